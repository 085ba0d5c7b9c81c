// Stand-in for Huawei HMS Account Kit (com.huawei.hms:hwid): a signed-in account. The stand-in never signs
// anyone in, so no instance is made.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private String openId;
    private String authorizationCode;
    private String displayName;
    private String avatarUriString;

    public String getOpenId() {
        return openId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}
