/*
 * Today's summary shown when every plan is finished; all values are kept as display strings.
 */
package refactor.business.plan.data;

import com.fz.module.common.data.IKeep;

public class TabPlanAllCompleted implements IKeep {
    /**
     * 今日打开次数，单位：次
     */
    public String todayOpenCount;
    /**
     * 今日学习时长，单位：分钟
     */
    public String todayDurationMin;
    /**
     * 累计学习天数
     */
    public String learnDayCount;
    /**
     * 打败全国%的用户
     */
    public String exceedPercent;
    /**
     * 鸡汤文
     */
    public String chickenSoup;

}
