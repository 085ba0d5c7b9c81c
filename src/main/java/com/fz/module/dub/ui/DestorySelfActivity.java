/*
 * Closes itself in onCreate right after the base setup, so starting it shows no screen of its own.
 */
package com.fz.module.dub.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DestorySelfActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
