/*
 * Hosts the contest creation fragment and gives it, with the optional contest id, to a new
 * presenter. A help icon fetches rule URLs and opens the contest introduction page. Activity
 * results are passed to the fragment, and back asks for confirmation before leaving. On destroy
 * the global video selection is cleared and the URL request is released.
 */
package refactor.business.contest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.module.viparea.widget.SimpleDialog;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.FZApplicationGlobalData;
import refactor.business.contest.presenter.FZContestCreatePresenter;
import refactor.business.contest.ui.fragment.FZContestCreateFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZResourceUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class FZContestCreateActivity extends FZBaseFragmentActivity<FZContestCreateFragment> {

    @Override
    protected FZContestCreateFragment createFragment() {
        return FZContestCreateFragment.newInstance();
    }

    String contestId;

    public static FZOriginJump jumpBasic(Context context){
        return new FZOriginJump(context,FZContestCreateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);

        titleView.setText(FZResourceUtils.getString(R.string.contest_create));

        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.authentication_icon_question);
        // The wait dialog shows from onRequestStart until onResult, so it is dismissed on success
        // and on failure alike.
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {
                        showWaitDialog();
                    }

                    @Override
                    public void onResult(FZHtml5UrlBean html5UrlBean,String errorMsg) {
                        dismissWaitDialog();
                        // A null bean means failure. Joining errorMsg with "" makes a null message
                        // show as the text null instead of throwing.
                        if(html5UrlBean != null){
                            startActivity(WebViewActivity.createIntent(FZContestCreateActivity.this,html5UrlBean.match_introduce, FZResourceUtils.getString(R.string.contest_name)));
                        }else{
                            FZToast.show(activity, "" + errorMsg);
                        }
                    }
                });
            }
        });

        //预加载下规则
        FZHtml5UrlRequest.getInstance().fetch(null);

        // contestId stays null when the extra is absent and is passed to the presenter unchanged.
        new FZContestCreatePresenter(fragment, contestId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result this activity receives directly to the fragment's handler.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back only shows the dialog. The cancel button, labelled exit, finishes the activity; the
        // confirm button, labelled continue editing, does nothing here.
        new SimpleDialog(this)
                .setMessage(getResources().getString(R.string.contest_create_exit_tip))
                .setCancelText(getResources().getString(R.string.btn_text_dlg_exit))
                .setConfirmText(getResources().getString(R.string.continue_edit))
                .setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick(View v) {
                        finish();
                    }

                    @Override
                    public void onConfirmClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clearing here means the videos picked for this contest do not stay in the global data
        // after the screen is gone.
        FZApplicationGlobalData.getInstance().clearSelectedVideos();
        FZHtml5UrlRequest.getInstance().release();
    }
}
