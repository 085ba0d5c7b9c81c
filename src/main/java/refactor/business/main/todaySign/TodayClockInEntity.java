package refactor.business.main.todaySign;

import refactor.common.base.FZBean;

/**
 * A show of today's clock-in list (its screen is not in the first commit).
 */
public class TodayClockInEntity implements FZBean {
}
