/*
 * Holds one feed entry with its author, its post info in info and its position, and derives
 * display text from the raw fields: the distance to the viewer, a formatted creation time and
 * whether today is the author's birthday.
 */
package refactor.business.main.dynamic.model.bean;

import com.feizhu.publicutils.DateFormatUtil;
import com.prilavex.peiyin.IShowDubbingApplication;

import java.io.Serializable;
import java.util.Date;

import refactor.business.me.model.bean.FZUserData;
import refactor.common.base.FZBean;
import refactor.common.utils.FZDistanceUtils;
import refactor.common.utils.FZTimeUtils;

/**
 * 动态数据 Bean
 */

public class FZDynamicBean extends FZUserData implements FZBean, Serializable {

    public static final String DYNAMIC_SHOW_TYPE = "show";
    public static final String DYNAMIC_DUB_EXPLAIN_TYPE = "audio";
    public static final String DYNAMIC_TALENT_TYPE = "talent";

    public String id;
    public String nickname;
    public String avatar;
    public String avatar_frame;
    public String uid;
    public String create_time;
    public FZDynamicInfoBean info;
    public String type; // show:看秀 audio:配音秀 talent: 才秀
    public int is_following;   // 是否关注 0:未关注 1:已关注
    public int is_follow;
    public String birthday;
    public float lon, lat;

    /**
     * Cached distance text; once it is set, either directly or by getDistance, it is returned as
     * is.
     */
    public String distance;

    /**
     * Only the first call computes the distance from lon and lat to the given coordinates; later
     * calls return the cached text even when the viewer has moved.
     */
    public String getDistance(double latitude, double longitude) {
        if (distance == null) {
            distance = FZDistanceUtils.getDistance(IShowDubbingApplication.getInstance().getAppContext(), lon, lat,
                    latitude, longitude);
        }
        return distance;
    }

    public String getTimeString() {
        Date createDate = null;
        try {
            // create_time holds seconds, so it is scaled to milliseconds, e.g. 1500000000 becomes
            // 1500000000000; a null or non-numeric value throws here and the current time is shown
            // instead.
            long timestamp = Long.parseLong(create_time) * 1000L;
            createDate = new Date(timestamp);
        } catch (Exception e) {
            createDate = new Date();
        }

        return DateFormatUtil.formatDate(createDate);
    }

    public boolean isBirthday() {
        return FZTimeUtils.isBirthdayToday(birthday);
    }

    @Override
    public String toString() {
        return "FZDynamicBean{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", create_time='" + create_time + '\'' +
                ", info=" + info +
                ", type='" + type + '\'' +
                ", is_following=" + is_following +
                ", is_follow=" + is_follow +
                '}';
    }
}
