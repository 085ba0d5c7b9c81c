/*
 * An abstract base for course-video list items that turns raw server fields into the boolean and
 * tag queries of FZICourseVideo. Numeric and string codes (is_vip, is_needbuy, is_blue, role,
 * dubbing_type) are checked against fixed values. Selection flags and tag text and colour are
 * plain mutable state that list code writes through setters and reads back. The recommendation
 * tracking ids are returned unchanged, and the album and ad queries return fixed defaults for
 * subclasses to override. Album purchase, knowledge points and title highlights are worked out by
 * CourseVideoHelper from this object.
 */
package refactor.business.main.model.bean;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;

public abstract class FZBaseCourseVideo extends OnItemExposeListener.BaseExposeItem implements FZICourseVideo, FZBean {

    /**
     * These match the codes stored in is_vip, and isSvip compares against Course_SVIP.
     */
    public static final int Course_VIP = 1;
    public static final int Course_SVIP = 2;

    public int duration;
    protected String show_info;
    protected String request_id;
    protected String strategy_id;
    protected String retrieve_id;
    protected int data_from;
    protected String exp_id;
    protected int second_learn;
    public String subtitle_num;
    private String is_blue; // 1 蓝光
    public String is_planed;
    private int is_classic; // 教材
    public int is_vip; //0=免费课，1=vip课, 2=svip课
    private int is_needbuy; // 0=免费课，1=收费课，2=限免
    private int is_explain; // 有讲解
    private int is_strate; // 攻略课
    public long limited_free_start_time;
    public long limited_free_end_time;
    protected long free_eval_time;
    public String dubbing_type;

    // 4 = 合作课
    private int role = 0;
    /**
     * Selection state is held only in memory and changes only through setIsSelected and
     * setIsCanSelect.
     */
    private boolean isSelected;
    private boolean isCanSelect;
    public boolean isHold;

    private String tagNew;
    /**
     * Tag colour starts as R.color.c1 until setTagColorResId replaces it.
     */
    private int colorResId = R.color.c1;

    /**
     * Only the exact string "1" counts, so null, empty or any other value means not planned.
     */
    public boolean hasAddPlan() {
        return "1".equals(is_planed);
    }

    @Override
    public CourseWordInfo getCourseWordInfo() {
        return null;
    }

    @Override
    public int getDateFrom() {
        return data_from;
    }

    @Override
    public String getExpId() {
        return exp_id;
    }

    @Override
    public String getRequestId() {
        return request_id;
    }

    @Override
    public String getRetrieveId() {
        return retrieve_id;
    }

    @Override
    public String getStrategyId() {
        return strategy_id;
    }

    @Override
    public boolean isBlue() {
        // Only the exact string "1" returns true; the emptiness check makes null and "" return
        // false before equals is reached.
        return !TextUtils.isEmpty(is_blue) && is_blue.equals("1");
    }

    @Override
    public boolean isSecondStudy() {
        return second_learn == 1;
    }

    @Override
    public boolean isClassic() {
        return is_classic >= 1;
    }

    // 会员专享
    @Override
    public boolean isVip() {
        // Any code of 1 or more counts, so an svip course (2) is also a VIP course here, while
        // isSvip needs 2 or more.
        return is_vip >= 1;
    }

    // 是否需要支付
    @Override
    public boolean isNeedBuy() {
        // is_needbuy holds one code, so isNeedBuy (1) and isFree (2) can never both be true.
        return is_needbuy == 1;
    }

    // 是否限免
    @Override
    public boolean isFree() {
        return is_needbuy == 2;
    }

    // 是否有讲解
    @Override
    public boolean isHaveExplain() {
        return is_explain == 1;
    }

    // 是否是攻略课
    @Override
    public boolean isStrategy() {
        return is_strate == 1;
    }

    @Override
    public long isFreeEvalTime() {
        return free_eval_time;
    }

    @Override
    public boolean isSvip() {
        // Example: is_vip 1 gives isVip true and isSvip false, while is_vip 2 makes both true.
        return is_vip >= Course_SVIP;
    }

    //vip课
    public void setIsVipCourse(boolean isVip) {
        // Writing 1 for true turns an svip course (2) into plain VIP, and false writes 0.
        this.is_vip = isVip ? 1 : 0;
    }

    @Override
    public boolean isDubFace() {
        // Face dubbing is the dubbing_type string "3", and a null type gives false.
        return "3".equals(dubbing_type);
    }

    // 是否需要支付
    public void setIsNeedBuy(boolean isNeedBuy) {
        // False writes 0, which also clears the limited-free code 2.
        this.is_needbuy = isNeedBuy ? 1 : 0;
    }

    // 可否选择
    @Override
    public boolean isCanSelect() {
        return isCanSelect;
    }

    // 可否选择
    @Override
    public void setIsCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
    }

    // 已选中
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    // 已选中
    @Override
    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void setTag(String tag) {
        tagNew = tag;
    }

    @Override
    public void setTagColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getSentenceCount() {
        return subtitle_num;
    }

    @Override
    public String getTag() {
        return tagNew;
    }

    @Override
    public int getTagColorResId() {
        return colorResId;
    }

    @Override
    public boolean isCooperation() {
        // Cooperation courses are role 4, and role defaults to 0.
        return role == 4;
    }

    // 是否限时免费
    @Override
    public boolean isTimeLimitFree() {
        long now = FZTimeUtils.getCurrentTime();
        // Both bounds are exclusive, so at exactly the start or end time this is false. Both
        // bounds must use the same unit as FZTimeUtils.getCurrentTime(). When both are 0, the result is false
        // for any current time above 0.
        return now > limited_free_start_time && now < limited_free_end_time;
    }

    @Override
    public boolean isHold() {
        return isHold;
    }

    @Override
    public String getUid() {
        // Fixed defaults (null, false, -1) hold until a subclass overrides them, as FZGuessLove
        // does for isAD, isAlbum and isGuessLove.
        return null;
    }

    @Override
    public boolean isAlbum() {
        return false;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    @Override
    public int getIconType() {
        return -1;
    }

    @Override
    public int getMiddleImg() {
        return -1;
    }

    @Override
    public boolean isAD() {
        return false;
    }

    @Override
    public FZAdInterface getFZAdInterface() {
        return null;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean albumIsBuy() {
        // These three pass this object to CourseVideoHelper rather than reading fields directly,
        // and subclasses such as FZCourse override some of them.
        return CourseVideoHelper.albumIsBuy(this);
    }

    @Override
    public String getKnowledgePointDesc() {
        return CourseVideoHelper.getKnowledgePointDesc(this);
    }

    @Override
    public List getHighLightKeyWordInTitle() {
        return CourseVideoHelper.getHighLightKeyWordInTitle(this);
    }
}
