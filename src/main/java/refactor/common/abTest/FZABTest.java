/*
 * Holds one A/B test result parsed from the server; the two type constants are the values a
 * request sends as its test kind.
 */
package refactor.common.abTest;

import refactor.common.base.FZBean;

public class FZABTest implements FZBean {
    public static final String TYPE_SCORE = "score";
    public static final String TYPE_EVAL = "eval";
    public int adkey;
    public int score;//2=免费打分
    public String isfinal;
    public String score_num;//打分 ---次数
    public int show_time;
    public String type;
}
