package com.fz.module.service.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc: 用户模块信息
 */
public interface UserService extends IProvider {
    /**
     * isVip, isSVip and isGeneralVip are separate checks.
     */
    boolean isVip();

    boolean isLogin();

    String getToken();

    /** The user's study stage, as the course lists ask for it. */
    String getStudyStage();

    /** Token for uploading files to the storage service. */
    String getUploadToken();

    String getSessionId();

    boolean isBindWechat();

    boolean isBindPhone();

    String getPhone();

    String getHead();

    String getName();

    void setName(String name);

    String getSchoolIdentity();

    void setSchoolIdentity(String schoolIdentity);

    String getUid();

    long getCoins();

    /**
     * getVipExpireTime and getVipEndTime are separate calls; do not assume they match.
     */
    long getVipExpireTime();

    boolean isSVip();

    boolean isGeneralVip();

    long getRegisterTime();

    long getVipEndTime();

    long getSVipEndTime();

    long getGeneralVipEndTime();

    String getAvatarFrame();

    boolean checkLogin(Context context);

}
