/*
 * Hosts FirstChooseFragment on a white status bar with dark icons, and passes the injected book id
 * to an activity-scoped FirstChooseViewModel. The fragment gets that same instance through the
 * activity's ViewModelStore.
 */
package com.fz.module.wordbook.book.choose;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/firstChooseBook")
public class FirstChooseActivity extends SingleFragmentActivity<FirstChooseFragment> {

    @Autowired
    String bookId;

    @Override
    protected FirstChooseFragment createFragment() {
        return new FirstChooseFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SystemBarHelper.setStatusBarColor(this, Color.WHITE, 0F);
        SystemBarHelper.setStatusBarLightMode(this);

        FirstChooseViewModel viewModel = new ViewModelProvider(getViewModelStore(),
                ViewModelFactory.getInstance()).get(FirstChooseViewModel.class);

        // bookId is filled by Router.inject in onPrepareFragment. The value stored here is
        // whatever that injection set by the time super.onCreate returns, or null if it has not
        // run yet.
        viewModel.setBookId(bookId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection runs after the parent's fragment setup and copies intent extras into the
        // @Autowired fields.
        Router.getInstance().inject(this);
    }
}
