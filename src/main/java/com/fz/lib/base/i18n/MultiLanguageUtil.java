package com.fz.lib.base.i18n;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language: 0 follows the system, 1 English, 2 simplified Chinese, 3 traditional Chinese
 * (Hong Kong), 4 Vietnamese, 5 Japanese. The choice is kept in LanguagePreferences and applied to
 * each context's configuration.
 */
public class MultiLanguageUtil {
    private static final String KEY_LANGUAGE = "language_type";
    private static MultiLanguageUtil instance;
    private Context context;

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getLanguageType(Context context) {
        return LanguagePreferences.getInstance(context).getInt(KEY_LANGUAGE, 0);
    }

    /** Keeps the choice and applies it to the given and the application's resources. */
    public void setLanguage(Context context, int languageType) {
        LanguagePreferences.getInstance(context).putInt(KEY_LANGUAGE, languageType);
        updateLanguage(context);
        updateLanguage(context.getApplicationContext());
    }

    public Locale getLocale(Context context) {
        switch (getLanguageType(context)) {
            case 1:
                return Locale.ENGLISH;
            case 2:
                return Locale.SIMPLIFIED_CHINESE;
            case 3:
                return new Locale("zh", "HK");
            case 4:
                return new Locale("vi");
            case 5:
                return Locale.JAPANESE;
            default:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleList.getDefault().get(0) : Locale.getDefault();
        }
    }

    /** Sets the chosen locale on the context's resources. */
    public void updateLanguage(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocale(context));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void applyLanguage(Context context) {
        updateLanguage(context);
    }

    /** A context whose configuration carries the chosen locale, for attachBaseContext. */
    public static Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getInstance().getLocale(context));
        return context.createConfigurationContext(configuration);
    }

    public static Context wrapContext(Context context) {
        return attachBaseContext(context);
    }
}
