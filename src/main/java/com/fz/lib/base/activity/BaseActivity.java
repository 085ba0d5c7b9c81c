package com.fz.lib.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the library's screens, bound to the Rx lifecycle; {@code activity} is the screen itself,
 * for listeners and dialogs.
 */
public class BaseActivity extends RxAppCompatActivity {
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
    }
}
