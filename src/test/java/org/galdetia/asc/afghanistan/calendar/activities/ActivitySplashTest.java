package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void firstStartAsksForTheLanguage() {
        Robolectric.buildActivity(ActivitySplash.class).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("english", list.getAdapter().getItem(3));
    }
}
