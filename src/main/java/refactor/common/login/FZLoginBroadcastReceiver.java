/*
 * Receives the login-status broadcast that FZLoginManager sends and relays it to the fragment,
 * activity or listener it was built with. Each constructor sets one of the three targets, and
 * onReceive checks each of them in turn. The status integer in the extras picks between the login
 * and logout callbacks. An exception from a callback is logged instead of being propagated.
 */
package refactor.common.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.baseclass.BaseFragment;

import refactor.thirdParty.FZLog;

/**
 * 登录状态广播接收器
 */
public class FZLoginBroadcastReceiver extends BroadcastReceiver {
    /**
     * Package-private targets; each constructor fills only one of the three and leaves the others
     * null.
     */
    BaseFragment fragment;
    BaseActivity activity;
    private LoginListener listener;

    public FZLoginBroadcastReceiver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public FZLoginBroadcastReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    public FZLoginBroadcastReceiver(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents with any other action are ignored.
        if (TextUtils.equals(action, "com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED")) {
            Bundle b = intent.getExtras();
            // An intent without extras carries no status, so it is dropped.
            if (null != b) {
                try {
                    // 1 is login and 2 is logout, the values onLogin and logout put under
                    // LOGIN_STATUS_KEY. A missing key reads as 0 and nothing is called.
                    if (1 == b.getInt("LOGIN_STATUS_KEY", 0)) {
                        if (null != fragment) {
                            // Logs under the fragment's own tag before the callback, once for each
                            // status change.
                            FZLog.logTaggedDebugMessage(fragment.tag, "onReceive-----FZLoginManager.LOGIN_IN");
                            fragment.onLoginSuccess();
                        }
                        if (null != activity) {
                            FZLog.logTaggedDebugMessage(activity.tag, "onReceive-----FZLoginManager.LOGIN_IN");
                            activity.onLoginSuccess();
                        }
                        if (listener != null) {
                            listener.onLoginSuccess();
                        }
                    } else if (2 == b.getInt("LOGIN_STATUS_KEY", 0)) {
                        if (null != fragment) {
                            FZLog.logTaggedDebugMessage(fragment.tag, "onReceive-----FZLoginManager.LOGIN_OUT");
                            fragment.onLogOutSuccess();
                        }
                        if (null != activity) {
                            FZLog.logTaggedDebugMessage(activity.tag, "onReceive-----FZLoginManager.LOGIN_OUT");
                            activity.onLogOutSuccess();
                        }
                        if (listener != null) {
                            listener.onLogOutSuccess();
                        }
                    }
                } catch (Exception e) {
                    // The catch covers the whole branch, so when one target's callback throws, the
                    // targets after it in the same branch are not called.
                    FZLog.logTaggedDebugMessage("BaseActivity", "onReceive-----error: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Callback interface for receivers created for something other than a BaseFragment or
     * BaseActivity.
     */
    public interface LoginListener {
        void onLoginSuccess();

        void onLogOutSuccess();
    }
}
