/*
 * Keeps one shared handle to the private "app_info" preference store and reads or writes int
 * values in it by key.
 */
package com.fz.lib.base.i18n;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePreferences {
    private static LanguagePreferences instance;
    private SharedPreferences preferences;
    private LanguagePreferences(Context context){
        preferences=context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
    }

    public static LanguagePreferences getInstance(Context context){
        // Lazy creation is unsynchronized, and only the first caller's Context opens the store;
        // later Context arguments are ignored.
        if(instance==null)instance=new LanguagePreferences(context);
        return instance;
    }

    public int getInt(String key,int defValue){
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key,int value){
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

}
