/*
 * Declares the callbacks a message center presenter uses to drive its view: loading and empty
 * states, the title, and system-message updates tagged by an int type.
 */
package refactor.business.message.msg_center;

import refactor.business.me.model.bean.FZSystemMsg;
import refactor.common.base.FZIBaseView;

/**
 * 消息中心 View 接口
 */

public interface FZMsgCenterContract$View extends FZIBaseView<FZMsgCenterContract$Presenter> {
    void showLoading();

    String getTitle();

    void updateSystemMsg(int types, FZSystemMsg msg);

    void showEmptyView();

    void hideLoading();
}
