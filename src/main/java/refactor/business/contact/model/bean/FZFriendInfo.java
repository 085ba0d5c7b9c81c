/*
 * A friend record built on FZUserData for friend lists. It adds avatar, frame, counts, uid, follow
 * state, a select flag and a community level. It turns the level into "LV" text and into a
 * matching text color and background drawable for a TextView. It also converts the int
 * is_following to and from a boolean. The int is_following is what gets serialized; isFollowing
 * and setIsFollowing are the only views of it as a boolean.
 */
package refactor.business.contact.model.bean;

import android.graphics.Color;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.io.Serializable;

import refactor.business.me.model.bean.FZUserData;
import refactor.common.base.FZBean;

/**
 * 描述：好友Bean
 */
public class FZFriendInfo extends FZUserData implements Serializable, FZBean {
    /**
     * A fixed serialVersionUID keeps the serialized form stable when code changes do not alter the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    public String avatar;
    public String avatar_frame;
    public int fans;
    public String nickname;
    public int shows;
    public int uid;
    /**
     * isFollowing treats only 1 as following, so 0 or any other value reads as not following.
     */
    public int is_following;//是否关注
    public boolean select;
    public int community_level;

    /**
     * For example, level 3 gives "LV3"; no range check is made, so -1 gives "LV-1".
     */
    public String getCommunityLevel() {
        return "LV" + community_level;
    }

    public boolean isFollowing() {
        return is_following == 1;
    }

    public void setBgColor(TextView textView) {
        // Only levels 0 to 8 have cases; any other level matches none and leaves the TextView's
        // current text color and background as they were.
        switch (community_level) {
            case 0:
                // Each case sets the text color and then the background drawable of the same
                // level, so a new level needs both a case here and a matching drawable.
                textView.setTextColor(Color.parseColor("#08655F"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_0);
                break;
            case 1:
                textView.setTextColor(Color.parseColor("#7D8088"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_1);
                break;
            case 2:
                textView.setTextColor(Color.parseColor("#AA6435"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_2);
                break;
            case 3:
                textView.setTextColor(Color.parseColor("#BF750A"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_3);
                break;
            case 4:
                textView.setTextColor(Color.parseColor("#C67416"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_4);
                break;
            case 5:
                textView.setTextColor(Color.parseColor("#197C2C"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_5);
                break;
            case 6:
                textView.setTextColor(Color.parseColor("#625E84"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_6);
                break;
            case 7:
                textView.setTextColor(Color.parseColor("#3B64BB"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_7);
                break;
            case 8:
                textView.setTextColor(Color.parseColor("#55407C"));
                textView.setBackgroundResource(R.drawable.bg_tv_level_8);
                break;
        }
    }

    public void setIsFollowing(boolean isFollowing) {
        // true stores 1 and false stores 0, so a value written here reads back the same through
        // isFollowing.
        is_following = isFollowing ? 1 : 0;
    }

    @Override
    public String toString() {
        // dav and is_talent are not declared in this class, so they come from FZUserData.
        return "FZFriendInfo{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", dav='" + dav + '\'' +
                ", is_talent=" + is_talent +
                ", is_following=" + is_following +
                '}';
    }
}
