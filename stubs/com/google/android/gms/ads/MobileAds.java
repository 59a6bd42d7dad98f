// Stand-in for Google Mobile Ads' MobileAds, which Google's Maven repository serves and this
// machine can't reach. An ad service is not rebuilt: initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
