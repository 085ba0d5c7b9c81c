/*
 * Exposes one contest prize through IContestPrize, with the count kept as a string and parsed only
 * when it is read.
 */
package refactor.business.contest.data.javabean;

import refactor.business.contest.data.javaimpl.IContestPrize;
import refactor.common.base.FZBean;

/**
 * 描述：活动奖品
 */

public class FZContestPrize implements IContestPrize, FZBean {

    public String prize_count;// 请使用 Integer.valueOf(...)
    public String prize_describe;
    public String prize_name;
    public String prize_url;


    @Override
    public int getPrizeCount() {
        // Any parse failure returns 1, so a caller always gets a count. This covers a null, empty
        // or non-numeric prize_count, such as "abc".
        try {

            return Integer.valueOf(prize_count);
        } catch (Exception e) {

            return 1;
        }
    }

    @Override
    public String getPrizeDescribe() {
        return prize_describe;
    }

    @Override
    public String getPrizeImageUrl() {
        return prize_url;
    }

    @Override
    public String getPrizeName() {
        return prize_name;
    }
}
