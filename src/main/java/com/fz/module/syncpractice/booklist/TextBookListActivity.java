/*
 * Screen that hosts TextBookListFragment. It paints a white immersive status bar, then builds the
 * presenter that binds itself to the fragment. It also passes activity results down to that
 * fragment.
 */
package com.fz.module.syncpractice.booklist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.syncpractice.DataInjection;

/**
 * 教材列表
 * {@link TextBookListFragment}
 */
@Route(path = "/syncPractice/bookListView")
public class TextBookListActivity extends SingleFragmentActivity<TextBookListFragment> {

    @Override
    protected TextBookListFragment createFragment() {
        return new TextBookListFragment();
    }

    /**
     * The add-book screen is started with the activity as its source, so its result lands here.
     * Without this forwarding the fragment would never see it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The presenter is built after super.onCreate and uses the fragment field. Its constructor
     * calls setPresenter on that fragment, so the instance needs no reference kept here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        new TextBookListPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider());
    }
}
