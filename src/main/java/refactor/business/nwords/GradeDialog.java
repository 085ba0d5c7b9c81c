/*
 * Shows a transparent popup with the score of one dubbing record and two buttons. showGrade
 * displays the dialog, and on the first show Dialog runs onCreate, which injects the user service,
 * inflates the layout and finds the views. updateScore then reads the record from the shared
 * presenter and styles the score view by score band, and an impression event is tracked. Clicking
 * either button tracks the choice, the VIP button also opens the VIP center, and the dialog then
 * closes.
 */
package refactor.business.nwords;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.HashMap;
import java.util.Map;

import refactor.business.nwords.model.bean.ListRecordBean;
import refactor.business.nwords.presenter.FZWordsLearnPresenter;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class GradeDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled by the generated injector when onCreate calls the router's inject; onClick
     * dereferences it, so it must be set before a button can be clicked.
     */
    @Autowired(name = "/serviceUser/user")
    public UserService mUserService;
    /**
     * These three views are null until onCreate runs, so updateScore must not be called before the
     * dialog has been shown once.
     */
    TextView scoreView;
    TextView cancelView;
    TextView openVipView;
    /**
     * Source of the per-index records whose grade results are displayed; it is shared with whoever
     * created the dialog.
     */
    FZWordsLearnPresenter presenter;

    public GradeDialog(Context context, FZWordsLearnPresenter presenter) {
        super(context, R.style.module_ugc_TransparentDialog);
        this.presenter = presenter;
    }

    /**
     * Builds one popup-click analytics event: the fixed keys identify the page and popup, and
     * elementContent names the button pressed.
     */
    private void trackPopupClick(String elementContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "词汇学习");
        params.put("event_type", "点击");
        params.put("popup_type", "会员弹窗");
        params.put("popup_name", "生词本设置");
        params.put("elements_content", elementContent);
        FZSensorsTrack.trackEvent("app_popup_click", params);
    }

    /**
     * Same event shape as the click, but under the impression event name and without an element.
     */
    private void trackPopupImpression() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "词汇学习");
        params.put("event_type", "曝光");
        params.put("popup_type", "会员弹窗");
        params.put("popup_name", "查看评分");

        FZSensorsTrack.trackEvent("app_popup_impression", params);
    }

    public void showGrade(int mCurrentDubbingIndex) {
        // show must come first, because on the first call it triggers onCreate, which finds the
        // scoreView that updateScore writes to.
        super.show();
        updateScore(mCurrentDubbingIndex);
        trackPopupImpression();
    }

    public void updateScore(int mCurrentDubbingIndex) {
        // Does nothing when there is no record at the index or the record has no grade result, so
        // the previous score stays on screen.
        ListRecordBean listRecordBean = presenter.getRecord(mCurrentDubbingIndex);
        GradeResult gradeResult = listRecordBean != null ? listRecordBean.gradeResult : null;
        if (gradeResult != null) {
            int total = gradeResult.getTotalScore();
            // The displayed number is clamped to 0..100, but the band below is chosen from the
            // unclamped total: total 130 shows 100 with the excellent style, and total -5 shows 0
            // and then falls into the lowest band.
            int score = total > 100 ? 100 : total;
            score = score < 0 ? 0 : score;
            scoreView.setText("");
            scoreView.setText(String.valueOf(score));
            // Below 60 the number is cleared and only the background image shows. 60 to 70, 71 to
            // 84 and 85 and up each get their own text colour and background, so a total of 72
            // takes the great branch.
            if (total < 60) {
                scoreView.setText("");
                scoreView.setBackgroundResource(R.drawable.dubbing_img_fighting);
            } else if (total <= 70) {
                scoreView.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_good));
                scoreView.setBackgroundResource(R.drawable.dubbing_img_good);
            } else if (total <= 84) {
                scoreView.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_great));
                scoreView.setBackgroundResource(R.drawable.dubbing_img_great);
            } else {
                scoreView.setTextColor(ContextCompat.getColor(IShowDubbingApplication.appContext, R.color.dub_score_excellent));
                scoreView.setBackgroundResource(R.drawable.dubbing_img_excellent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Any click on a registered view ends in dismiss; the cancel view only records the choice.
        if (cancelView == view) {
            trackPopupClick("我再想想");
        } else if (openVipView == view) {
            // Passes 0 for a general VIP who is not an SVIP, and 1 in every other case.
            VipCenterActivity.createJump(getContext(), mUserService.isGeneralVip() && !mUserService.isSVip() ? 0 : 1, "跟读得分弹窗").start();
            trackPopupClick("开通会员");
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any button is wired, so mUserService is set by the time
        // onClick can run.
        Router.getInstance().inject(this);
        setContentView(R.layout.new_words_grade_dialog);
        scoreView = findViewById(R.id.tv_score);
        cancelView = findViewById(R.id.tv_cancel);
        openVipView = findViewById(R.id.tv_open_vip);
        cancelView.setOnClickListener(this);
        openVipView.setOnClickListener(this);
    }
}
