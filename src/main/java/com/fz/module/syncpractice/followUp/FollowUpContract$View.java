/*
 * View side of the follow-up contract, generic over the item type it shows. The presenter drives
 * its loading state, asks it for a recording folder and hands it data.
 */
package com.fz.module.syncpractice.followUp;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.syncpractice.followUp.FollowUpVH.FollowUp;

public interface FollowUpContract$View<D extends FollowUp> extends IBaseView<FollowUpContract$Presenter> {

    void showLoading();
    void hideLoading();
    String getRecordDir(String bookId, String unitId, String lessonId);

    void showData(FollowUpData<D> data);
}
