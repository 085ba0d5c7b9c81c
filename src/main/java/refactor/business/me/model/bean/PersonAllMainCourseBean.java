/*
 * Holds one main course entry in a personal space list; isBuy is true only when is_pay equals 1.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * 个人空间-所有正课实体
 */

public class PersonAllMainCourseBean implements FZBean {

    public String id;
    public String title;
    public String pic;
    public String description;
    public int unit_num;
    public int joined_nums;
    public int is_pay;//1已经购买

    public boolean isBuy() {
        return is_pay == 1;
    }
}
