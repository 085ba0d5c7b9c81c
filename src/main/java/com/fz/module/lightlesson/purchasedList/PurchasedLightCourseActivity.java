/*
 * Hosts the purchased-course fragment on a single-fragment screen with a white status bar. After
 * super.onCreate, it builds a presenter for the fragment field with a fixed course id.
 */
package com.fz.module.lightlesson.purchasedList;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;

@Route(path = "/lightLesson/purchasedList")
public class PurchasedLightCourseActivity extends SingleFragmentActivity<PurchasedLightCourseFragment> {


    @Override
    protected PurchasedLightCourseFragment createFragment() {
        return new PurchasedLightCourseFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);

        // The activity keeps no reference to the new presenter. "1" becomes the presenter's
        // courseId and is sent with every page request.
        new PurchasedLightCoursePresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), "1");
    }
}
