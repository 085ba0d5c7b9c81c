/*
 * Router entry activity that hosts one MoreLightLessonFragment, titled from the intent, and wires
 * it to a presenter built with the injected category ids.
 */
package com.fz.module.lightlesson.moreLightlesson;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/more")
public class MoreLightLessonActivity extends SingleFragmentActivity<MoreLightLessonFragment> {

    @Autowired
    String title;
    @Autowired
    String categoryId;
    @Autowired
    String secondCategoryId;

    @Override
    protected MoreLightLessonFragment createFragment() {
        // Reads title, so it relies on the router injection in onPrepareFragment having filled the
        // field.
        return MoreLightLessonFragment.newInstance(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter is not kept here; its constructor hands itself to the fragment through
        // setPresenter, which keeps it reachable.
        new MoreLightLessonPresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), categoryId, secondCategoryId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
