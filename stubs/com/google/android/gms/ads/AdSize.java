// Stand-in for the Google Mobile Ads SDK, which no package registry here serves: a banner's size in
// dp. There is no ad network to choose an adaptive height, so an anchored banner is 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(50);
    }
}
