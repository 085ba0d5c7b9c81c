/*
 * Collects the form input for creating a contest and turns it into request parameters. jugdeParams
 * checks the fields in a fixed order and returns the first error message, or null when all pass.
 * getParams then builds the map: times go from milliseconds to seconds, texts are trimmed, and the
 * invite code is included only for a non-public limit type. The invite code is created lazily by
 * getCode, and getParams reads the stored field rather than calling getCode.
 */
package refactor.business.contest.model;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fz.peiyin.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZStringUtils;

/**
 * 创建竞赛的数据实体
 */

public class FZContestUploadData implements FZBean {

    private String code;

    public String getCode() {
        // Generated once, as 8 random characters, and then kept, so the tip text and later reads
        // show the same code.
        if (code == null) {
            code = FZStringUtils.getRandomString(8);
        }
        return code;
    }

    public Spanned getCodeTipString() {
        return Html.fromHtml("您的邀请码是 <font color='#2bc329'>" + getCode() + "</font>");
    }

    /**
     * These hold milliseconds, and getParams divides them by 1000. For example, 1,700,000,000,000
     * becomes "1700000000".
     */
    private long begin_time;
    private long end_time;
    private String title, desc, rule, prize, pic, course_id;
    /**
     * @see FZContestUploadData#limits
     */
    private int limit_type = -1;

    private boolean isUploadedPic;

    private int rank_type;

    public Map<String, String> getParams() {

        Map<String, String> params = new HashMap<>();
        // Trimming applies only to non-null values; a null title, desc, rule or prize is put into
        // the map as null.
        params.put("title", title != null ? title.trim() : title);
        params.put("pic", pic);
        params.put("course_id", course_id);
        params.put("begin_time", "" + begin_time / 1000);
        params.put("end_time", "" + end_time / 1000);
        // limit_type 0 is the public entry in limits and sends a null code. Any other value sends
        // the stored code, which stays null unless getCode or getCodeTipString has run.
        if (getLimit_type() == 0) {

            params.put("code", null);
        } else {

            params.put("code", code);
        }
        params.put("rank_type", "" + rank_type);
        params.put("desc", desc != null ? desc.trim() : desc);
        params.put("rule", rule != null ? rule.trim() : rule);
        params.put("prize", prize != null ? prize.trim() : prize);
        return params;
    }

    /**
     * Checks run in order: picture, title, title characters, description, rule, limit type, start,
     * end, courses and ranking. Only the first failure is reported, and prize is not checked here.
     */
    public String jugdeParams() {
        if (TextUtils.isEmpty(pic))
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_bg));
        if (TextUtils.isEmpty(title))
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_name));
        // The whole title must match: CJK characters in the range 4e00 to 9fa5, underscore,
        // hyphen, ASCII letters and digits. A space anywhere fails.
        if (!Pattern.compile("^[\\u4e00-\\u9fa5_\\-a-zA-Z0-9]+$").matcher(title).matches()) {

            return FZResourceUtils.getString(R.string.contest_detail_name) + "只支持中文，大小写字母，数字";
        }
        if (TextUtils.isEmpty(desc))
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_desc));
        // The description needs at least 10 characters, so a 9-character one is rejected while 10
        // passes. The rule below uses the same limit.
        if (desc.length() < 10) {

            return FZResourceUtils.getString(R.string.contest_detail_desc) + String.format(FZResourceUtils.getString(R.string.continue_limit_length), 10);
        }
        if (TextUtils.isEmpty(rule))
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_rule));
        if (rule.length() < 10) {

            return FZResourceUtils.getString(R.string.contest_detail_rule) + String.format(FZResourceUtils.getString(R.string.continue_limit_length), 10);
        }
        // The field starts at -1, meaning no choice has been made yet.
        if (limit_type < 0)
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_limit));
        if (begin_time <= 0)
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_start));
        if (end_time <= 0)
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_end));
        if (TextUtils.isEmpty(course_id))
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_course));
        // setRank_type stores index + 1, so any selected index of 0 or more passes. Only the
        // initial 0 is rejected.
        if (rank_type <= 0)
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_sort));
        return null;
    }

    /**
     * These are parallel arrays indexed by limit_type. Index 0 (公开) lets every user join; index 1
     * (加密) requires the invite code.
     */
    public static final String[] limits = {"公开", "加密"};
    public static final String[] limits_sub = {"所有用户都可以参与", "需输入邀请码才可以参与"};

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getRank_type() {
        return rank_type;
    }

    /**
     * @param index 选择排位 下标发送数据的时候要加一
     */
    public void setRank_type(int index) {
        // The zero-based picker index becomes the one-based value sent to the server; index 0 is
        // stored as 1.
        this.rank_type = index + 1;
    }

    public int getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(int limit_type) {
        this.limit_type = limit_type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public boolean isUploadedPic() {
        return isUploadedPic;
    }

    public void setUploadedPic(boolean uploadedPic) {
        isUploadedPic = uploadedPic;
    }

    /**
     * Joins the video ids with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9". A
     * null list clears the field. An empty list gives an empty string, which jugdeParams rejects
     * as unset.
     */
    public void setCourse_id(Collection<FZICourseVideo> list) {
        if (list == null) {

            course_id = null;
            return;
        }
        StringBuffer sb = new StringBuffer();
        int count = 0;
        for (FZICourseVideo video : list) {

            // The counter is compared with size - 1 to find the last element, which gets no comma
            // after it.
            if (count >= list.size() - 1) {
                sb.append(video.getId());
            } else {

                sb.append(video.getId() + ",");
            }
            count++;
        }
        course_id = sb.toString();
    }
}
