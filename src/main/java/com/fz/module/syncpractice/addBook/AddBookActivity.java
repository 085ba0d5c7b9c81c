/*
 * Hosts AddBookFragment through SingleFragmentActivity, switches the status bar to dark mode with
 * a white tint, and wires the fragment to an AddBookPresenter built from the shared DataInjection
 * repository and scheduler provider.
 */
package com.fz.module.syncpractice.addBook;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/addBook", extras = 1)
public class AddBookActivity extends SingleFragmentActivity<AddBookFragment> {

    @Override
    protected AddBookFragment createFragment() {
        return new AddBookFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);

        // The presenter is not stored here: its constructor calls setPresenter on the fragment,
        // which then holds the only reference, so the fragment must already exist after
        // super.onCreate.
        new AddBookPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider());
    }
}
