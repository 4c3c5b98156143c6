/*
 * Drives the app from its launcher entry to the screen it settles on, then renders that screen to
 * a PNG. launch follows a chain of at most five activities. Each hop builds and sets up an
 * activity from the current intent, idles the main looper so posted and delayed work runs, and
 * takes the first started intent that names a component as the next hop. The last activity's decor
 * view is then drawn through draw, with a dialog that is still showing laid over a dimmed
 * backdrop.
 */
package org.galdetia.asc.afghanistan.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command of the README, not a test: Robolectric as the host starts the manifest's
 * launcher activity as Android would, runs its looper so its delays pass, follows the activities
 * it starts, and writes a picture of the screen showing at the end to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Long.getLong reads a system property, so -Dlaunch.seconds=3 shortens each wait; an
        // absent or unparsable value gives 10.
        long seconds = Long.getLong("launch.seconds", 10);
        // The loop ends when an activity starts nothing. Five hops caps a chain of screens that
        // keep starting one another.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class is loaded by the intent's component name, and asSubclass throws
            // ClassCastException if it is not an Activity. setup takes the activity through
            // create, start and resume and makes it visible.
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            // getNextStartedActivity removes intents from the shadow's queue one at a time. The
            // loop after it skips intents with no component, such as implicit system requests,
            // until an app screen or nothing is left.
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("launch: showing " + activity.getClass().getSimpleName());
        }

        View decor = activity.getWindow().getDecorView();
        // The decor is measured to exactly this portrait size.
        int width = 1080, height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(decor, canvas, width, height, View.MeasureSpec.EXACTLY);
        // Only the latest dialog is drawn, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Half-transparent black over the whole picture sets the dialog apart from the screen
            // behind it.
            canvas.drawColor(0x80000000);
            // The dialog gets 90% of the width, 1080 * 9 / 10 = 972 pixels, and at most the full
            // height, so it keeps its own content height.
            draw(dialog.getWindow().getDecorView(), canvas, width * 9 / 10, height, View.MeasureSpec.AT_MOST);
        }
        String out = System.getProperty("launch.png", "target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("launch: wrote " + out);
    }

    /** Lays the view out within the given size and draws it centred on the canvas. */
    private static void draw(View view, Canvas canvas, int width, int height, int heightMode) {
        // The width is always exact; heightMode makes the view either fill the height (EXACTLY) or
        // wrap its content up to it (AT_MOST).
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        // Centring offset: a dialog 972 wide and 600 high on the 1080 x 1920 canvas moves by (54,
        // 660), while the full-size decor moves by (0, 0).
        canvas.translate((canvas.getWidth() - view.getMeasuredWidth()) / 2f,
                (canvas.getHeight() - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        // restore undoes the translate, so the next draw starts from the canvas origin again.
        canvas.restore();
    }
}
