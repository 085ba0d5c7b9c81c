/*
 * Screen at route /wordbook/wordSetting that hosts a ReviewSettingFragment and hands it the book
 * id and the list of review exercise types. Both values come from the route's extras through
 * Router injection. They are passed on through a ReviewSettingViewModel kept in this activity's
 * ViewModelStore, and the fragment later fetches that model from the same store.
 */
package com.fz.module.wordbook.review.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.test.WordTestType;

import java.util.List;

@Route(path = "/wordbook/wordSetting")
public class ReviewSettingActivity extends SingleFragmentActivity<ReviewSettingFragment> {

    @Autowired
    String bookId;

    @Autowired
    List<WordTestType> typeList;

    @Override
    protected ReviewSettingFragment createFragment() {
        return new ReviewSettingFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarLightMode(this);

        // The fragment fetches the model from requireActivity()'s store, so this must use the
        // activity's store for both sides to share one instance.
        ReviewSettingViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(ReviewSettingViewModel.class);
        viewModel.setTypeList(typeList);
        viewModel.setBookId(bookId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
