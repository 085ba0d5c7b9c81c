/*
 * Applies the app's chosen language to any activity that extends this class and logs create and
 * destroy under the subclass's simple name.
 */
package com.prilavex.peiyin.framework;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.fz.lib.base.i18n.MultiLanguageUtil;

public class PureBaseActivity extends AppCompatActivity {

    protected String tag;

    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.wrapContext(newBase));
        MultiLanguageUtil.getInstance().applyLanguage(newBase);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved at runtime, so a subclass FooActivity logs as "FooActivity"; tag stays null
        // until this line has run.
        tag = getClass().getSimpleName();
        Log.d(tag, "onCreate");
    }

    @Override protected void onDestroy() {
        Log.d(tag, "onDestroy");
        super.onDestroy();
    }
}
