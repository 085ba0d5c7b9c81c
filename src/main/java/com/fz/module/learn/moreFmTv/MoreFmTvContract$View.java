/*
 * Callbacks that MoreFmPresenter uses to drive a category screen: a title for the added recommend
 * tab, plus the loading, empty, error and category-list states.
 */
package com.fz.module.learn.moreFmTv;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;

import java.util.List;

public interface MoreFmTvContract$View extends IBaseView<IBasePresenter> {
    String getRecommendTitle();
    void showError();
    void showLoading();
    void showEmpty();
    void showCategories(List<FmTvCategory> data);
}
