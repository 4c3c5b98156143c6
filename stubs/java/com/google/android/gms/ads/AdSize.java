// Stand-in for the ads library's AdSize (not served here): the size a banner asks for; no banner
// is ever drawn, so it holds nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
