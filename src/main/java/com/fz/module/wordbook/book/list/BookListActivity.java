/*
 * Hosts a BookListFragment as the only fragment of a routed screen with a white, light-mode status
 * bar. It seeds the activity-scoped BookListViewModel from the isChange and bookCategoryId extras,
 * so every fragment that uses the activity's ViewModelStore reads the same mode and default
 * category.
 */
package com.fz.module.wordbook.book.list;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;

@Route(path = "/wordbook/bookList")
public class BookListActivity extends SingleFragmentActivity<BookListFragment> {

    @Autowired
    boolean isChange;

    @Autowired
    String bookCategoryId;

    @Override
    protected BookListFragment createFragment() {
        return new BookListFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarLightMode(this);

        // The fields are read here, so the ViewModel gets injected values only if the router
        // injection below has already run; otherwise it gets false and null.
        BookListViewModel hostViewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(BookListViewModel.class);
        hostViewModel.setChange(isChange);
        hostViewModel.setDefaultCategoryId(bookCategoryId);

    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();

        Router.getInstance().inject(this);

    }
}
