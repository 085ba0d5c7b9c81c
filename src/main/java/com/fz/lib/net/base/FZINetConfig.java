package com.fz.lib.net.base;

import java.util.HashMap;

/**
 * 自定义网络配置
 * @param <T> 返回内容的类型
 */
public interface FZINetConfig<T> {
	/**
	 * 请求头
	 */
	HashMap<String,String> getHeaders();
	/**
	 * 相对路径
	 */
    String getUrl();
	/**
	 * 网络缓存 超时时间
	 */
    long getCacheTime();
	/**
	 * 需要传的参数
	 */
	HashMap<String,String> getParams();
	/**
	 * 网络缓存Key
	 */
	String getCacheKey();
	/**
	 * 返回内容的类型 实体类
	 */
	Class<T> getResponseClass();
	/**
	 * 网络请求的方式，比如GET,POST
	 */
	String getMethod();
	/**
	 * 是否需要缓存
	 */
	boolean isUseCache();
	/**
	 * 是否可以强制刷新
	 */
	boolean isForceRefresh();

}
