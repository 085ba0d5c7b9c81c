/*
 * Callbacks a list-video screen implements so a presenter can show toasts, loading state,
 * recommendations, deletion success and follow results.
 */
package com.fz.module.dub.listVideo;

import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;

import java.util.List;

public interface BaseListVideoContract$BaseListVideoView {
    void showToast(String msg);

    void onDeleteSuccess();

    void showRecommendList(List<MoreShowEntity> entities);

    void showLoading();

    void hideLoading();

    void onFollowResult(WorksFollowEntity followed);
}
