/*
 * Static helpers with no shared state: one connectivity check and four ad loaders. Three of the
 * loaders read their ad unit id from string resources, and the Google banner loads into the AdView
 * it is given.
 */
package com.lorvarex.jokesmemes2022.OtherImp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorvarex.jokesmemes2022.R;

/**
 * Connectivity check and the ad calls: Facebook Audience Network banners and interstitials, and
 * Google banners and interstitials. An interstitial is shown once it has loaded.
 */
public class Utils {

    /**
     * Returns false when there is no active network at all, as in airplane mode, and otherwise
     * whether that network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Each call adds another banner view to the container, so calling twice shows two.
     */
    public static void showFBBannerAd(Context context, LinearLayout bannerContainer) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context,
                context.getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    public static void showIntertitialAd(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context,
                context.getResources().getString(R.string.fb_interstitial_id));
        // Shows the ad as soon as it loads. A load error is ignored, so nothing appears, and the
        // ad is destroyed only after the user dismisses it.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.destroy();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Only sends a fresh request; the ad unit and size must already be set on the view.
     */
    public static void showGoogleBannerAd(Context context, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void showGoogleInterstitialAd(Context context) {
        final com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_interstitial_id));
        // Shows the ad on load; failed loads have no handler and show nothing.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
