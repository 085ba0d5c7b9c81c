/*
 * Hosts the unit practice fragment under the route path shown. On create it makes the status bar
 * immersive and white. It then builds the presenter from the shared repository and scheduler
 * provider plus the book and unit ids and titles.
 */
package com.fz.module.syncpractice.unitPractice;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

/**
 * 类描述:    单元练习页
 */
@Route(path = "/syncPractice/unitPractice",extras = 1)
public class UnitPracticeActivity extends SingleFragmentActivity<UnitPracticeFragment> {
    /**
     * These fields are package-private so the injector class in the same package can assign them.
     * They stay null unless Router.inject has run before onCreate passes them to the presenter.
     */
    @Autowired String bookId;
    @Autowired String unitId;
    @Autowired String bookTitle;
    @Autowired String unitTitle;

    @Override
    protected UnitPracticeFragment createFragment() {
        return new UnitPracticeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.setStatusBarColor(this, Color.WHITE, 0.0F);
        // the presenter binds itself to the fragment in its constructor
        new UnitPracticePresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider(),bookId, bookTitle,unitId, unitTitle);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Fills the @Autowired fields from the intent extras. It runs after
        // super.onPrepareFragment completes.
        Router.getInstance().inject(this);
    }
}
