/*
 * A course record whose private fields keep snake_case names. Its getters rename several of them:
 * pic is the cover, description the subtitle, unit_num the course count and joined_nums the buy
 * count. pay_time is the only field with a setter.
 */
package refactor.business.data.javabean;

import com.fz.module.common.data.IKeep;

public class MainCourse implements IKeep {

    private String id;

    private String title;

    private String pic;

    private String description;

    private int is_pay;

    private int unit_num;

    private int joined_nums;

    private String pay_time;

    /**
     * Only an is_pay of exactly 1 counts as bought; 0 or any other value does not.
     */
    public boolean isAlreadyBought() {
        return is_pay == 1;
    }

    public String getCover() {
        return pic;
    }

    public String getSubTitle() {
        return description;
    }

    public int getCourseCount() {
        return unit_num;
    }

    public int getBuyCount() {
        return joined_nums;
    }

    public void setPayTime(String payTime) {
        pay_time = payTime;
    }

    public String getPayTime() {
        return pay_time;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

}
