/*
 * Classifies the current user from FZLoginManager by the user's type string. isGuestUser treats a
 * missing user or a numeric type of 0 as a guest. isIshowUser requires a type that contains the
 * digit 5.
 */
package com.prilavex.peiyin.login;

import com.feizhu.publicutils.StringUtil;
import com.prilavex.peiyin.view.CLog;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

public class LoginCtrl {

    public boolean isGuestUser() {
        FZUser user = FZLoginManager.getInstance().getUser();
        // With no user record, the caller is treated as a guest.
        if(user == null) {
            CLog.logInfo("LoginCtrl", "isGuestUser user == null");
            return true;
        }

        // A user with no type counts as logged in, not as a guest.
        if(user.type == null) {
            CLog.logInfo("LoginCtrl", "isGuestUser user.type == null \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\u03aa\ufffd\ufffd\ufffd\u00b5\ufffd\u00bc\ufffd\ufffd\u012c\ufffd\ufffd\u03aa\ufffd\ufffd\ufffd\u03bf\ufffd");
            return false;
        }

        // Type is compared as a number, so "0" is a guest while "5" is not.
        if(StringUtil.toInt(user.type) == 0) {
            CLog.logInfo("LoginCtrl", "isGuestUser user.type == 0");
            return true;
        }

        return false;
    }

    public boolean isIshowUser() {
        FZUser user = FZLoginManager.getInstance().getUser();
        // Unlike isGuestUser, a missing user returns false here.
        if(user == null) {
            CLog.logInfo("LoginCtrl", "isIshow user == null");
            return false;
        }

        if(user.type == null) {
            CLog.logInfo("LoginCtrl", "isIshow user.type == null");
            return false;
        }

        // This is a substring test, so "5", "15" and "50" all match.
        if(user.type.contains("5")) {
            return true;
        }
        return false;

    }
}
