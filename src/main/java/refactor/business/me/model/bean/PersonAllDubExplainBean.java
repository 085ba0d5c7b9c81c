/*
 * Holds one dub explanation entry in a personal space list; isTop and isBuy treat only the value 1
 * as set.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * 个人空间-所有配音讲解实体
 */

public class PersonAllDubExplainBean implements FZBean {

    public String id;
    public String title;
    public String sub_title;
    public String pic;
    public int views;
    public int is_pay;//1已经购买
    public int top;//1已置顶 否则未置顶
    public int buy_times;

    public boolean isTop(){
        return top == 1;
    }

    public boolean isBuy() {
        return is_pay == 1;
    }
}
