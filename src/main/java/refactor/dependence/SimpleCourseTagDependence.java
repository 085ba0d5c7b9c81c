/*
 * Lets the course tag styling in FZCourseTag work on two kinds of album data by wrapping each in
 * an anonymous FZICourseVideo: the album list item from the dub module and the recently seen
 * album. bindTag and showRecentAlbumTag build a new wrapper on every call and hand it, with the
 * TextView, to applyTagStyle. Each wrapper reads its source object at call time instead of copying
 * it. It answers only a few methods from that source, returns fixed values for the rest and
 * ignores most setters.
 */
package refactor.dependence;

import android.widget.TextView;

import com.fz.module.dub.data.CourseTagDependence;
import com.fz.module.dub.originalVideo.vh.AlbumListVH;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.business.main.recentSee.RecentSeeAlbum;
import refactor.common.baseUi.FZCourseTag;

public class SimpleCourseTagDependence implements CourseTagDependence {
    @Override
    public void bindTag(TextView tvTagLabel, AlbumListVH.AlbumCourseInfo info) {
        // bindTag is the CourseTagDependence entry for album list rows. No state is kept between
        // calls, so one instance can bind any number of rows.
        FZCourseTag.applyTagStyle(wrapAlbumCourse(info), tvTagLabel);
    }

