package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyPolicyTest {

    /** A returning user's start: the splash forwards to the main screen, which is started. */
    static ActivityController<ActivityMain> startMain() {
        Statics.isFirstUse(true);
        Statics.setCityName("Kabul");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Robolectric.buildActivity(ActivityMain.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** The next activity of the given class that the activity started, or null. */
    static Intent started(Activity activity, Class<?> screen) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** The DNS lookups run on threads of their own and post back: idle the main looper until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ActivityPrivacyPolicy openFromMain(ActivityMain main) {
        Intent intent = started(main, ActivityPrivacyPolicy.class);
        assertNotNull(intent);
        return Robolectric.buildActivity(ActivityPrivacyPolicy.class, intent).setup().get();
    }

    @Test
    public void firstMainScreenShowsThePolicyPageUntilAccepted() throws Exception {
        ActivityController<ActivityMain> main = startMain();
        ActivityPrivacyPolicy policy = openFromMain(main.get());
        WebView web = policy.findViewById(R.id.web_view_privacy_policy);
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
        assertFalse(policy.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(policy.isFinishing());

        main.pause().resume();
        assertNull(started(main.get(), ActivityPrivacyPolicy.class));
    }

    @Test
    public void cancelClosesWithoutAccepting() {
        ActivityPrivacyPolicy policy = openFromMain(startMain().get());
        policy.findViewById(R.id.button_cancel).performClick();
        assertTrue(policy.isFinishing());
        assertFalse(Statics.isPolicyAccepted());
    }
}
