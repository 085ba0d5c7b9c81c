/*
 * Screen for choosing textbooks of one publisher and grade, reached by route with publishId and
 * gradeId extras. It hosts AddTextbookFragment, tints the status bar white, injects the two ids
 * from the Intent, and builds the presenter that loads that publisher's books.
 */
package com.fz.module.syncpractice.addTextbook;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/addTextbook", extras = 1)
public class AddTextbookActivity extends SingleFragmentActivity<AddTextbookFragment> {

    @Autowired
    String publishId;

    @Autowired
    String gradeId;

    @Override
    protected AddTextbookFragment createFragment() {
        return new AddTextbookFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);

        // Injection must come before the presenter is built, or the presenter would receive null
        // ids.
        Router.getInstance().inject(this);

        new AddTextbookPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider(), publishId, gradeId);
    }
}
