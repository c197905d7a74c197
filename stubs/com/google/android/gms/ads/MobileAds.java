// Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load reports that no ad is available.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    private MobileAds() {
    }

    /** Reports, on the main thread, that no adapter was started. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                Map<String, AdapterStatus> none = Collections.emptyMap();
                listener.onInitializationComplete(() -> none);
            }
        });
    }
}
