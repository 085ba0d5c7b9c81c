/*
 * Main-course pay fragment built on the shared pay fragment. When the scan-order view is
 * dismissed, it refreshes learn data and may launch the entity's WeChat mini program before the
 * base dismissal runs. The presenter given to setPresenter must implement
 * MainCoursePayContract$Presenter, and the learn service is injected in onCreate.
 */
package refactor.business.payDetail.mainCourse;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;

import refactor.business.payDetail.base.QpyBasePayFragment;

public class MainCoursePayFragment extends QpyBasePayFragment {

    private MainCoursePayContract$Presenter presenter;
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    @Override
    public void setPresenter(BasePayContract$Presenter presenter) {
        super.setPresenter(presenter);
        // Keeps a typed copy for getEntity; any other presenter type throws ClassCastException
        // here.
        this.presenter = (MainCoursePayContract$Presenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves mModuleLearnService, which dismissScanOrder calls without a null check.
        Router.getInstance().inject(this);
    }

    @Override
    public void dismissScanOrder() {
        mModuleLearnService.refreshLearnData();
        // This is null until the presenter has loaded the pay detail.
        MainCoursePayEntity entity = presenter.getEntity();
        // The mini program opens only when type, mini id and path are all non-empty and type is
        // exactly "1".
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
        // The base dismissal runs after the refresh and any launch.
        super.dismissScanOrder();
    }

    @Override
    protected String getPurchaseType() {
        return "主线课";
    }
}
