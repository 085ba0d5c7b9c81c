/*
 * Hosts the picture picker: reads the single-select and maximum-count extras from its intent,
 * styles the status bar, and wires a picker fragment to a new presenter. The presenter must exist
 * before the fragment's view is created, because the fragment reads the mode from it and starts
 * album loading through it.
 */
package com.fz.lib.lib_ocr.photopicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.fz.lib.lib_ocr.R;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

public class FZPicturePickerActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ocr_activity_base_fragment);
        Intent intent = getIntent();
        // Both extras are read from getExtras(), so the launching intent must carry an extras
        // bundle; max_select defaults to 1.
        boolean isSingle= intent.getExtras().getBoolean("is_single", false);
        int maxSelect = intent.getExtras().getInt("max_select",1);
        // The status bar is made translucent and white only where dark status-bar icons are
        // supported.
        if (SystemBarHelper.isDarkIconSupported()) {
            SystemBarHelper.applyDefaultTranslucent(this);
            SystemBarHelper.setStatusBarColor(this, getResources().getColor(R.color.white), 0);
        }
        // After recreation the fragment manager already holds the fragment, so it is reused and
        // only given a fresh presenter.
        FZPicturePickerFragment fragment = (FZPicturePickerFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (fragment == null) {
            fragment = new FZPicturePickerFragment();
        }
        // the presenter registers itself on the fragment
        if (isSingle) {
            new FZPicturePickerPresenter(fragment);
        } else {
            new FZPicturePickerPresenter(fragment, maxSelect);
        }
        // Adding only when not yet attached keeps a second copy out of the container.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_content, fragment);
            transaction.commit();
        }
    }
}
