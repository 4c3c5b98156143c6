/*
 * Loads a font from the app's assets and, through reflection, replaces Typeface's private static
 * sSystemFontMap with a new map whose only entry maps "serif" to that font.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class TypefaceUtil {
    //set default font
    public static void overrideFont(Context context, String fontAssetPath) {
        final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), fontAssetPath);

        final Map<String, Typeface> newMap = new HashMap<String, Typeface>();
        newMap.put("serif", customFontTypeface);
        try {
            // When the field is missing or cannot be set, the exception is printed and the system
            // font map is left unchanged.
            final Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
            staticField.setAccessible(true);
            staticField.set(null, newMap);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}
