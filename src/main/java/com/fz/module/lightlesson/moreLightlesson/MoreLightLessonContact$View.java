/*
 * View side of the category screen, driven by MoreLightLessonPresenter through these four state
 * calls.
 */
package com.fz.module.lightlesson.moreLightlesson;

import com.fz.lib.base.mvp.IBaseView;

import java.util.List;

public interface MoreLightLessonContact$View extends IBaseView<MoreLightLessonPresenter> {
    void showError();

    void showLoading();

    void showEmpty();

    void showCategories(List<LightLessonCategory> tags, String second);
}
