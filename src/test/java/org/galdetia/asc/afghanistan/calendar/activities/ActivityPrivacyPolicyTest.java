/*
 * Checks the privacy policy page that the main screen opens while the policy is not accepted. The
 * first test waits for the web view to load the page and follows its link to a browser intent with
 * the same address. It then accepts the policy and resumes the main screen to check that the page
 * is not opened again. The second cancels and expects nothing to be stored.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.open;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.startMain;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.started;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {

    @Test
    public void firstMainScreenShowsThePolicyPageUntilAccepted() throws Exception {
        // The controller is kept so the main screen can be paused and resumed at the end.
        ActivityController<ActivityMain> main = startMain();
        ActivityPrivacyPolicy policy = open(main.get(), ActivityPrivacyPolicy.class);
        WebView web = policy.findViewById(R.id.web_view_privacy_policy);
        // The test waits for the page to load instead of checking right after opening it.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // the records.example record (stubs/dnsmasq.conf) with "/" and the locale appended
        String page = "http://127.0.0.1:8765/privacy-policy/fa";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        policy.findViewById(R.id.link_privacy_policy).performClick();
        Intent browser = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(page, browser.getDataString());

        policy.findViewById(R.id.button_accept).performClick();
        assertTrue(Statics.isPolicyAccepted());
        // Accepting stores the flag at once but closes the page only later; one second of looper
        // time is enough for it to finish.
        assertFalse(policy.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(policy.isFinishing());

        // Pausing and resuming runs the main screen's resume step again. With the flag set,
        // started finds no new policy page.
        main.pause().resume();
        assertNull(started(main.get(), ActivityPrivacyPolicy.class));
    }

    @Test
    public void cancelClosesWithoutAccepting() {
        ActivityPrivacyPolicy policy = open(startMain().get(), ActivityPrivacyPolicy.class);
        policy.findViewById(R.id.button_cancel).performClick();
        assertTrue(policy.isFinishing());
        // Cancel finishes the page and leaves the flag unset.
        assertFalse(Statics.isPolicyAccepted());
    }
}
