/*
 * Routed provider that gives the UGC module login state, user id and upload tokens, and opens
 * home, profile, web and consult pages for it. It also shows the draft menu, given the menu
 * entries, the draft and an OnDraftsEdit listener.
 */
package com.fz.ugc.ependenced;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fz.ugc.model.bean.UGCDraftsBean;

import java.util.List;

public interface UGCDependence extends IProvider {
    boolean isLoggedIn();
    String getLoginToken();
    String getPicUploadToken();
    String getUid();

    String getUploadToken();
    void openUgcHome(Context context);
    void openPersonHome(Context context, String uid);

    void openWebPage(Context context, String url, String title);
    void openUgcConsult(Context context);

    void showDraftMenu(Context context, List<String> menuItems, UGCDraftsBean bean, OnDraftsEdit selectedListener);
}
