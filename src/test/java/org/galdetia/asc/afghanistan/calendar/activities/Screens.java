package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** How the tests reach the screens as the app does: from the splash, then through what each screen starts. */
final class Screens {
    private Screens() {
    }

    /** A returning user's start: the splash forwards to the main screen, which is then started. */
    static ActivityController<ActivityMain> startMain() {
        Statics.isFirstUse(true);
        Statics.setCityName("Kabul");
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The next activity of the given class that the activity started, or null. */
    static Intent started(Activity activity, Class<?> screen) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** Starts the screen of that class that the activity started; fails when it started none. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = started(from, screen);
        assertNotNull(intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The DNS lookups run on threads of their own and post back: idle the main looper until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
