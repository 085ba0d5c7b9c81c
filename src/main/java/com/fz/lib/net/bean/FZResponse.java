/*
 * Holds one response: a status code that FZNetBaseSubscriber matches against the constants below,
 * a message, a typed data payload and an optional mini_toast list whose first entry is shown on
 * success.
 */
package com.fz.lib.net.bean;

import java.io.Serializable;
import java.util.List;

public class FZResponse<T> implements Serializable {
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_NO_CLASS = 2;//no class
    public static final int STATUS_403 = 403;
    public static final int STATUS_OFFLINE = 404;

    /**
     * 网络请求返回的状态码
     */
    public int status;
    /**
     * 网络请求返回的信息
     */
    public String msg;
    /**
     * 网络请求返回的具体对象
     */
    public T data;
    /**
     * 网络请求返回的list(mini)
     */
    public List<MiniData> mini_toast;
}
