/*
 * Adds a page-change callback to the base presenter contract for the swipeable recommend mode.
 */
package com.fz.module.dub.originalVideo.recommend;

import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$Presenter;

/**
 * 功能：推荐模式
 */
public interface RecommendOriginalVideoContract$Presenter extends BaseOriginalVideoContract$Presenter {
    void onPageChanged(int index);
}
