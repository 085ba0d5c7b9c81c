/*
 * Carries a user's talent status, share data and follower, follow and show counts from the talent
 * check call. The dialog presenter reads talent_head_img and talent_share_url from it to build a
 * share. The STATUS_ constants name the four talent_status values listed beside that field.
 */
package refactor.business.talent.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZTalentCheckInfo implements Serializable, FZBean {
    public static final int STATUS_NOT_APPLY = 0;
    public static final int STATUS_CHECK_ING = 1;
    public static final int STATUS_PASS = 2;
    public static final int STATUS_FROZEN = 3;
    private static final long serialVersionUID = 1L;

    public int talent_status; // 0未申请 1申请中 2已通过 3已冻结
    public String talent_share_url;
    public String talent_head_img;
    public int talent_light_sign;
    public int talent_light_day;

    /**
     * Each count has a lower_ counterpart; both are stored as sent, and nothing here relates one
     * to the other.
     */
    public int user_fans;
    public int lower_fans;
    public int follows;
    public int lower_follows;
    public int shows;
    public int lower_shows;

    @Override
    public String toString() {
        // Lists all eleven fields, with the string fields in quotes.
        return "FZTalentCheckInfo{" +
                "talent_status=" + talent_status +
                ", talent_share_url='" + talent_share_url + '\'' +
                ", talent_head_img='" + talent_head_img + '\'' +
                ", talent_light_sign=" + talent_light_sign +
                ", talent_light_day=" + talent_light_day +
                ", user_fans=" + user_fans +
                ", lower_fans=" + lower_fans +
                ", follows=" + follows +
                ", lower_follows=" + lower_follows +
                ", shows=" + shows +
                ", lower_shows=" + lower_shows +
                '}';
    }
}
