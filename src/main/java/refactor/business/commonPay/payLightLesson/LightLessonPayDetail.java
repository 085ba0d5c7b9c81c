/*
 * Pay details of a light-lesson package as parsed from the server. It offers read-only accessors
 * and three public mini program fields.
 */
package refactor.business.commonPay.payLightLesson;

import refactor.common.base.FZBean;

public class LightLessonPayDetail implements FZBean {
    private String course_buy_days_desc;
    private String id;
    private float price;
    private String title;
    private int unit_num;
    private float vip_price;
    private int is_see; //0不能试听  1 可以试听

    public String routine_path;
    public String routine_mini_id;
    public String type;

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public int getUnit_num() {
        return unit_num;
    }

    /**
     * The validity period is the server's description text.
     */
    public String getValidityPeriod() {
        return course_buy_days_desc;
    }

    public float getVip_price() {
        return vip_price;
    }

    public boolean isTrySee() {
        // Only the value 1 allows a trial; any other value, including the default 0, does not.
        return is_see == 1;
    }
}
