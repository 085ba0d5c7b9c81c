package com.fz.lib.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the library's screens; {@code activity} is the screen itself, for listeners and dialogs.
 */
public class BaseActivity extends AppCompatActivity {
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
    }
}
