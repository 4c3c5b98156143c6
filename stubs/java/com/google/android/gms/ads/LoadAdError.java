// Stand-in for the ads library's LoadAdError (not served here): the error a failed load hands over;
// the app reads nothing from it.
package com.google.android.gms.ads;

public class LoadAdError {
}
