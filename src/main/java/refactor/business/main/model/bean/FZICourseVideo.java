/*
 * Defines the shared view of the items a course list shows, so courses, albums, shows, adverts and
 * placeholder entries can go through one adapter. Besides read-only getters, it carries mutable
 * display state that implementations must store: selection, first-item, visibility, tracking and
 * tag. It extends Serializable, the head-icon type contract and the exposure-item type.
 */
package refactor.business.main.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.io.Serializable;
import java.util.List;

import refactor.business.FZHeadIconHelper;
import refactor.business.advert.model.FZAdInterface;

public interface FZICourseVideo extends FZHeadIconHelper.IGetType, Serializable, OnItemExposeListener.ExposeItem{

    boolean isAlbum();

    boolean isAudio();

    boolean isGuessLove();

    boolean isAD();

    boolean isTimeLimitFree();

    String getId();

    String getCount();

    String getCover();

    String getTitle();

    String getSubTitle();

    String getHead();

    String getShows();

    boolean isBlue();

    boolean isSelected();

    void setIsSelected(boolean isSelected);

    boolean isHold();

    List<String> getHighLightKeyWordInTitle();

    boolean isCooperation();

    String getUid();

    boolean isVip();

    @Override
    int getIconType();

    int getDuration();

    CourseWordInfo getCourseWordInfo();

    boolean isHaveExplain();

    boolean isSecondStudy();

    boolean isDubFace();

    boolean isClassic();

    boolean isFirst();

    void setFirst(boolean first);

    void setIsCanSelect(boolean isCanSelect);

    boolean isCanSelect();

    int getDateFrom();

    FZAdInterface getFZAdInterface();

    String getRequestId();
    String getRetrieveId();
    String getExpId();

    void setVisible(boolean visible);

    boolean isVisible();

    boolean albumIsBuy();

    void setTracked(boolean tracked);

    boolean isTracked();

    void setTag(String tag);

    void setTagColorResId(int colorResId);

    int getTagColorResId();

    String getTag();

    /**
     * Interface constants are implicitly public static final, so every implementation shares this
     * text for placeholder entries.
     */
    String HOLD_TITLE = "更多内容\n敬请期待";

    boolean isNeedBuy();

    int getMiddleImg();

    String getStrategyId();

    String getKnowledgePointDesc();

    String getSentenceCount();

    boolean isStrategy();

    boolean isSvip();

    boolean isFree();

    long isFreeEvalTime();
}
