// Stand-in for the ads library's FullScreenContentCallback (not served here): the events of a
// full-screen ad, which this stand-in never shows.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
