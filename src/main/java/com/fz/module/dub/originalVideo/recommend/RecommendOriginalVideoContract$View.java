package com.fz.module.dub.originalVideo.recommend;

import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;

/**
 * 功能：推荐模式
 */
public interface RecommendOriginalVideoContract$View extends BaseOriginalVideoContract$View {
    /**
     * 通知界面数据源有变化
     */
    void notifyDataChanged();
}
