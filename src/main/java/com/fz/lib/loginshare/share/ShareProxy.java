/*
 * Single entry point that picks a platform delegate for each share. init stores the ShareConfig
 * and sets up the Facebook SDK, and share needs that config, so init must run first. Each share
 * detaches the previous delegate, checks the network, creates a new delegate for the type, inits
 * it with the stored config and runs it. detach and onActivityResult are passed to whichever
 * delegate is current.
 */
package com.fz.lib.loginshare.share;

import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.fz.lib.loginshare.R;
import com.fz.lib.loginshare.Util;

public class ShareProxy implements IShare {
    private static ShareProxy instance;
    private ShareConfig config;
    private IShare delegate;

    /**
     * Lazily creates the shared instance on the first call and returns it afterwards.
     */
    public static ShareProxy getInstance() {
        if (instance == null) {
            instance = new ShareProxy();
        }
        return instance;
    }

    private ShareProxy() {

    }

    @Override
    public void init(Context context, ShareConfig config) {
        this.config = config;
        FacebookSdk.setClientToken(config.facebookClientToken);
        FacebookSdk.setApplicationId(config.facebookAppId);
        FacebookSdk.sdkInitialize(context);
    }

    @Override
    public void share(Context context, int type, ShareEntity shareEntity, ShareCallback callback) {
        // The old delegate is detached before anything else, so, for example, DDShare's receiver
        // is unregistered even when the network check below fails.
        if (this.delegate != null) {
            this.delegate.detach();
        }
        if (!Util.isNetworkAvailable(context)) {
            callback.onFailure(context.getString(R.string.lib_loginshare_share_no_net), "0");
            return;
        }
        switch (type) {
            // Types 1 and 2 both go to QQShare, which tells them apart itself; 3 and 4 likewise
            // share one delegate class.
            case 1:
            case 2:
                delegate = new QQShare();
                break;
            case 3:
            case 4:
                delegate = new WechatShare();
                break;
            case 5:
                delegate = new WeiboShare();
                break;
            case 6:
                delegate = new TikTokShare();
                break;
            case 7:
                delegate = new DDShare();
                break;
            case 8:
                delegate = new FacebookShare();
                break;
            case 9:
                delegate = new XiaoHongShuShare();
                break;
            default:
                // The detached delegate from an earlier share must not be reused.
                delegate = null;
                callback.onFailure("Unsupported share type: " + type, "-1");
                break;
        }
        // init runs right before share on every call, so a delegate such as QQShare that needs an
        // Activity throws here when given another context.
        if (delegate != null) {
            delegate.init(context, config);
            delegate.share(context, type, shareEntity, callback);
        }
    }

    public ShareConfig getConfig() {
        return config;
    }

    @Override
    public void detach() {
        if (delegate != null) {
            delegate.detach();
        }
        delegate = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }
}
