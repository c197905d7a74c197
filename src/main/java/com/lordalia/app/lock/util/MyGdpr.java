/*
 * Gathers ad consent through the User Messaging Platform and starts the Google Mobile Ads SDK once
 * ads may be requested. The constructor fetches the consent information and reports consent as
 * given to three mediation partners. setupGdpr then asks for a consent update, and both its
 * success callback and its immediate check after the request can start the SDK, with an atomic
 * guard letting only the first call through. The static isSuccess records whether the latest
 * update request succeeded.
 */
package com.lordalia.app.lock.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.VunglePrivacySettings;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyGdpr {
    public static final String TAG = "GDPR_TAG";
    /**
     * Held weakly so this object does not keep the activity alive; each use calls get, which
     * yields null once the activity has been collected.
     */
    private WeakReference<Activity> context;
    Intent intent;
    private LottieAnimationView lottie;
    private ConsentInformation consentInformation;
    /**
     * Static and starting true, so it reads true before any update finishes and is shared by every
     * instance.
     */
    public static boolean isSuccess = true;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    public MyGdpr(WeakReference<Activity> context, Intent intent, View view, LottieAnimationView lottie) {
        this.context = context;
        this.intent = intent;
        this.mView =view;
        this.lottie =lottie;
        // consentInformation must be set here, before setupGdpr uses it, and the partner consents
        // are applied in the constructor, ahead of any setupGdpr call.
        consentInformation = UserMessagingPlatform.getConsentInformation(context.get());
        setupConsents(context);
    }

    private View mView;

    public void setupGdpr() {

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The update is asynchronous; on success the listener starts the SDK if the refreshed
        // status allows ads, and it sets isSuccess back to true after any earlier failure.
        consentInformation.requestConsentInfoUpdate(context.get(), params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                Log.i("APPLOCK_LOG", "Susccess Update");

                if (consentInformation.canRequestAds()) {

                    initializeMobileAdsSdk();

                }
                if (isFormAvailable()) {
                    Log.i("APPLOCK_LOG", "Form Available");
                }

                isSuccess = true;
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(FormError formError) {
                Log.i("APPLOCK_LOG", "Susccess Fail");

                isSuccess = false;
            }
        });


        // Checked right after the request is issued, so it reflects consent stored in an earlier
        // session and lets a returning user start the SDK without waiting for the callback.
        if (consentInformation.canRequestAds()) {

            initializeMobileAdsSdk();
            Log.i("APPLOCK_LOG", "Can request ads");

        }else {
            Log.i("APPLOCK_LOG", "Can not request ads");

        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet lets only the first caller through: that call flips the flag and proceeds,
        // while any later call, from the callback or the direct path, returns at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(context.get(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once initialization
                // completes.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

    }

    public boolean isPrivacyOptionsRequired() {
        // True only when the status is REQUIRED; NOT_REQUIRED and UNKNOWN both give false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public boolean isFormAvailable() {
        return consentInformation.isConsentFormAvailable();
    }

    public boolean canRequest() {
        return consentInformation.canRequestAds();
    }


    /**
     * Marks consent as granted for AppLovin, Vungle and Mintegral unconditionally, without reading
     * consentInformation or waiting for the update result.
     */
    private void setupConsents(WeakReference<Activity> context) {
        //Applovin
        AppLovinPrivacySettings.setHasUserConsent(true, context.get());
        //Vungle
        VunglePrivacySettings.setGDPRStatus(true, "1.0.0");
        //Mintegral
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context.get(), 1);

    }

}
