package refactor.business.payDetail.mainCourse;

import refactor.common.base.FZBean;

/**
 * A main course to buy: title, validity, prices, and the mini program that sells it when type is 1.
 */
public class MainCoursePayEntity implements FZBean {
    public String title;
    public String course_buy_days_desc;
    public float price;
    public float vip_price;
    public String type;
    public String routine_mini_id;
    public String routine_path;
}
