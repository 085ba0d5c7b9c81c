/*
 * Hosts the my-creation screen at the route /lightLesson/myCreation. It fills its three fields
 * from the intent through the router injector and hands them to a new MyCreationFragment. It also
 * makes the status bar immersive with a white tint and binds a MyCreationPresenter to that
 * fragment.
 */
package com.fz.module.lightlesson.myCreation;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/myCreation")
public class MyCreationActivity extends SingleFragmentActivity<MyCreationFragment> {
    @Autowired
    String mCourseId;
    @Autowired
    boolean mUnReadMessage;
    @Autowired
    String mFrom;

    @Override
    protected MyCreationFragment createFragment() {
        // Reads the injected fields, so the fragment only gets the intent values if the router
        // injection has already run; a missing course id or source arrives as null.
        return MyCreationFragment.newInstance(mCourseId, mUnReadMessage, mFrom);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter is not kept in a field here; its constructor calls setPresenter on the
        // fragment to attach itself.
        new MyCreationPresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider());
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
