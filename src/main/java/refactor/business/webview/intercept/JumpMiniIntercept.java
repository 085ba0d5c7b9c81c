/*
 * Handles jump_mini by launching a mini program through WechatShare, with the page path and
 * account id taken from the path and gh_id parameters.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;

import java.util.Map;

public class JumpMiniIntercept extends BaseIntercept {
    /**
     * Creates a new WechatShare on each call and initialises it with the ShareProxy singleton's
     * config before launchMiniProgram is reached. The two strings are copied into a
     * LaunchMiniProgramParams object, unchecked, so either may be null.
     */
    private void launchMiniProgram(Context context, String path, String gh_id) {
        WechatShare wechatShare = new WechatShare();
        wechatShare.init(context, ShareProxy.getInstance().getConfig());
        WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
        params.path = path;
        params.userName = gh_id;
        params.miniProgramType = 0;//正式0，测试1，体验2
        wechatShare.launchMiniProgram(params);
    }

    @Override
    public String getAction() {
        return "jump_mini";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        launchMiniProgram(context, params.get("path"), params.get("gh_id"));
        return true;
    }
}
