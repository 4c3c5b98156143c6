/*
 * Tests the info web page and the main screen's donate row that opens it. The two open helpers
 * build ActivityInfo from an intent with url and content extras and return the shadow of its web
 * view. That shadow's last loaded URL or data shows what the screen chose to display. The donate
 * tests depend on DNS lookups through dnsjava's default resolver. One reads the records served by
 * the local stubs; the other points the resolver at a port where nothing answers and restores the
 * default afterwards.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.startMain;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.started;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.galdetia.asc.afghanistan.calendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.SimpleResolver;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityInfoTest {

    private static ShadowWebView open(Intent intent) {
        // setup runs the whole create-to-resume sequence, so anything the activity loads on
        // creation is already recorded in the web view's shadow.
        ActivityInfo activity = Robolectric.buildActivity(ActivityInfo.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.wv_info));
    }

    private static ShadowWebView open(String url, String content) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActivityInfo.class)
                .putExtra("url", url).putExtra("content", content));
    }

    @Test
    public void donateRowShowsTheRecordsAndOpensTheInfoPage() throws Exception {
        ActivityMain main = startMain().get();
        TextView text = main.findViewById(R.id.tv_donate);
        ImageView icon = main.findViewById(R.id.img_donate);
        // the txt-1 text, and the icon-1 image (Glide, from stubs/server.py) over the layout's star
        waitFor(() -> text.hasOnClickListeners() && icon.getDrawable() instanceof BitmapDrawable
                && "Support the calendar".contentEquals(text.getText()));
        // These repeat the waited-for condition, so if the wait ends without it, the failure names
        // the part that is missing.
        assertEquals("Support the calendar", text.getText().toString());
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);

        // Clears intents started while the main screen came up, so started sees only the one from
        // this click.
        shadowOf(main).clearNextStartedActivities();
        text.performClick();
        Intent info = started(main, ActivityInfo.class);
        // content is "no", which makes the screen load the url instead of showing content.
        assertEquals("no", info.getStringExtra("content"));
        // the url-1 record with "/" and the locale appended, shown since content-1 is "no"
        assertEquals("http://127.0.0.1:8765/info/fa", open(info).getLastLoadedUrl());
    }

    @Test
    public void withNoRecordsTheDonateRowStillGetsItsHandlers() throws Exception {
        // A resolver where nothing answers: every lookup comes back empty.
        SimpleResolver nobody = new SimpleResolver("127.0.0.1");
        // No DNS server listens on port 1, and the one-second timeout keeps each failed lookup
        // short.
        nobody.setPort(1);
        nobody.setTimeout(Duration.ofSeconds(1));
        // The default resolver is static and shared, so the finally block restores it for later
        // tests.
        Lookup.setDefaultResolver(nobody);
        try {
            TextView text = startMain().get().findViewById(R.id.tv_donate);
            // The click handlers must appear even when every lookup fails.
            waitFor(text::hasOnClickListeners);
            assertTrue(text.hasOnClickListeners());
        } finally {
            Lookup.refreshDefault();
        }
    }

    @Test
    public void contentIsShownUnlessEmptyOrNoThenTheUrl() {
        // The content contains % and #, which plain loadData would misread. Base64 carries them
        // unchanged, as the decode shows.
        ShadowWebView web = open("https://records.example/info/fa", "<p>100% #1</p>");
        assertEquals("base64", web.getLastLoadData().encoding);
        assertEquals("<p>100% #1</p>", new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8));
        // Content that is shown means no URL is loaded.
        assertNull(web.getLastLoadedUrl());

        web = open("https://records.example/info/fa", "no");
        assertEquals("https://records.example/info/fa", web.getLastLoadedUrl());
        assertNull(web.getLastLoadData());

        // An empty content string is treated like "no".
        web = open("https://records.example/info/fa", "");
        assertEquals("https://records.example/info/fa", web.getLastLoadedUrl());

        // When url is "no" as well, neither a URL nor data is loaded.
        web = open("no", "no");
        assertNull(web.getLastLoadedUrl());
        assertNull(web.getLastLoadData());
    }
}
