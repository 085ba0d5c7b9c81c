/*
 * Exposes AdJumpHelper as a service registered with ARouter at "/serviceAdJump/adJump", so other
 * modules can trigger ad jumps through the service interface; both jump methods forward with the
 * activity as context, and init does nothing.
 */
package com.prilavex.peiyin.util;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.service.AdJumpService;

import java.util.Map;

/**
 * 广告跳转的实现类
 */
@Route(path = "/serviceAdJump/adJump")
public class AdJumpServiceImpl implements AdJumpService {
    @Override
    public void jumpByAd(Activity activity, AdJumpInterface adJumpInterface, Map<String, Object> map) {
        AdJumpHelper.jumpWithParams(activity,adJumpInterface,map);
    }

    @Override
    public void jump(Activity activity, AdJumpInterface ad) {
        AdJumpHelper.jump(activity,ad);
    }

    @Override
    public void init(Context context) {

    }
}
