/*
 * Holds one entry of the "recently watched" album grid and exposes it through the course-video
 * interface so shared helpers can read it. The presenter builds one per server album with the full
 * constructor, and the one-argument constructor makes a bare "more" placeholder cell. Only cover,
 * title, subtitle, id, course count and the buy, VIP and time-limited-free flags carry data. Most
 * other interface members return fixed defaults, and the setters shown for tag and selection do
 * nothing. The view holder reads and writes the show-operation flag to keep the overlay state
 * while cells are recycled.
 */
package refactor.business.main.recentSee;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.common.base.FZBean;

public class RecentSeeAlbum extends OnItemExposeListener.BaseExposeItem implements FZBean,FZICourseVideo {
    private String courseNum;
    private String cover;
    private String id;
    /**
     * Set only through the one-argument constructor; when true the view holder draws the "more"
     * layout instead of album details.
     */
    private boolean isMore;
    private boolean isNeedBuy;
    /**
     * Mutable UI state, false until the view holder opens the operation overlay; keeping it on the
     * item lets a recycled cell restore the overlay on rebind.
     */
    private boolean isShowOperation;
    private boolean isSVip;
    /**
     * Computed by the presenter from the entity's free window at build time, so it does not change
     * while the item lives.
     */
    private boolean isTimeLimitFree;
    private boolean isVip;
    private String subtitle;
    private String title;

    /**
     * Used by the presenter for each server album; isMore and isShowOperation stay false.
     */
    public RecentSeeAlbum(String cover, String title, String subtitle, String id, boolean isNeedBuy, boolean isVip, boolean isSVip, String courseNum, boolean isTimeLimitFree) {
        this.isTimeLimitFree = isTimeLimitFree;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.isNeedBuy = isNeedBuy;
        this.isVip = isVip;
        this.isSVip = isSVip;
        this.courseNum = courseNum;
    }

    @Override
    public boolean albumIsBuy() {
        // Delegates to the shared helper with this object, so the answer depends on the flag
        // getters below.
        return CourseVideoHelper.albumIsBuy(this);
    }

    @Override
    public String getCount() {
        return null;
    }

    /**
     * Kept as a string; the view holder hides the count when it is empty or "0".
     */
    public String getCourseNum() {
        return this.courseNum;
    }

    @Override
    public String getCover() {
        return this.cover;
    }

    @Override
    public int getDateFrom() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public String getExpId() {
        return null;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getRetrieveId() {
        return null;
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public String getStrategyId() {
        return null;
    }

    /**
     * Interface getter that returns null; the stored text is read through getSubtitle, which the
     * view holder uses.
     */
    @Override
    public String getSubTitle() {
        return null;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public String getTitle() {
        return this.title;
    }


    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    public boolean isMore() {
        return this.isMore;
    }

    @Override
    public boolean isNeedBuy() {
        return this.isNeedBuy;
    }

    public boolean isShowOperation() {
        return this.isShowOperation;
    }

    @Override
    public boolean isStrategy() {
        return false;
    }

    @Override
    public boolean isSvip() {
        return this.isSVip;
    }

    @Override
    public boolean isTimeLimitFree() {
        return this.isTimeLimitFree;
    }

    @Override
    public boolean isVip() {
        return this.isVip;
    }

    public void setShowOperation(boolean isShowOperation) {
        this.isShowOperation = isShowOperation;
    }

    /**
     * Placeholder constructor: every string stays null and every flag except isMore stays false.
     */
    public RecentSeeAlbum(boolean isMore) {
        this.isMore = isMore;
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public int getTagColorResId() {
        return 0;
    }

    /**
     * Does nothing, so getTag keeps returning null after any call.
     */
    @Override
    public void setTag(String s) {

    }

    @Override
    public void setTagColorResId(int tagColorResId) {

    }

    @Override
    public int getMiddleImg() {
        return 0;
    }

    @Override
    public boolean isCooperation() {
        return false;
    }

    @Override
    public int getIconType() {
        return 0;
    }

    @Override
    public String getSentenceCount() {
        // This and the next helper calls receive this object, so they see null for most text
        // fields here.
        return CourseVideoHelper.getSentenceCount(this);
    }

    @Override
    public String getKnowledgePointDesc() {
        return CourseVideoHelper.getKnowledgePointDesc(this);
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    @Override
    public boolean isHaveExplain() {
        return false;
    }

    @Override
    public boolean isSecondStudy() {
        return false;
    }

    @Override
    public String getUid() {
        return null;
    }

    @Override
    public CourseWordInfo getCourseWordInfo() {
        return null;
    }

    @Override
    public List getHighLightKeyWordInTitle() {
        return CourseVideoHelper.getHighLightKeyWordInTitle(this);
    }

    @Override
    public boolean isHold() {
        return false;
    }

    @Override
    public long isFreeEvalTime() {
        return 0;
    }

    @Override
    public boolean isAlbum() {
        return false;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isDubFace() {
        return CourseVideoHelper.isDubFace(this);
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
    public boolean isClassic() {
        return false;
    }

    @Override
    public boolean isCanSelect() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Does nothing; isCanSelect and isSelected stay false whatever is passed.
     */
    @Override
    public void setIsCanSelect(boolean b) {

    }

    @Override
    public void setIsSelected(boolean b) {

    }
}
