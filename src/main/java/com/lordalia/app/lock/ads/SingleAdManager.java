/*
 * Loads and shows the app's AdMob ads for its screens, and keeps each loaded interstitial in a
 * static field shared by the whole process. The load methods fill their field asynchronously when
 * a load succeeds and null it when it fails. The matching show method displays the ad only if the
 * field is non-null, and clears the field when the ad is dismissed or fails to show, so each show
 * needs a fresh load first. The native methods start a native ad load only when the device is
 * online, with a shimmer placeholder visible meanwhile, and fall back to showBanner with the
 * caller's banner unit id if that load fails. The splash path also sets GlobalConstant.SPLASH_SHOW
 * and starts the caller's next activity, whether or not an ad was shown.
 */
package com.lordalia.app.lock.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lordalia.app.lock.R;
import com.lordalia.app.lock.util.GlobalConstant;
import com.lordalia.app.lock.util.GlobalMethod;
import com.google.android.ads.nativetemplates.TemplateView;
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

import java.lang.ref.WeakReference;

public class SingleAdManager {

    private static final String TAG = "MainActivity";

    /**
     * Each field holds one loaded interstitial that has not yet been shown; null means none is
     * ready, which is what the is...Loaded methods report and the show methods check.
     */
    public static InterstitialAd mSplashInterstitial;
    public static InterstitialAd mSettingInterstitial;
    public static InterstitialAd mThemeInterstitial;
    public static InterstitialAd mSearchAppsInterstitial;

