/*
 * ARouter-provided contract for acting on an ad item. jump takes the item alone, and jumpByAd also
 * takes a map of extra params. AdJumpInterface lists what ad data must supply.
 */
package com.fz.module.service.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface AdJumpService extends IProvider {
    void jump(Activity activity, AdJumpInterface item);

    void jumpByAd(Activity activity, AdJumpInterface item, Map<String, Object> params);

    public interface AdJumpInterface {
        String getStringType();

        String getContent();

        String tyid();

        String getUrl();

        String getTitle();

        String getSchemeUrl();

        String getSharePic();

        boolean isShare();
    }
}
