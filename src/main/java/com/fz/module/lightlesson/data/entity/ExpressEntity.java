/*
 * Quick-purchase prompt data; isShowExpress is true only for show_express 1, so any other value
 * hides it.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 *
 * desc   : 课程快速购买Entity
 */
public class ExpressEntity implements IKeep {

    public int show_express; // 是否展示开启新的课程弹框，值为1展示，0不展示
    public String express_url; // 开启新的课程跳转地址

    public boolean isShowExpress() {
        return show_express == 1;
    }
}
