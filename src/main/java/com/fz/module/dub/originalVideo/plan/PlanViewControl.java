package com.fz.module.dub.originalVideo.plan;

/**
 * Visibility switches the base fragment queries on plan-style screens.
 */
public interface PlanViewControl {
    boolean isShowShare();

    boolean isShowComment();

    boolean isShowBuyButton();

    boolean isShowVip();

    boolean isCollected();

    boolean isShowRecommend();

    boolean isShowProgress();

    boolean isShowTitle();

    boolean isShowEntry();

    boolean isShowHint();
}
