/*
 * Implements the UGC module's dependency interface and registers it under a router path, so the
 * module can look it up by that path and reach host-app features through it. Each method forwards
 * to one host service. Tokens and uid come from the login manager's current user, and login state
 * comes from the global data object. Pages open through the web view activity, the person home
 * opens through the generated intent creator, and a draft's actions go through a bottom options
 * dialog. The class keeps no state, and init does nothing.
 */
package refactor.dependence;

import android.content.Context;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.ugc.ependenced.OnDraftsEdit;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.bean.UGCDraftsBean;

import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.BottomOptionsDialog;
import refactor.common.login.FZLoginManager;

@Route(path = "/dependenceUgc/Ugc")
public class UGCDependenceImpl implements UGCDependence {
    @Override
    public void openUgcHome(Context context) {
        FZWebViewActivity.createUrlJump(context, FZAppConstants.getUrlConfig().getUgcHomeUrl()).start();
    }

    @Override
    public String getLoginToken() {
        // Dereferences the login manager's user directly, so it relies on a user object being
        // present; callers can check isLoggedIn first.
        return FZLoginManager.getInstance().getUser().auth_token;
    }

    @Override
    public String getPicUploadToken() {
        return FZLoginManager.getInstance().getUser().upload_pictoken;
    }

    @Override
    public boolean isLoggedIn() {
        return FZApplicationGlobalData.getInstance().isLoggedIn();
    }

    @Override
    public void openPersonHome(Context context, String uid) {
        // The intent comes from the annotation-generated creator built over FZIntentCreator and is
        // started from the caller's context.
        context.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(context, uid));
    }

    @Override
    public String getUid() {
        return String.valueOf(FZLoginManager.getInstance().getUser().uid);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void openWebPage(Context context, String url, String title) {
        FZWebViewActivity.createUrlTitleJump(context, url, title).start();
    }

    @Override
    public String getUploadToken() {
        return FZLoginManager.getInstance().getUser().upload_token;
    }

    @Override
    public void openUgcConsult(Context context) {
        // The consult address arrives only with the HTML5 address bundle, so the page opens inside
        // the result callback and nothing is done on request start.
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {

            @Override
            public void onRequestStart() {
            }

            @Override
            public void onResult(FZHtml5UrlBean bean, String resultMsg) {
                // Releases the shared request before navigating. The bean is then read without a
                // check, so its ugc_consult field supplies the address.
                FZHtml5UrlRequest.getInstance().release();
                FZWebViewActivity.createUrlJump(context, bean.ugc_consult).start();
            }
        });

    }

    @Override
    public void showDraftMenu(Context context, List<String> options, UGCDraftsBean draftsBean, OnDraftsEdit edit) {
        // Positions follow the order of the caller's options list. Position 0 asks to confirm
        // deleting the draft by id, position 1 reopens it with its video, srt and id fields, and
        // any other position is ignored.
        new BottomOptionsDialog(context, options, new BottomOptionsDialog.OnOptionListener() {
            @Override
            public void onOptionSelected(int pos) {
                if (pos == 0) {
                    edit.confirmDelete(draftsBean.id);
                } else if (pos == 1) {
                    edit.openDraft(draftsBean.video, draftsBean.srt, draftsBean.id);
                }
            }

        }).show();
    }

}
