package com.lorvarex.jokesmemes2022.OtherImp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's saved language and night mode ("yes" / "no"); both are null until something is saved.
 */
public class AppLangSessionManager {
    private static final String PREF_NAME = "AppLangSession";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_NIGHT_MODE = "nightMode";

    private final SharedPreferences preferences;

    public AppLangSessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString(KEY_LANGUAGE, null);
    }

    public String isNightModeOn() {
        return preferences.getString(KEY_NIGHT_MODE, null);
    }
}
