/*
 * Screen routed at "/wordbook/testRecord" that hosts a single TestRecordFragment. After the base
 * onCreate, it tints the status bar and switches it to dark mode.
 */
package com.fz.module.wordbook.test.record;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

@Route(path = "/wordbook/testRecord")
public class TestRecordActivity extends SingleFragmentActivity<TestRecordFragment> {
    @Override
    protected TestRecordFragment createFragment() {
        return new TestRecordFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, -1, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
    }
}
