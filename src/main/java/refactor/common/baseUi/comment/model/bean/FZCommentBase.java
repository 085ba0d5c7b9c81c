/*
 * Holds one comment or reply and answers the FZIComment contract from its own fields. Most getters
 * return a field directly, but a few convert values: the creation time is parsed from a string,
 * the audio length is truncated to a whole number, VIP and talent flags are tested against
 * integers, and the level picks a text color and background for a TextView. Replies of type T sit
 * in a list the bean returns directly. Besides comment data it keeps list-only state (playing,
 * located, and two separate position numbers) that callers change through setters.
 */
package refactor.common.baseUi.comment.model.bean;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;

import java.util.List;

import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.FZLog;

/**
 * 评论 回复 基类
 */
public class FZCommentBase<T> implements FZIComment {
    public String id;
    public String nickname;
    public String to_nickname;
    public String dav;
    /**
     * Private with no getter; setDvType is its only writer here, and getIconType reads it together
     * with is_talent.
     */
    private int dv_type;
    public int is_talent;
    public int is_svip;
    public String avatar_frame;
    public String create_time;
    public String comment;
    public String text;
    public String commentId;//评论 id，相当于本地评论ID
    public List<T> reply;
    public String audio;
    public String audio_timelen;
    public int to_uid;
    public boolean isHot;//是否热评
    public boolean isSupport;//是否点赞
    public int commentPosition;//评论在list的位置
    /**
     * Read by getLevel, getCommunityLevel and setBgColor and written by setLevel; the default 0
     * picks the LV0 style.
     */
    public int community_level = 0;
    public int supports;
    public int is_vip;
    public int uid;
    public String avatar;
    public long show_time;
    public int position;//行数
    private boolean isPlaying;//是否播放
    public boolean isLocationedComment;//是否作为定位评论
    public boolean isShowLocation;//是否显示定位按钮
    /**
     * Starts true, so a row shows its bottom line unless a caller clears this field.
     */
    public boolean showBottomLine = true;

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getAvatarFrame() {
        return avatar_frame;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public int getLevel() {
        return community_level;
    }

    @Override
    public int getSupports() {
        return supports;
    }

    @Override
    public boolean isSupport() {
        return isSupport;
    }

    /**
     * Separate from position: this setter and getCommentPosition never touch the row number that
     * getPosition returns.
     */
    @Override
    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    @Override
    public int getCommentPosition() {
        return commentPosition;
    }

    /**
     * Levels 0 through 8 each set a text color and a matching background drawable; any other
     * value, such as 9 or -1, leaves the view's current color and background unchanged.
     */
    @Override
    public void setBgColor(TextView main_theme_tv) {
        switch (community_level) {
            case 0://LV0
                main_theme_tv.setTextColor(Color.parseColor("#08655F"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_0);
                break;
            case 1://LV1
                main_theme_tv.setTextColor(Color.parseColor("#7D8088"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_1);
                break;
            case 2://LV2
                main_theme_tv.setTextColor(Color.parseColor("#AA6435"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_2);
                break;
            case 3://LV3
                main_theme_tv.setTextColor(Color.parseColor("#BF750A"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_3);
                break;
            case 4://LV4
                main_theme_tv.setTextColor(Color.parseColor("#C67416"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_4);
                break;
            case 5://LV5
                main_theme_tv.setTextColor(Color.parseColor("#197C2C"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_5);
                break;
            case 6://LV6
                main_theme_tv.setTextColor(Color.parseColor("#625E84"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_6);
                break;
            case 7://LV7
                main_theme_tv.setTextColor(Color.parseColor("#3B64BB"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_7);
                break;
            case 8://LV8
                main_theme_tv.setTextColor(Color.parseColor("#55407C"));
                main_theme_tv.setBackgroundResource(R.drawable.bg_tv_level_8);
                break;
        }
    }


    @Override
    public String getNickname() {
        return nickname;
    }

    /**
     * Prefixes the raw level, so 3 gives "LV3" and an unstyled 12 still gives "LV12".
     */
    @Override
    public String getCommunityLevel() {
        return "LV" + community_level;
    }

    @Override
    public String getComment() {
        return comment;
    }

    /**
     * Tries create_time as a plain number first, so "1500" returns 1500 with no unit conversion.
     * Otherwise it parses the text with the "yyyy-MM-dd HH:mm:ss" pattern. An empty or null field,
     * or any exception from that fallback parse (caught by the outer try), gives the current time
     * instead.
     */
    @Override
    public long getCreate_time() {
        try {
            if (!TextUtils.isEmpty(create_time)) {//如果create_time字段不为空，则设置以这个字段为准,多态
                try {
                    return Long.parseLong(create_time);
                } catch (Exception e) {
                    return FZTimeUtils.parseDate(create_time, "yyyy-MM-dd HH:mm:ss").getTime();
                }
            }
        } catch (Exception e) {
        }
        return System.currentTimeMillis();
    }

    /**
     * Any positive is_talent counts as a talent, while the VIP checks below need exactly 1, so an
     * is_svip of 2 is not SVIP.
     */
    @Override
    public boolean isTalent() {
        return is_talent >= 1;
    }

    @Override
    public boolean isSVip() {
        return is_svip == 1;
    }

    @Override
    public boolean isGeneralVip() {
        return is_vip == 1;
    }

    @Override
    public boolean isVip() {
        return is_vip == 1 || is_svip == 1;
    }

    @Override
    public boolean isDav() {
        return !TextUtils.isEmpty(dav);
    }

    @Override
    public String getAudio() {
        return audio;
    }

    /**
     * Parses audio_timelen as a float and truncates it toward zero: "12.8" gives 12 and "0.6"
     * gives 0. A null or unparsable value is logged and also gives 0.
     */
    @Override
    public int getAudioLen() {
        float len = 0;
        try {
            len = Float.parseFloat(audio_timelen);
        } catch (Exception e) {
            FZLog.d(getClass().getSimpleName(), "getAudioLen-error: " + e.getMessage());
        }
        return (int) len;

    }

    @Override
    public boolean isAudioComment() {

        // Needs a non-empty audio string and a non-zero truncated length, so a clip of length 0.6
        // is not treated as audio.
        return !TextUtils.isEmpty(getAudio()) && getAudioLen() != 0;
    }

    @Override
    public boolean isReplyComment() {
        // Any non-zero to_uid marks this as a reply, whatever to_nickname holds.
        return to_uid != 0;
    }


    @Override
    public String getTo_nickname() {
        return to_nickname;
    }

    @Override
    public int getTo_uid() {
        return to_uid;
    }

    @Override
    public String getCommentId() {
        return commentId;
    }

    @Override
    public void setCommentId(String newCommentId) {
        this.commentId = newCommentId;
    }

    /**
     * Returns the list object itself, so a caller's changes show up in this bean; it is null if
     * never assigned.
     */
    @Override
    public List<T> getReply() {
        return reply;
    }

    @Override
    public boolean showBottomLine() {
        return showBottomLine;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public void setIsPlaying(boolean playing) {
        isPlaying = playing;
    }

    @Override
    public long getShowTime() {
        return show_time;
    }


    @Override
    public void setLevel(int level) {
        community_level = level;
    }

    @Override
    public boolean isLocationedComment() {
        return isLocationedComment;
    }

    @Override
    public void setIsLocationedComment(boolean isLocation) {
        isLocationedComment = isLocation;
    }

    @Override
    public boolean isShowLocation() {
        return isShowLocation;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getIconType() {
        // Passes the raw is_talent value rather than the isTalent() result.
        return AvatarIcon.get(dv_type, is_talent).getIcon();
    }

    @Override
    public void setDvType(int dvType) {
        this.dv_type = dvType;
    }
}
