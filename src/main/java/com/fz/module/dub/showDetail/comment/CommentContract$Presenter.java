/*
 * Declares what the comment screen's presenter offers: list paging from the base contract, sending
 * comment text, and fetching one danmu by position.
 */
package com.fz.module.dub.showDetail.comment;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.dub.showDetail.bean.DanMu;

public interface CommentContract$Presenter extends ListDataContract$Presenter<Object> {
    void sendComment(String text);
    DanMu getDanMu(int position);
}
