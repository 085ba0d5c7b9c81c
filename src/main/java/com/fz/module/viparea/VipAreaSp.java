/*
 * Keeps one lazily created VipAreaSp without locking; init opens the private "module_vip_area"
 * preference file and keeps no reference to it.
 */
package com.fz.module.viparea;

import android.content.Context;

public class VipAreaSp {

    private static VipAreaSp instance;

    private VipAreaSp() {
    }

    public static VipAreaSp getInstance() {
        if(null == instance) {
            instance = new VipAreaSp();
        }
        return instance;
    }

    public void init(Context context) {
        // 预先加载偏好设置文件
        context.getSharedPreferences("module_vip_area", Context.MODE_PRIVATE);
    }

}
