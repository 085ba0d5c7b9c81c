/*
 * Holds one UGC activity from the server and works out its phase by comparing startTime and
 * endTime with the current time in seconds. statusString returns a short phase label and
 * timeString a countdown in days, hours and minutes. Both also write the matching constant into
 * status, replacing whatever value it held.
 */
package com.fz.ugc.model.bean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.IKeep;

public class UGCActivityBean implements IKeep {

    public static final int WAITING_STATUS = 0;
    public static final int STARTING_STATUS = 1;
    public static final int END_STATUS = 2;

    public String id;
    public String title; // 活动名称
    public String subtitle; // 副标题
    public String pic; // 图片url
    public String participation; // 参与数
    public String num;
    public String nickname;
    public String url;
    public long startTime;
    public long endTime;
    public long createTime;
    public String shufflingPic; // 轮播图
    public String creativeType;

    public int status; // WAITING_STATUS, STARTING_STATUS 或 END_STATUS

    public String statusString() {
        long mStartTime = Long.valueOf(startTime);
        long mEndTime = Long.valueOf(endTime);
        long now = System.currentTimeMillis() / 1000;

        // Start is checked first, so an activity that has not started counts as waiting even if
        // endTime is earlier; when now equals startTime it counts as started.
        if (mStartTime > now) {
            status = WAITING_STATUS;
            return "即将进行";
        }
        if (mEndTime > now) {
            status = STARTING_STATUS;
            return "正在进行";
        }
        status = END_STATUS;
        return "已结束";
    }

    public String timeString() {
        long startTime = Long.valueOf(this.startTime);
        long endTime = Long.valueOf(this.endTime);
        long now = System.currentTimeMillis() / 1000;

        if (startTime > now) {
            // times holds the gap split into three parts, printed as days, hours and minutes.
            int[] times = FZUtils.getTimeDifference(now, startTime);
            status = WAITING_STATUS;
            return String.format("距离开始: %1$d天%2$d小时%3$d分", times[0], times[1], times[2]);
        }
        if (endTime > now) {
            int[] times = FZUtils.getTimeDifference(now, endTime);
            status = STARTING_STATUS;
            return String.format("距离结束: %1$d天%2$d小时%3$d分", times[0], times[1], times[2]);
        }


        status = END_STATUS;
        return "已结束";
    }

}
