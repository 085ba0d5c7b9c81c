package refactor.business.circle.rank.bean;

import refactor.common.base.FZBean;

/**
 * One member of the circle's liveness rank; the header row carries the first three in top1..top3.
 */
public class LivenessItemInfo implements FZBean {
    public String name;
    public String image;
    public int liveness;
    public int is_vip;
    public LivenessItemInfo top1;
    public LivenessItemInfo top2;
    public LivenessItemInfo top3;
}
