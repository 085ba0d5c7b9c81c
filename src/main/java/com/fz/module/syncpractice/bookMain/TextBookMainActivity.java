/*
 * Routed activity that hosts TextBookMainFragment and hands it the injected from value. It styles
 * the status bar white and builds a TextBookMainPresenter for the fragment, using the repository
 * and scheduler provider from DataInjection. It also forwards activity results to the fragment.
 */
package com.fz.module.syncpractice.bookMain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/bookMainView")
public class TextBookMainActivity extends SingleFragmentActivity<TextBookMainFragment> {

    @Autowired
    String from;

    @Override
    protected TextBookMainFragment createFragment() {
        // from reaches the fragment as its "from" argument, which the fragment reports in its
        // browse tracking event.
        return TextBookMainFragment.newInstance(from);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment reloads when it gets RESULT_OK for request 1001, the code it uses to open
        // the add-book screen.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
        // This runs after super.onCreate, which the code relies on to have set fragment. The
        // presenter instance is not kept in a field here.
        new TextBookMainPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider());
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Fills this activity's @Autowired from field through the app's Router.
        Router.getInstance().inject(this);
    }
}
