package com.fz.module.dub.data.eventbus;

/*
 * @desc 刷新首页关注页面
 */
public class EventRefreshHomeFollow {
}
