package com.fz.ugc.net;

/**
 * The answer body of the UGC FZRequestApi calls: the library's FZResponse (status, msg, data) under
 * this module's package.
 *
 * @param <T> type of data
 */
public class FZResponse<T> extends com.fz.lib.net.bean.FZResponse<T> {
}