    /**
     * Returns at once. The interstitial arrives later through the callback, using the ad unit id
     * read from the string resource, so isSplashInterstitialLoaded stays false until onAdLoaded
     * runs.
     */
    public static void loadSplashInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.Splash_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // From here on showSplashInterstitial will display this ad instead of navigating
                // straight away.
                mSplashInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                // Clearing the field makes showSplashInterstitial skip the ad and start the next
                // screen immediately.
                mSplashInterstitial = null;
                // A failed load records that no splash ad was seen, the same flag value the
                // show-failure path sets.
                GlobalConstant.SPLASH_SHOW = false;
            }
        });
    }

    /**
     * The caller passes the next screen's intent rather than starting it, because this method
     * starts it in all three outcomes: right after the ad is dismissed, after a show failure, or
     * at once when no ad is loaded.
     */
    public static void showSplashInterstitial(WeakReference<Activity> weakReference, Intent intent) {
        if (mSplashInterstitial != null) {
            mSplashInterstitial.show(weakReference.get());
            // The events below drive navigation, so the next activity starts only once the
            // full-screen ad has closed or failed.
            mSplashInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // Nulled before navigating so the same ad object is never offered again; a
                    // later show needs loadSplashInterstitial to succeed first.
                    mSplashInterstitial = null;
                    // Navigation waits for dismissal, so the user sees the next screen only after
                    // closing the ad.
                    weakReference.get().startActivity(intent);
                    // True marks that the splash ad was shown through to dismissal; both failure
                    // paths leave it false.
                    GlobalConstant.SPLASH_SHOW = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // A show failure still clears the ad and navigates, so the user is not left on
                    // the splash screen.
                    mSplashInterstitial = null;
                    weakReference.get().startActivity(intent);
                    GlobalConstant.SPLASH_SHOW = false;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        } else {
            // Reached when the load failed or has not finished yet; the intent starts without
            // delay.
            weakReference.get().startActivity(intent);
        }
    }

    /**
     * Each call builds a new AdView with the given size and unit id and requests an ad into it.
     * The container and shimmer visibility change only in onAdLoaded, so if the banner never loads
     * neither view is touched here.
     */
    public static void showBanner(WeakReference<Activity> weakReference, FrameLayout bannerContainer, AdSize adSize, String bannerId, ShimmerFrameLayout shimmerLayout) {

        AdView adView = new AdView(weakReference.get());
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerId);

        // Clearing first keeps one AdView in the container, so repeated calls, such as several
        // native fallbacks, replace the old banner instead of stacking new ones.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The container is revealed and the placeholder hidden only once the banner has
                // content to draw.
                bannerContainer.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True from a successful load until the ad is dismissed or fails to show.
     */
    public static boolean isSplashInterstitialLoaded() {
        return mSplashInterstitial != null;
    }

    /**
     * Same asynchronous load as the splash interstitial, with the settings unit id, but a failure
     * only clears the field and leaves SPLASH_SHOW alone.
     */
    public static void loadSettingInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.Setting_Back_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mSettingInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mSettingInterstitial = null;
            }
        });
    }

    /**
     * Unlike the splash version this takes no intent and navigates nowhere. It returns right after
     * calling show, and does nothing at all when no ad is loaded, so the caller's own flow
     * continues either way.
     */
    public static void showSettingInterstitial(WeakReference<Activity> weakReference) {
        if (mSettingInterstitial != null) {
            mSettingInterstitial.show(weakReference.get());
            mSettingInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // After dismissal the next call does nothing until loadSettingInterstitial
                    // succeeds again.
                    mSettingInterstitial = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // A show failure also drops the ad, so a stale object is not retried.
                    mSettingInterstitial = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
    }

    public static boolean isSettingInterstitialLoaded() {
        return mSettingInterstitial != null;
    }

    /**
     * Same load pattern as loadSettingInterstitial, reading the theme unit id and filling
     * mThemeInterstitial.
     */
    public static void loadThemeInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.Theme_Back_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mThemeInterstitial = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                mThemeInterstitial = null;
            }
        });
    }

    /**
     * Theme counterpart of showSettingInterstitial: it shows the ad if one is loaded and never
     * starts an activity.
     */
    public static void showThemeInterstitial(WeakReference<Activity> weakReference) {
        if (mThemeInterstitial != null) {
            mThemeInterstitial.show(weakReference.get());
            mThemeInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // Cleared on close so isThemeInterstitialLoaded turns false and a new load is
                    // needed.
                    mThemeInterstitial = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    mThemeInterstitial = null;
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.");
                }
            });
        }
    }

    /**
     * Null check on mThemeInterstitial, the same test showThemeInterstitial makes before showing.
     */
    public static boolean isThemeInterstitialLoaded() {
        return mThemeInterstitial != null;
    }

    /**
     * Runs only when GlobalMethod.isInternetConnected reports a connection; offline, no view is
     * changed. While loading, the shimmer shows. On success the template replaces the shimmer and
     * the banner. On failure the template is hidden and showBanner requests the fallback banner,
     * whose own listener hides the shimmer once it loads.
     */
    public static void showSplashNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            // The activity serves both as the loader's context and as the source of the native
            // unit id string.
            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Splash_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            // The banner container is hidden so a banner left from an earlier
                            // fallback does not appear beside the native ad.
                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            // Fallback step. The shimmer stays visible here because showBanner's
                            // listener is what hides it when the banner arrives.
                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        // If the activity was destroyed during the load, the ad is destroyed
                        // instead of being bound to a view that is gone, which frees its
                        // resources.
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same flow as showSplashNative, loading the language native unit instead.
     */
    public static void showLanguageNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Language_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            // Hiding the container covers the case where an earlier call fell back
                            // to a banner in the same screen.
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            // The fallback banner uses the caller's bannerId and adSize, not a
                            // unit id from this class's resources.
                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same native-then-banner flow, with the lock native unit id.
     */
    public static void showLockNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Lock_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        // This check guards against binding an ad to a finished lock screen.
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same native-then-banner flow for the home screen's native unit.
     */
    public static void showHomeNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Home_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            // Every failed native load triggers a new banner request, which
                            // replaces any banner already in the container.
                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same flow with the settings native unit; offline, the shimmer keeps whatever visibility the
     * layout gave it.
     */
    public static void showSettingNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Setting_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            // The banner is requested only after the native load fails, so at most
                            // one of the two ends up visible.
                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same native-then-banner flow with the search apps native unit id.
     */
    public static void showSearchAppsNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Search_Apps_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        // The destroyed-activity check comes before setNativeAd, so a finished
                        // screen never receives the ad.
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Null check on mSearchAppsInterstitial, the same test the other is...Loaded methods make on
     * their fields.
     */
    public static boolean isSearchAppsInterstitialLoaded() {
        return mSearchAppsInterstitial != null;
    }

    /**
     * Same native-then-banner flow with the theme native unit id. Each call starts a new load, so
     * calling it again repeats the shimmer, native and fallback sequence.
     */
    public static void showThemeNative(WeakReference<Activity> weakReference, ShimmerFrameLayout shimmerLayout, TemplateView templateView, FrameLayout bannerContainer, AdSize adSize, String bannerId) {
        if (GlobalMethod.isInternetConnected(weakReference.get())) {

            shimmerLayout.setVisibility(View.VISIBLE);

            AdLoader adLoader = new AdLoader.Builder(weakReference.get(), weakReference.get().getString(R.string.Theme_Native))
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();

                            shimmerLayout.setVisibility(View.GONE);
                            templateView.setVisibility(View.VISIBLE);
                            bannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            super.onAdFailedToLoad(adError);

                            templateView.setVisibility(View.GONE);

                            // On this path the shimmer stays up until the fallback banner loads.
                            showBanner(weakReference, bannerContainer, adSize, bannerId, shimmerLayout);
                        }
                    })
                    .forNativeAd(nativeAd -> {
                        if (weakReference.get().isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        templateView.setNativeAd(nativeAd);
                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
