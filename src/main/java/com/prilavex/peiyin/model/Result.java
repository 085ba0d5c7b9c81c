package com.prilavex.peiyin.model;

import android.content.Context;

import com.feizhu.publicutils.ToastUtils;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * Holds a plain server status result, where status 1 means success.
 */
public class Result implements Serializable, FZBean {

    /**
     * 普通服务器返回的状态结果 0: 失败 1: 成功
     */
    private static final long serialVersionUID = 1L;
    public int status;
    public String msg;

    /**
     * null gives false without a toast. status 1 gives true. Any other status shows msg as a toast
     * and gives false, so callers only need the boolean.
     */
    public static boolean CheckResult(Result result, Context context) {
        if (result == null) {
            return false;
        }
        if (result.status == 1) {
            return true;
        } else {
            ToastUtils.show(context, result.msg);
            return false;
        }
    }
}