    private static FZICourseVideo wrapAlbumCourse(AlbumListVH.AlbumCourseInfo info) {
        // The album list wrapper maps flags across under other names. isVip reads isPaid, isSvip
        // reads isRecommended, isTimeLimitFree reads isNew, isNeedBuy reads isOfficial, albumIsBuy
        // reads isFinished and isFree reads isCollected. Changes to AlbumCourseInfo or to this
        // table must be kept in step.
        return new FZICourseVideo() {
            @Override
            public boolean isCanSelect() {
                // Selection can be read and set, but the item is always reported as not
                // selectable, and setIsCanSelect below cannot change that.
                return false;
            }

            @Override
            public boolean isSelected() {
                return info.isSelected();
            }

            @Override
            public void setIsCanSelect(boolean bIsCanSelect) {

            }

            @Override
            public void setIsSelected(boolean bIsSelected) {
                // This is the one setter with an effect: it writes through to info, so a selection
                // made through the wrapper shows up in the row's own data.
                info.setSelected(bIsSelected);
            }

            @Override
            public boolean albumIsBuy() {
                return info.isFinished();
            }

            @Override
            public boolean isNeedBuy() {
                return info.isOfficial();
            }

            @Override
            public boolean isStrategy() {
                return false;
            }

            @Override
            public String getTitle() {
                return info.getTitle();
            }

            @Override
            public String getSubTitle() {
                // getSubTitle returns null, while getId below returns info's subtitle. Code asking
                // this wrapper for an id therefore gets the subtitle string.
                return null;
            }

            @Override
            public String getId() {
                return info.getSubtitle();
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
            public String getCount() {
                return null;
            }

            @Override
            public int getMiddleImg() {
                return 0;
            }

            @Override
            public String getHead() {
                return null;
            }

            @Override
            public String getCover() {
                return null;
            }

            @Override
            public boolean isAlbum() {
                // isAlbum follows info.isLocked, so this wrapper counts as an album only when that
                // flag is set. The recent album wrapper always reports true.
                return info.isLocked();
            }

            @Override
            public boolean isFirst() {
                return false;
            }

            @Override
            public boolean isAD() {
                return false;
            }

            @Override
            public boolean isTracked() {
                return false;
            }

            @Override
            public boolean isHold() {
                return false;
            }

            @Override
            public boolean isGuessLove() {
                return false;
            }

            @Override
            public boolean isFree() {
                return info.isCollected();
            }

            @Override
            public long isFreeEvalTime() {
                // The long from info.getDuration is given out here through isFreeEvalTime, while
                // getDuration itself stays 0.
                return info.getDuration();
            }

            @Override
            public int getIconType() {
                return 0;
            }

            @Override
            public int getDuration() {
                return 0;
            }

            @Override
            public FZAdInterface getFZAdInterface() {
                return null;
            }

            @Override
            public String getStrategyId() {
                return null;
            }

            @Override
            public void setFirst(boolean isFirst) {

            }

            @Override
            public boolean isSecondStudy() {
                return false;
            }

            @Override
            public List getHighLightKeyWordInTitle() {
                // The helper methods receive the wrapper itself, so they see this wrapper's
                // answers, such as the title taken from info, and not the AlbumCourseInfo
                // directly.
                return CourseVideoHelper.getHighLightKeyWordInTitle(this);
            }

            @Override
            public CourseWordInfo getCourseWordInfo() {
                return null;
            }

            @Override
            public String getSentenceCount() {
                // Sentence count and knowledge point text are likewise derived from this wrapper,
                // so they can use only the values it exposes.
                return CourseVideoHelper.getSentenceCount(this);
            }

            @Override
            public String getKnowledgePointDesc() {
                return CourseVideoHelper.getKnowledgePointDesc(this);
            }

            @Override
            public boolean isHaveExplain() {
                return false;
            }

            // The tag setters do nothing, so no tag set on the wrapper survives. The getters give
            // null for the tag and 0 for its colour resource.
            @Override
            public void setTag(String tag) {

            }

            @Override
            public int getTagColorResId() {
                return 0;
            }

            @Override
            public void setTagColorResId(int resId) {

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
            public String getTag() {
                return null;
            }

            @Override
            public int getDateFrom() {
                return 0;
            }

            @Override
            public boolean isTimeLimitFree() {
                return info.isNew();
            }

            @Override
            public boolean isCooperation() {
                return false;
            }

            @Override
            public boolean isVisible() {
                // isVisible is always false, and setVisible, like setTracked and setFirst, is a
                // no-op. The wrapper keeps no visibility, tracking or first-item state.
                return false;
            }

            @Override
            public void setVisible(boolean isVisible) {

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
            public boolean isSvip() {
                return info.isRecommended();
            }

            // Example: a row where isPaid is true and isRecommended is false reaches applyTagStyle
            // as a wrapper reporting isVip true and isSvip false.
            @Override
            public boolean isVip() {
                return info.isPaid();
            }

            @Override
            public boolean isBlue() {
                return false;
            }

            @Override
            public void setTracked(boolean isTracked) {

            }

            @Override
            public String getExpId() {
                return null;
            }

            @Override
            public boolean isDubFace() {
                // Dub face status is computed by the helper from this wrapper's values rather than
                // read from info.
                return CourseVideoHelper.isDubFace(this);
            }
        };
    }

    /**
     * Static entry for recently seen albums. Like bindTag, it creates a fresh wrapper per call and
     * passes it straight to applyTagStyle.
     */
    public static void showRecentAlbumTag(TextView textView, RecentSeeAlbum item) {
        FZCourseTag.applyTagStyle(wrapRecentAlbum(item), textView);
    }

    private static FZICourseVideo wrapRecentAlbum(RecentSeeAlbum item) {
        // The recent album wrapper forwards only four flags from item: isNeedBuy, isTimeLimitFree,
        // isSvip and isVip. Every text getter, including title and id, returns null.
        return new FZICourseVideo() {
            @Override
            public boolean isCanSelect() {
                return false;
            }

            @Override
            public boolean isSelected() {
                // Selection is fixed at false and both selection setters do nothing, so this
                // wrapper never holds selection state.
                return false;
            }

            @Override
            public void setIsCanSelect(boolean bIsCanSelect) {

            }

            @Override
            public void setIsSelected(boolean bIsSelected) {

            }

            @Override
            public boolean albumIsBuy() {
                // albumIsBuy is not read from item; CourseVideoHelper computes it from this
                // wrapper, so it can use only the values the wrapper reports.
                return CourseVideoHelper.albumIsBuy(this);
            }

            @Override
            public boolean isNeedBuy() {
                return item.isNeedBuy();
            }

            @Override
            public boolean isStrategy() {
                return false;
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            public String getSubTitle() {
                return null;
            }

            @Override
            public String getId() {
                return null;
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
            public String getCount() {
                return null;
            }

            @Override
            public int getMiddleImg() {
                return 0;
            }

            @Override
            public String getHead() {
                return null;
            }

            @Override
            public String getCover() {
                return null;
            }

            @Override
            public boolean isAlbum() {
                // Always true, since every item wrapped here is a recently seen album.
                return true;
            }

            @Override
            public boolean isFirst() {
                return false;
            }

            @Override
            public boolean isAD() {
                return false;
            }

            @Override
            public boolean isTracked() {
                return false;
            }

            @Override
            public boolean isHold() {
                return false;
            }

            @Override
            public boolean isGuessLove() {
                return false;
            }

            @Override
            public boolean isFree() {
                // isFree is false and isFreeEvalTime is 0 whatever item holds. Of the free-related
                // flags, only isTimeLimitFree reads the item.
                return false;
            }

            @Override
            public long isFreeEvalTime() {
                return 0;
            }

            @Override
            public int getIconType() {
                return 0;
            }

            @Override
            public int getDuration() {
                return 0;
            }

            @Override
            public FZAdInterface getFZAdInterface() {
                return null;
            }

            @Override
            public String getStrategyId() {
                return null;
            }

            @Override
            public void setFirst(boolean isFirst) {

            }

            @Override
            public boolean isSecondStudy() {
                return false;
            }

            @Override
            public List getHighLightKeyWordInTitle() {
                // The helpers get this wrapper, whose getTitle returns null, so any title-based
                // result is computed from a wrapper with no title.
                return CourseVideoHelper.getHighLightKeyWordInTitle(this);
            }

            @Override
            public CourseWordInfo getCourseWordInfo() {
                return null;
            }

            @Override
            public String getSentenceCount() {
                return CourseVideoHelper.getSentenceCount(this);
            }

            @Override
            public String getKnowledgePointDesc() {
                return CourseVideoHelper.getKnowledgePointDesc(this);
            }

            @Override
            public boolean isHaveExplain() {
                return false;
            }

            @Override
            public void setTag(String tag) {

            }

            @Override
            public int getTagColorResId() {
                return 0;
            }

            @Override
            public void setTagColorResId(int resId) {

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
            public String getTag() {
                return null;
            }

            @Override
            public int getDateFrom() {
                return 0;
            }

            @Override
            public boolean isTimeLimitFree() {
                return item.isTimeLimitFree();
            }

            @Override
            public boolean isCooperation() {
                return false;
            }

            @Override
            public boolean isVisible() {
                return false;
            }

            @Override
            public void setVisible(boolean isVisible) {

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
            public boolean isSvip() {
                // Example: an item with isVip true and isSvip false reaches applyTagStyle as a
                // wrapper reporting isVip true, isSvip false and isAlbum true.
                return item.isSvip();
            }

            @Override
            public boolean isVip() {
                return item.isVip();
            }

            @Override
            public boolean isBlue() {
                return false;
            }

            @Override
            public void setTracked(boolean isTracked) {

            }

            @Override
            public String getExpId() {
                return null;
            }

            @Override
            public boolean isDubFace() {
                return CourseVideoHelper.isDubFace(this);
            }
        };
    }
}
