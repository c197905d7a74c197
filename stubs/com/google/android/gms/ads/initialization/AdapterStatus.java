// Stand-in for the Google Mobile Ads SDK, which no registry here serves: every load reports that no ad is available.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
