/*
 * Holds the main-course purchase data returned by the server: title, prices, validity text, id,
 * trial flag, unit count and the mini-program launch target. The presenter reads its public fields
 * directly and the rest through getters.
 */
package refactor.business.commonPay.payMainCourse;

import refactor.common.base.FZBean;

public class MainCoursePayDetail implements FZBean{

    private String title;
    private String course_buy_days_desc;
    private float price;
    private float vip_price;
    private String id;
    private int is_see; //是免费试听 1：是
    private int unit_num;
    public String type;//1微信小程序 其他都是app
    public String routine_path;//小程序路径
    public String routine_mini_id;//小程序ID

    public int getUnit_num() {
        return unit_num;
    }

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public float getVip_price() {
        return vip_price;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the exact value 1 counts as a free trial; 0 or any other number returns false.
     */
    public boolean isTrySee() {
        return is_see == 1;
    }

    public String getValidityPeriod() {
        return course_buy_days_desc;
    }
}
