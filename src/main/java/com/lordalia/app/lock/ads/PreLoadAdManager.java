/*
 * Preloads Google Mobile Ads content into static fields, so a show call finds an ad already loaded
 * whenever an earlier request succeeded. Each load method starts an asynchronous request and
 * stores the result only in its success callback. Each show method reads the field, and for
 * interstitials clears it when the ad is dismissed or fails to show. The language interstitial
 * sits in front of navigation, and its show method starts the given intent on every path. The
 * unlock interstitial reloads itself after dismissal, and the banner view is reused across
 * containers by detaching it from its old parent.
 */
package com.lordalia.app.lock.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lordalia.app.lock.MainActivity;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.util.MyConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Loads ads ahead of the screens that show them and keeps them in static fields. A null field
 * means no ad is ready.
 */
public class PreLoadAdManager {

    /**
     * Log tag shared by every callback in this class.
     */
    private static final String TAG = "PreLoadAdManager";

    /**
     * Set only when the exit native ad loads. The exit dialog is offered only while it is set.
     */
    public static NativeAd exitNativeAd;
    /**
     * Filled by a successful loadLanguageInterstitial. Cleared on load failure, on dismissal and
     * on a failed show.
     */
    public static InterstitialAd mLanguageInterstitial;
    /**
     * Filled by loadUnlockInterstitial. After a dismissal it is refilled automatically once the
     * reload started in showUnlockInterstitial succeeds.
     */
    public static InterstitialAd mUnlockInterstitial;
    /**
     * showBanner never clears this, so the same loaded view can be moved from one container to the
     * next.
     */
    public static AdView mBannerAdView;

    /**
     * If the activity behind the weak reference has already been collected, no request starts.
     */
    public static void loadExitNative(WeakReference<MainActivity> weakReference) {
        Context context = weakReference.get();
        if (context == null) {
            return;
        }
        // The listener only logs failures, so a failed load leaves exitNativeAd at whatever value
        // it held before, null or an earlier ad.
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.Exit_Native))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.d(TAG, adError.toString());
                    }
                })
                .forNativeAd(nativeAd -> exitNativeAd = nativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns at once; the field changes only later, when the callback runs.
     */
    public static void loadLanguageInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.Language_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mLanguageInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                // A failed reload also drops any ad still stored from an earlier load.
                mLanguageInterstitial = null;
            }
        });
    }

    /**
     * Starts the intent in every outcome: after the ad is dismissed, when it fails to show, or
     * right away when the language placement is off (MyConstant.LANGUAGE_ENABLE) or nothing is
     * loaded.
     */
    public static void showLanguageInterstitial(WeakReference<Activity> weakReference, Intent intent) {
        // Both the LANGUAGE_ENABLE switch and a loaded ad are required; if either is missing,
        // navigation happens with no ad.
        if (MyConstant.LANGUAGE_ENABLE && mLanguageInterstitial != null) {
            // The callback is set before show so that both dismissal and a show failure lead to
            // startIntent.
            mLanguageInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // Cleared so the same ad is not shown twice. Nothing reloads here, so the next
                    // call goes straight to the intent unless loadLanguageInterstitial runs again.
                    mLanguageInterstitial = null;
                    startIntent(weakReference, intent);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mLanguageInterstitial = null;
                    startIntent(weakReference, intent);
                }
            });
            mLanguageInterstitial.show(weakReference.get());
        } else {
            startIntent(weakReference, intent);
        }
    }

    /**
     * If the activity is gone, the intent is dropped without any error.
     */
    private static void startIntent(WeakReference<Activity> weakReference, Intent intent) {
        Activity activity = weakReference.get();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Keeps the banner only once it has loaded, for showBanner to place later.
     */
    public static void loadBanner(Context context, AdSize adSize, String unitId) {
        // The view is built with the caller's context, but it is stored only after it loads, so a
        // failed request leaves the field untouched.
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A later successful load replaces the banner kept earlier.
                mBannerAdView = adView;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.d(TAG, adError.toString());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Places the preloaded banner in the container, or loads a new one into it when none is ready.
     */
    public static void showBanner(Activity activity, FrameLayout bannerContainer, AdSize adSize, String unitId) {
        if (mBannerAdView != null) {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that is still attached elsewhere, so the banner is detached first.
            if (mBannerAdView.getParent() != null) {
                ((ViewGroup) mBannerAdView.getParent()).removeView(mBannerAdView);
            }
            // Clears any earlier child so the container holds just this banner.
            bannerContainer.removeAllViews();
            bannerContainer.addView(mBannerAdView);
            // Shown right away, because a stored banner has already finished loading.
            bannerContainer.setVisibility(View.VISIBLE);
            return;
        }

        // Fallback path: the new view is attached before it loads, and the container keeps its
        // current visibility until onAdLoaded.
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Works like loadLanguageInterstitial, but for the unlock placement.
     */
    public static void loadUnlockInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.Unlock_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mUnlockInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mUnlockInterstitial = null;
            }
        });
    }

    /**
     * Does nothing when no ad is loaded. A shown ad is replaced by a new load once it closes.
     */
    public static void showUnlockInterstitial(WeakReference<Activity> weakReference) {
        Activity activity = weakReference.get();
        if (activity == null || mUnlockInterstitial == null) {
            return;
        }
        // The application context is taken now so that the later reload does not depend on the
        // activity, which may be gone by the time the ad closes.
        Context appContext = activity.getApplicationContext();
        mUnlockInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.");
                mUnlockInterstitial = null;
                // Starts the next load right after the ad closes, so another ad can be ready for
                // the next unlock.
                loadUnlockInterstitial(appContext);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.e(TAG, "Ad failed to show fullscreen content.");
                // No reload follows a failed show; the field stays null until
                // loadUnlockInterstitial is called again.
                mUnlockInterstitial = null;
            }
        });
        mUnlockInterstitial.show(activity);
    }
}
