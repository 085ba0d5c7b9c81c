/*
 * Main-course purchase record; getters expose the private fields under display names, and
 * getUnitNum and getCourseCount return the same unit_num.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

public class PurchasedMainCourse implements IKeep {
    // 主线课名称
    private String title;
    // 主线课封面
    private String pic;
    // 主线课描述
    private String description;
    // 主线课id
    private String id;
    // 主线课课时数
    private int unit_num;
    // 购买人数
    private int joined_nums;
    // 课程到期时间
    private String end_time_str;
    // 0：未购买  1：已购买
    private int is_pay;
    // 是否添加学习日程 是1  否0
    public String is_planed;
    // 购买时间
    private String pay_time;

    public String getCover() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getUnitNum() {
        return unit_num;
    }

    public int getBuyCount() {
        return joined_nums;
    }

    public int getCourseCount() {
        return unit_num;
    }

    public String getValidityPeriod() {
        return end_time_str;
    }

    /**
     * Only is_pay == 1 counts as bought; any other value, including the default 0, counts as not
     * bought.
     */
    public boolean isAlreadyBought() {
        return is_pay == 1;
    }

    public String getPayTime() {
        return pay_time;
    }

    public void setPayTime(String payTime){
        this.pay_time = payTime;
    }

    /**
     * Only the string "1" counts as planned; null or other values give false.
     */
    public boolean hasAddPlan() {
        return "1".equals(is_planed);
    }
}
