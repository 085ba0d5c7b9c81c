package com.fz.module.dub.showDetail.comment;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * The comment page of a show as its presenter drives it: the list states, and the loading view
 * taken down.
 */
public interface CommentContract$View extends ListDataContract$View<CommentContract$Presenter> {

    void hideLoading();
}
