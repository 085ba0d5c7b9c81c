package refactor.business.circle.topic.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * A topic; in the topic list also a row (itemType LIST, or HASJOIN holding the joined topics).
 * A debate topic carries its question and two sides; end_time (seconds) ends the debate.
 */
public class FZTopicBaseInfo implements FZBean, Serializable {
    public String id;
    public String uid;
    public String title;
    public String desc;
    public String pic;
    public String itemType;
    public boolean showSwitchView;
    public List<FZTopicBaseInfo> joinList;
    public String debate;
    public String claim;
    public String counter_claim;
    public int claim_num;
    public int counter_claim_num;
    public int end_time;
    public boolean isClaimSupport;
    public boolean isCounterClaimSupport;

    public boolean isDebateTopic() {
        return !TextUtils.isEmpty(debate);
    }

    public boolean isDebating() {
        return end_time * 1000L > System.currentTimeMillis();
    }
}
