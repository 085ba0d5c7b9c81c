/*
 * Form model for creating or editing a contest. Setters keep derived string fields in step with
 * list input: setCourse_id turns courses into a comma-joined id string, and setGroupingList turns
 * groups into JSON. jugdeParams checks the fields in form order and returns the first error
 * message, or null when every check passes.
 */
package refactor.business.contest.data.javabean;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.fz.peiyin.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZStringUtils;

public class FZContestCreateInfo implements FZBean {

    /**
     * Values for multiple_works; the field itself starts at -1 to mark it as not yet chosen.
     */
    public static final int MULTIPLE_WORKS_SINGLE = 0;
    public static final int MULTIPLE_WORKS_MULTI = 1;
    public String pic;
    public boolean isUploadedPic;
    public String title;
    public String description;
    /**
     * -1 means unset, and jugdeParams rejects the form until another value is assigned.
     */
    public int multiple_works = -1;
    public long begin_time;
    public long end_time;
    /**
     * 重新赋值时，调用方法
     * @see FZContestCreateInfo#setCourse_id(List)
     */
    public String course_ids;
    public int rank_type;
    /**
     * 重新赋值时，调用方法
     * @see #setGroupingList(List)
     */
    public String groups;
    @Deprecated
    public String prize;
    public String prize_json;
    public String certificate_sign;
    public ArrayList<FZContestPrize> prize_list;
    /**
     * Selects the branch of jugdeParams that runs: group checks when true, course and rank checks
     * when false.
     */
    public boolean is_group = false;
    public int certificate_rank;
    public String code;
    @Deprecated
    public String rank_rule;
    /**
     * Set only through setGroupingList; if is_group is true and no list was set, validation fails
     * with the group-data error.
     */
    private List<FZContestGroup> groupingList;

    public FZContestCreateInfo() {
    }

    /**
     * Lazily creates an 8-character random code on the first call and caches it, so later calls
     * and getCodeTipString return the same code; a code already assigned is kept unchanged.
     */
    public String getCode() {
        if (code == null) {
            code = FZStringUtils.getRandomString(8);
        }
        return code;
    }

    public void setGroupingList(List<FZContestGroup> groupingList) {
        this.groupingList = groupingList;
        // An empty or null list clears groups to null instead of writing an empty JSON array.
        if (FZListUtils.isListEmpty(groupingList)) {
            groups = null;
        } else {
            // Gson serializes each group's fields, so two groups become a two-element JSON array
            // in groups.
            groups = new Gson().toJson(groupingList);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourse_id() {
        return course_ids;
    }

    /**
     * Joins course ids with commas and no trailing comma: ids a, b and c give "a,b,c". An empty
     * list gives an empty string, not null, which jugdeParams still treats as unset.
     */
    public void setCourse_id(List<? extends FZICourseVideo> courses) {
        if (courses == null) {
            course_ids = null;
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            for (FZICourseVideo course : courses) {
                // The counter marks the last element so it is appended without a separator; this
                // relies on size matching the number of elements iterated.
                if (i >= courses.size() - 1) {
                    stringBuffer.append(course.getId());
                } else {
                    stringBuffer.append(course.getId() + ",");
                }
                i++;
            }
            course_ids = stringBuffer.toString();
        }
    }

    /**
     * The same join for any Collection, where the collection's iteration order decides the id
     * order; a List argument binds to the List overload instead.
     */
    public void setCourse_id(Collection<? extends FZICourseVideo> courses) {
        if (courses == null) {
            course_ids = null;
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            for (FZICourseVideo course : courses) {
                if (i >= courses.size() - 1) {
                    stringBuffer.append(course.getId());
                } else {
                    stringBuffer.append(course.getId() + ",");
                }
                i++;
            }
            course_ids = stringBuffer.toString();
        }
    }

    @Deprecated
    public Spanned getCodeTipString() {
        // Calling this generates a code through getCode if none exists yet.
        return Html.fromHtml("您的邀请码是 <font color='#2bc329'>" + getCode() + "</font>");
    }

    public String jugdeParams() {
        if (TextUtils.isEmpty(pic)) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_bg));
        }
        if (TextUtils.isEmpty(title)) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_name));
        }
        if (TextUtils.isEmpty(description)) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_desc));
        }
        // Descriptions shorter than 10 characters fail: 9 characters gives the length-limit
        // message with 10 filled in.
        if (description.length() < 10) {
            return FZResourceUtils.getString(R.string.contest_detail_desc) +
                    String.format(FZResourceUtils.getString(R.string.continue_limit_length), 10);
        }
        if (multiple_works == -1) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), "参赛作品数量");
        }
        // Times must be positive; 0, the default, counts as unset.
        if (begin_time <= 0) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_start));
        }

        if (end_time <= 0) {
            return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_end));
        }
        // Grouped contests are checked group by group and skip the course_ids and rank_type checks
        // below.
        if (is_group) {
            if (FZListUtils.isListEmpty(groupingList)) {
                return "分组数据错误";
            } else {
                int i = 0;
                // Groups are numbered from 1 in messages: if the second group has a title but no
                // course ids, the message names group 2.
                for (FZContestGroup group : groupingList) {
                    ++i;
                    if (TextUtils.isEmpty(group.title)) {
                        return "分组" + i + "标题不可为空";
                    }
                    // The count comes from the group's course_ids string, so a group whose course
                    // list was never turned into course_ids counts as 0.
                    if (group.getCourseVideoCount() == 0) {
                        return String.format(FZResourceUtils.getString(R.string.contest_not_set),
                                "分组" + i + "的" + FZResourceUtils.getString(R.string.contest_detail_course));
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(course_ids)) {
                return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_course));
            }

            // rank_type must be positive; 0, the default, is rejected.
            if (rank_type <= 0) {
                return String.format(FZResourceUtils.getString(R.string.contest_not_set), FZResourceUtils.getString(R.string.contest_detail_sort));
            }
        }

        return null;
    }

}
