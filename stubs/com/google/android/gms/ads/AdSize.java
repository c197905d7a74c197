// Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load reports that no ad is available.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width in dp as given; the stand-in's own height rule: 15% of the width, kept within 50..90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
