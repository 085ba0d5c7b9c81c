/*
 * Connects the mini video module to the app: login state, user flags, mobile network tips kept in
 * preferences, audio control, group sharing, screen launches and a sensitive word check on typed
 * input. Most methods forward to a singleton, or build an intent and start it from the caller's
 * context. Only getGradeEngine uses the context stored by init. The mobile network tip works as a
 * pair: markMobileNetTipDone saves the current time, and isMobileNetTipDue asks the same
 * preference helper whether the tip has expired.
 */
package refactor.dependence;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.me.view.FZPersonHomeFragment;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.GradeEngineHelper;

@Route(path = "/dependenceMiniVideo/minivideo")
public class MiniVideoDependenceImpl implements MiniVideoDependence {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean isLoggedIn() {
        return FZApplicationGlobalData.getInstance().isLoggedIn();
    }

    @Override
    public Fragment getPersonHomeFragment(String uid) {
        return FZPersonHomeFragment.newInstance(uid, false, true);
    }

    @Override
    public boolean isMobileNetTipDue() {
        return FZPreferenceHelper.getInstance().isUseMobileNetTipExpired();
    }

    @Override
    public boolean isOpenGroupWhite() {
        return FZLoginManager.getInstance().getUser().isOpenGroupWhite();
    }

    @Override
    public void shareMiniVideoAlbumToGroup(Context context, String title, String content, String imgUrl, String url) {
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        // Album shares use type 21 and carry the link in id, not url. The single video share below
        // differs only in using type 20.
        shareInfo.type = 21;
        shareInfo.title = title;
        shareInfo.content = content;
        shareInfo.picture = imgUrl;
        shareInfo.id = url;
        context.startActivity(GroupListShareActivity.newIntentForShareInfo(context, shareInfo));
    }

    @Override
    public GradeEngine getGradeEngine() {
        // Unlike the other dependence classes here, which build an engine from the saved dub grade
        // type, this one always asks for the default engine.
        return GradeEngineHelper.createDefaultGradeEngine(mContext);
    }

    @Override
    public void openAdvert(Context context, AdJumpService.AdJumpInterface advert) {
        AdJumpHelper.jump(context, advert);
    }

    @Override
    public void shareMiniVideoToGroup(Context context, String title, String content, String imgUrl, String url) {
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        // This builds the same share as shareMiniVideoAlbumToGroup, but with type 20. The url
        // again goes into id.
        shareInfo.type = 20;
        shareInfo.title = title;
        shareInfo.content = content;
        shareInfo.picture = imgUrl;
        shareInfo.id = url;
        context.startActivity(GroupListShareActivity.newIntentForShareInfo(context, shareInfo));
    }

    @Override
    public void markMobileNetTipDone() {
        // Saves the current time in epoch milliseconds. isMobileNetTipDue reads the matching
        // expiry flag from the same preference helper.
        FZPreferenceHelper.getInstance().setUseMobileNetTip(System.currentTimeMillis());
    }

    @Override
    public void stopAudioPlayback() {
        // Stops both players, the general audio manager and the FM player, so neither keeps
        // playing.
        FZAudioPlayManager.getInstance().stop();
        FZFmAudioPlayer.getInstance().stop();
    }

    // 处理敏感词检测
    @Override
    public void checkSensitiveInput(EditText etInput, String input, SensitiveCallback callback) {
        // 过滤敏感词
        if (SensitiveWordFilter.getInstance().containsSensitiveWord(input)) {
            // When a sensitive word is found, the callback is not called. The user sees a toast,
            // the text is rewritten with the matches replaced, and the user must submit again.
            ToastUtils.show("您填写的内容包含敏感词汇，请修改");
            // 替换敏感词
            CharSequence starInput =
                SensitiveWordFilter.getInstance().replaceSensitiveWord(input, () -> createColorSpan(etInput));
            // starInput is built from a span factory rather than a single span, so a new
            // ForegroundColorSpan can be made on each call. One span object can cover only one
            // range of a Spannable.
            etInput.setText(starInput);
            // setText puts the cursor back at the start, so this line moves it to the end of the
            // rewritten text.
            etInput.setSelection(etInput.length());
        }
        else {
            callback.onNoSensitiveWord();
        }
    }

    private static Object createColorSpan(EditText etInput) {
        return new ForegroundColorSpan(ContextCompat.getColor(etInput.getContext(), R.color.c10));
    }

    @Override
    public void openPersonHome(Context context, String uid) {
        context.startActivity(
            AptIntent.create(FZIntentCreator.class).personHomeActivity(context, uid));
    }

    @Override
    public void openReportPage(Context context, String url, String title) {
        FZWebViewActivity.createUrlTitleJump(context, url, title).start();
    }

    @Override
    public void onLoginSuccess() {
        // The VIP area service is looked up by path. If the lookup gives null, a login success
        // opens nothing.
        VipAreaService service = (VipAreaService) Router.getInstance()
                .getService("/serviceVipArea/vipArea");
        if (service != null) {
            service.openAdPage("小视频");
        }
    }
}
