/*
 * Light-lesson pay data loaded from the server: prices, buy-days text, and the optional
 * mini-program and web targets the fragment opens after payment.
 */
package refactor.business.payDetail.lightLesson;

import refactor.common.base.FZBean;

public class LightLessonPayEntity implements FZBean {

    public String id;
    public String title;
    public String type;
    public float price;
    public float vip_price;
    public float promotion_price;
    public int unit_num;
    public String course_buy_days_desc;
    public String routine_mini_id;
    public String routine_path;
    public int is_see;  //是否试听
    public String address_url;

    /**
     * True only when is_see equals exactly 1; any other value, including the default 0, gives
     * false.
     */
    public boolean isTrySee() {
        return 1 == is_see;
    }

}
