/*
 * Runs app-wide startup when the Application is created: registers a connectivity receiver,
 * restores the saved language and night mode from AppLangSessionManager, then subscribes to the
 * Firebase messaging topic "all" and initializes Audience Network ads. setLocale does the language
 * switch by writing a Locale into the app Resources configuration.
 */
package com.lorvarex.jokesmemes2022;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.lorvarex.jokesmemes2022.OtherImp.AppLangSessionManager;
import com.lorvarex.jokesmemes2022.OtherImp.NetworkChangeReceiver;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

public class MyApplication extends Application {

    /**
     * Kept in a field so the receiver registered in onCreate stays referenced by the Application.
     */
    private BroadcastReceiver mNetworkReceiver;

    AppLangSessionManager appLangSessionManager;

    @Override
    public void onCreate() {
        super.onCreate();

        mNetworkReceiver = new NetworkChangeReceiver();
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        appLangSessionManager = new AppLangSessionManager(getApplicationContext());

        // update locale
        setLocale(appLangSessionManager.getLanguage());

        // isNightModeOn returns a string: null and "no" both select light mode, "yes" selects
        // dark, and any other value leaves the default night mode untouched and skips the repeated
        // setLocale.
        if (appLangSessionManager.isNightModeOn() == null){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setLocale(appLangSessionManager.getLanguage());
        }else if (appLangSessionManager.isNightModeOn().equals("no")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            setLocale(appLangSessionManager.getLanguage());
        }else if (appLangSessionManager.isNightModeOn().equals("yes")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            setLocale(appLangSessionManager.getLanguage());
        }

        FirebaseMessaging.getInstance().subscribeToTopic("all");
        AudienceNetworkAds.initialize(this);

    }

    /**
     * A null language falls back to "en"; the Configuration object from getResources is changed in
     * place and then pushed back with updateConfiguration.
     */
    public void setLocale(String lang) {
        if (lang == null){
            lang = "en";
        }
        Log.d("Support",lang+"");
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
}
