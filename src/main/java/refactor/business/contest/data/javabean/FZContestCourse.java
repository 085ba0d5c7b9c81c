/*
 * Course bean for contest course lists that adapts plain fields to FZICourseVideo and inherits
 * expose tracking from BaseExposeItem. Most interface methods return fixed defaults. A few pass
 * this instance to CourseVideoHelper for derived values. The two selection flags are the only
 * private state and change only through their setters.
 */
package refactor.business.contest.data.javabean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

public class FZContestCourse extends OnItemExposeListener.BaseExposeItem implements FZBean, FZICourseVideo {

    public String id;
    public String request_id;
    public String exp_id;
    public String strategy_id;
    public String retrieve_id;
    public String title;
    public String create_time;
    public String pic;
    public int views;
    public String data_from;
    public String scene_type;
    public String nature;
    public String show_info;
    public int second_learn;
    public int is_collect;
    /**
     * Selection state for select mode; it starts false and changes only through setIsSelected.
     */
    private boolean isSelected;
    /**
     * Whether the item may be selected; it stays false until setIsCanSelect is called.
     */
    private boolean isCanSelect;


    @Override
    public boolean isTimeLimitFree() {
        return false;
    }

    @Override
    public String getCount() {
        // views is an int, so it is turned into text: a views value of 1200 gives "1200", and an
        // unset value gives "0".
        return String.valueOf(views);
    }

    @Override
    public FZAdInterface getFZAdInterface() {
        return null;
    }

    @Override
    public boolean isAD() {
        return false;
    }

    @Override
    public boolean isFree() {
        return false;
    }

    @Override
    public boolean isHold() {
        return false;
    }

    @Override
    public boolean albumIsBuy() {
        // Delegated to CourseVideoHelper with this instance; the bean stores no purchase field of
        // its own.
        return CourseVideoHelper.albumIsBuy(this);
    }

    /**
     * The value is discarded, so getTagColorResId keeps returning 0.
     */
    @Override
    public void setTagColorResId(int resId) {

    }

    @Override
    public int getTagColorResId() {
        return 0;
    }

    /**
     * The tag is discarded, so getTag keeps returning null after this call.
     */
    @Override
    public void setTag(String tag) {

    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCover() {
        // The cover is read from the pic field.
        return pic;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRetrieveId() {
        return retrieve_id;
    }

    @Override
    public List getHighLightKeyWordInTitle() {
        // The highlight list comes from CourseVideoHelper; the raw List type is part of the
        // interface signature.
        return CourseVideoHelper.getHighLightKeyWordInTitle(this);
    }

    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public int getDuration() {
        // Duration is fixed at 0; no duration field is kept.
        return 0;
    }

    @Override
    public int getDateFrom() {
        return 0;
    }

    @Override
    public boolean isDubFace() {
        // Like albumIsBuy, this is delegated to CourseVideoHelper with this instance.
        return CourseVideoHelper.isDubFace(this);
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    @Override
    public boolean isAlbum() {
        return false;
    }

    @Override
    public boolean isCooperation() {
        return false;
    }

    @Override
    public boolean isSvip() {
        // Delegated to CourseVideoHelper; the is_vip-style flags are not stored on this bean.
        return CourseVideoHelper.isSvip(this);
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public int getIconType() {
        return 0;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isClassic() {
        return false;
    }

    @Override
    public boolean isGuessLove() {
        return false;
    }

    @Override
    public boolean isStrategy() {
        return false;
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
    public String getStrategyId() {
        return strategy_id;
    }

    @Override
    public String getKnowledgePointDesc() {
        // The knowledge point text is derived by CourseVideoHelper, not stored here.
        return CourseVideoHelper.getKnowledgePointDesc(this);
    }

    @Override
    public CourseWordInfo getCourseWordInfo() {
        return null;
    }

    @Override
    public String getSentenceCount() {
        // The sentence count is also derived by CourseVideoHelper from this instance.
        return CourseVideoHelper.getSentenceCount(this);
    }

    @Override
    public int getMiddleImg() {
        return 0;
    }

    @Override
    public boolean isCanSelect() {
        return isCanSelect;
    }

    @Override
    public void setIsCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String getUid() {
        return null;
    }

    @Override
    public String getShows() {
        return null;
    }

    @Override
    public boolean isSecondStudy() {
        return false;
    }

    @Override
    public boolean isHaveExplain() {
        return false;
    }

    @Override
    public long isFreeEvalTime() {
        return 0;
    }

    @Override
    public boolean isNeedBuy() {
        return false;
    }
}
