/*
 * View side of the works list contract. Besides the list, refresh and video callbacks it inherits,
 * it shows an error message and the notification messages the presenter loads.
 */
package com.fz.module.dub.works.detail;

import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.ui.refreshview.IListView;
import com.fz.module.dub.listVideo.BaseListVideoContract$BaseListVideoView;
import com.fz.module.dub.notify.NotifyMessageBean;

import java.util.List;

public interface WorksDetailContract$View extends ListDataContract$View<WorksDetailContract$Presenter>,
        IListView, BaseListVideoContract$BaseListVideoView {

    void showError(String message);

    void showNotifyMessages(List<NotifyMessageBean> messages);

}
