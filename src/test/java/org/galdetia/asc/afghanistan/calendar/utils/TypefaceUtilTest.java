/*
 * Checks overrideFont by reading Typeface's private static sSystemFontMap through reflection:
 * afterwards it holds one entry, under "serif".
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Map;

import org.galdetia.asc.afghanistan.calendar.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceUtilTest {

    @Test
    public void serifBecomesTheAppFont() throws Exception {
        TypefaceUtil.overrideFont(App.context, "fonts/IRANSansMobile.ttf");

        Field field = Typeface.class.getDeclaredField("sSystemFontMap");
        // The field is private, and get(null) reads it as static.
        field.setAccessible(true);
        Map<?, ?> map = (Map<?, ?>) field.get(null);
        assertEquals(1, map.size());
        assertNotNull(map.get("serif"));
    }
}
