/*
 * Light-lesson pay fragment built on the shared pay fragment. It adds a buy notice to the content
 * views. When the scan-order view is dismissed, it refreshes learn and light-lesson data and may
 * open the entity's WeChat mini program or web page before the base dismissal runs. The presenter
 * given to setPresenter must implement LightLessonPayContract$Presenter. Both services are
 * injected in onCreate.
 */
package refactor.business.payDetail.lightLesson;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;

import refactor.business.payDetail.base.QpyBasePayFragment;
import refactor.business.webview.ui.FZWebViewActivity;

public class LightLessonPayFragment extends QpyBasePayFragment {

    private LightLessonPayContract$Presenter presenter;
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        super.setPresenter(presenter);
        // Keeps a typed copy so dismissScanOrder can call getEntity; any other presenter type
        // throws ClassCastException here.
        this.presenter = (LightLessonPayContract$Presenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves both service fields, which dismissScanOrder calls without a null check, so
        // onCreate must have run first.
        Router.getInstance().inject(this);
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        buyDescText.setText("1.购买后可在“我”-“我已购买”查看 \n 2.优惠券金额大于购买金额时优惠券不可用");
    }

    @Override
    public void dismissScanOrder() {
        mModuleLearnService.refreshLearnData();
        mLightLessonService.refreshMoreLightLesson();
        // This is null until the presenter has loaded the pay detail; both branches below check
        // for that.
        LightLessonPayEntity entity = presenter.getEntity();
        // The mini program opens only when type, mini id and path are all non-empty and type is
        // exactly "1". Any other type skips it silently.
        if (entity != null && !FZUtils.isEmptyString(entity.type) && !FZUtils.isEmptyString(entity.routine_mini_id) && !FZUtils.isEmptyString(entity.routine_path)) {
            // type "1": continue in the WeChat mini program
            if ("1".equals(entity.type)) {
                final WechatShare wechatShare = new WechatShare();
                wechatShare.init(activity, ShareProxy.getInstance().getConfig());
                WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                params.path = entity.routine_path;
                params.userName = entity.routine_mini_id;
                params.miniProgramType = 0;
                wechatShare.launchMiniProgram(params);
            }
        }
        // Independent of the branch above, so an entity with both a type "1" mini-program target
        // and an address_url opens both.
        if (entity != null && !FZUtils.isEmptyString(entity.address_url)) {
            FZWebViewActivity.createUrlJump(activity, entity.address_url).start();
        }
        // The base dismissal runs last, after the refreshes and any launches.
        super.dismissScanOrder();
    }

    @Override
    protected String getPurchaseType() {
        return "少口";
    }
}
