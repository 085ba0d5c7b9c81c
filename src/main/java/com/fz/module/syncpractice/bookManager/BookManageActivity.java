/*
 * Hosts the textbook-management fragment under a router path, gives it a white light-mode status
 * bar and wires it to a presenter built from the shared repository and scheduler provider; the
 * presenter is not kept here because its constructor hands itself to the fragment.
 */
package com.fz.module.syncpractice.bookManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/syncBookManage")
public class BookManageActivity extends SingleFragmentActivity<BookManageFragment> {

    @Override
    protected BookManageFragment createFragment() {
        return new BookManageFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the fragment so that its own result handling runs.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //白状态栏
        SystemBarHelper.setStatusBarLightMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);

        new BookManagePresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider());
    }

}
