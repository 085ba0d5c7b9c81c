package refactor.business;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.UserService;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * The signed-in user (FZLoginManager) as the modules see it.
 */
@Route(path = "/serviceUser/user")
public class UserServiceImpl implements UserService {

    private FZUser user() {
        return FZLoginManager.getInstance().getUser();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isVip() {
        return user().isVip();
    }

    @Override
    public boolean isLogin() {
        return !FZLoginManager.getInstance().isGuest();
    }

    @Override
    public String getToken() {
        return user().auth_token;
    }

    @Override
    public String getStudyStage() {
        return user().study_stage;
    }

    @Override
    public String getUploadToken() {
        return user().upload_token;
    }

    /** The session is the user's auth token. */
    @Override
    public String getSessionId() {
        return user().auth_token;
    }

    /** True when the user signed in with WeChat. */
    @Override
    public boolean isBindWechat() {
        return FZUser.TYPE_WEIXIN.equals(user().type);
    }

    @Override
    public boolean isBindPhone() {
        return !TextUtils.isEmpty(user().mobile);
    }

    @Override
    public String getPhone() {
        return user().mobile;
    }

    @Override
    public String getHead() {
        return user().avatar;
    }

    @Override
    public String getName() {
        return user().nickname;
    }

    @Override
    public void setName(String name) {
        FZUser user = user();
        user.nickname = name;
        FZLoginManager.getInstance().updateUser(user);
    }

    @Override
    public String getSchoolIdentity() {
        return user().school_identity;
    }

    @Override
    public void setSchoolIdentity(String schoolIdentity) {
        FZUser user = user();
        user.school_identity = schoolIdentity;
        FZLoginManager.getInstance().updateUser(user);
    }

    @Override
    public String getUid() {
        return user().getStringUid();
    }

    /** The user record holds no coin balance. */
    @Override
    public long getCoins() {
        return 0;
    }

    @Override
    public long getVipExpireTime() {
        return user().getVipDueTime();
    }

    @Override
    public boolean isSVip() {
        return user().isSVip();
    }

    @Override
    public boolean isGeneralVip() {
        return user().isGeneralVip();
    }

    /** The user record holds no registration time. */
    @Override
    public long getRegisterTime() {
        return 0;
    }

    @Override
    public long getVipEndTime() {
        return user().getVipEndTime();
    }

    @Override
    public long getSVipEndTime() {
        return user().getSVipEndTime();
    }

    @Override
    public long getGeneralVipEndTime() {
        return user().getGeneralVipEndTime();
    }

    @Override
    public String getAvatarFrame() {
        return user().avatar_frame;
    }

    /** True (and the login screen opens) for a guest, as its callers read it: they go on when it is false. */
    @Override
    public boolean checkLogin(Context context) {
        return FZLoginManager.getInstance().redirectIfGuestWithContext(context);
    }
}
