/*
 * Shows a dialog of new-word settings with three checkboxes, a confirm button, a close button and
 * a VIP button. onCreate injects the user service, inflates the layout and enables the high-score
 * option only for VIP users. show() fills the checkboxes from the presenter's cached settings, or
 * asks it to load them. It then records a three-digit state string for the impression and click
 * tracking events. Confirm passes the checkbox values to the presenter, and every click dismisses
 * the dialog.
 */
package refactor.business.nwords;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.nwords.contract.FZNewWordsContract$Presenter;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SettingDialog extends Dialog implements View.OnClickListener {
    ImageView closeButton, vipButton;
    TextView sureButton;
    CheckBox readGraspCheck;
    CheckBox scoreLowAddCheck;
    CheckBox scoreHighGraspCheck;

    /**
     * Source and sink of the settings: show() reads them from it and the confirm button saves
     * through it.
     */
    FZNewWordsContract$Presenter presenter;

    /**
     * Filled by Router.getInstance().inject(this) in onCreate. It is null until then.
     */
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;

    public SettingDialog(Context context, FZNewWordsContract$Presenter presenter) {
        super(context, R.style.module_ugc_TransparentDialog);
        this.presenter = presenter;
    }

    //设置弹窗发生点击事件时的触发的神策埋点事件
    private void trackClick(String elementsContent) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", "智能生词本");
        data.put("event_type", "点击");
        data.put("popup_type", "设置弹窗");
        data.put("popup_name", "生词本设置");
        // popupState is only set in show(), so each click event reports the state at the moment
        // the dialog opened, not the current checkbox values.
        data.put("popup_state", popupState);
        data.put("elements_content", elementsContent);
        FZSensorsTrack.trackEvent("app_popup_click", data);
    }

    //设置弹窗曝光神策埋点事件
    private void trackImpression() {
        Map<String, Object> data = new HashMap<>();
        data.put("page", "智能生词本");
        data.put("event_type", "曝光");
        data.put("popup_type", "设置弹窗");
        data.put("popup_name", "生词本设置");
        data.put("popup_state", popupState);
        FZSensorsTrack.trackEvent("app_popup_impression", data);
    }

    @Override
    public void onClick(View v) {
        // The close button matches neither branch and only reaches dismiss(). The VIP button has a
        // listener only for non-VIP users.
        if (sureButton == v) {
            int read = readGraspCheck.isChecked() ? 1 : 0;
            int lowScore = scoreLowAddCheck.isChecked() ? 1 : 0;
            int highScore = scoreHighGraspCheck.isChecked() ? 1 : 0;
            // The save call always sends 0 as the fourth value.
            int isAllgrasp = 0;
            presenter.saveSettings(read, lowScore, highScore, isAllgrasp);
            trackClick("确认");
        } else if (vipButton == v) {
            // type is 1 for users who are not general VIP, and for SVIP users. It is 0 only for a
            // general VIP who is not SVIP.
            int type = (!mUserService.isGeneralVip() || mUserService.isSVip()) ? 1 : 0;
            VipCenterActivity.createJump(getContext(), type, "生词本设置弹窗").start();
            trackClick("开通会员");
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mUserService is read just below. Otherwise the VIP check fails with a
        // null reference.
        Router.getInstance().inject(this);
        setContentView(R.layout.new_words_setting_dialog);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        vipButton = (ImageView) findViewById(R.id.iv_vip);
        sureButton = (TextView) findViewById(R.id.tv_sure);
        closeButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        readGraspCheck = (CheckBox) findViewById(R.id.cb_read_grasp);
        scoreLowAddCheck = (CheckBox) findViewById(R.id.cb_score_low_add);
        scoreHighGraspCheck = (CheckBox) findViewById(R.id.cb_score_high_grasp);
        // Non-VIP users get a disabled high-score checkbox and a clickable VIP button. VIP users
        // get neither a listener nor the ability to click through.
        if (mUserService.isVip()) {
            scoreHighGraspCheck.setEnabled(true);
            vipButton.setImageResource(R.mipmap.ic_vip_use_dialog);
        } else {
            vipButton.setImageResource(R.mipmap.ic_no_vip_use_dialog);
            vipButton.setOnClickListener(this);
            scoreHighGraspCheck.setEnabled(false);
        }
    }

    /**
     * Built as a string of three digits, one per checkbox in the order read, low-score,
     * high-score. For example, read and high-score checked gives "101". The concatenation starts
     * with "" so the later ints are appended as text, not added.
     */
    private String popupState;

    @Override
    public void show() {
        // super.show() comes first because the first show runs onCreate, which creates the
        // checkboxes used below.
        super.show();
        FZNewWordsSettingBean setting = presenter.getSettings();
        if (setting == null) {
            // With no cached settings, the boxes keep their current states, so popupState below
            // reflects those and not the loaded values.
            presenter.loadSettings();
        } else {
            readGraspCheck.setChecked(setting.read_grasp == 1);
            scoreLowAddCheck.setChecked(setting.score_low_add == 1);
            scoreHighGraspCheck.setChecked(setting.score_high_grasp == 1);
        }
        //用于神策曝光事件记录弹窗状态
        popupState = (readGraspCheck.isChecked() ? 1 : 0) + "" + (scoreLowAddCheck.isChecked() ? 1 : 0) + (scoreHighGraspCheck.isChecked() ? 1 : 0);
        trackImpression();
    }
}
