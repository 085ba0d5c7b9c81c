/*
 * Holds a parsed series page: header details plus a list of entries, each of which is either an
 * album or a single course. CourseBean adapts whichever of its two fields is filled to
 * FZICourseVideo, so list code can read counts, covers, ids, tracking ids and flags without
 * checking the kind first. A non-null album wins, and course is read only when album is null. At
 * least one of the two must be set, or most getters throw. Exposure state and tag values are
 * written to the same object they are read from. Several interface members return fixed values or
 * defer to CourseVideoHelper.
 */
package refactor.business.main.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.common.base.FZBean;

public class FZSeriesListDetail implements FZBean {

    public DetailBean detail;
    /**
     * Entries are CourseBean objects, and each one picks album or course by which field is
     * non-null.
     */
    public List<ListsBean.CourseBean> lists;

    /**
     * Series header with id, cover picture, title and description.
     */
    public static class DetailBean implements FZBean {
        public String id;
        public String pic;
        public String title;
        public String description;
    }

    public static class ListsBean implements FZBean {
        public String type;
        public CourseBean course;

        /**
         * Compares type to "album", so type must be non-null or equals throws. It is separate from
         * CourseBean.isAlbum, which ignores type.
         */
        public boolean isAlbum() {
            return type.equals("album");
        }

        public static class CourseBean implements FZBean, FZICourseVideo {
            /**
             * Set when this entry is an album. Its presence alone decides isAlbum, and it takes
             * priority over course in every member that reads them, except isHaveExplain.
             */
            public FZHomeWrapper.Album album;
            /**
             * Used when album is null, and must then be non-null, because the course branches
             * dereference it without a check.
             */
            public FZHomeWrapper.Course course;

            /**
             * Returns the count of the active object. For example, with album set and course null,
             * only album.getCount() runs and course is never touched.
             */
            @Override
            public String getCount() {
                return isAlbum() ? album.getCount() : course.getCount();
            }

            /**
             * Testing album == null here is equivalent to !isAlbum(). Both objects expose pic, so
             * the cover comes from whichever one is active.
             */
            @Override
            public String getCover() {
                return album == null ? course.pic : album.pic;
            }

            @Override
            public int getDateFrom() {
                return isAlbum() ? album.getDateFrom() : course.getDateFrom();
            }

            @Override
            public int getDuration() {
                return isAlbum() ? album.getDuration() : course.getDuration();
            }

            /**
             * Reads the raw exp_id field of the active object. The request, retrieve and strategy
             * id getters below follow the same pattern.
             */
            @Override
            public String getExpId() {
                return isAlbum() ? album.exp_id : course.exp_id;
            }

            @Override
            public String getHead() {
                return isAlbum() ? album.getHead() : course.getHead();
            }

            @Override
            public String getId() {
                return album == null ? course.id : album.id;
            }

            @Override
            public int getMiddleImg() {
                return isAlbum() ? album.getMiddleImg() : course.getMiddleImg();
            }

            @Override
            public String getRequestId() {
                return isAlbum() ? album.request_id : course.request_id;
            }

            @Override
            public String getRetrieveId() {
                return isAlbum() ? album.retrieve_id : course.retrieve_id;
            }

            @Override
            public String getStrategyId() {
                return isAlbum() ? album.strategy_id : course.strategy_id;
            }

            @Override
            public String getSubTitle() {
                return isAlbum() ? album.sub_title : course.sub_title;
            }

            @Override
            public String getTag() {
                return isAlbum() ? album.getTag() : course.getTag();
            }

            @Override
            public int getTagColorResId() {
                return isAlbum() ? album.getTagColorResId() : course.getTagColorResId();
            }

            /**
             * The album branch reads album_title rather than title, so an album entry shows its
             * album title even when course also carries one.
             */
            @Override
            public String getTitle() {
                return album == null ? course.title : album.album_title;
            }

            @Override
            public String getUid() {
                return isAlbum() ? album.getUid() : course.getUid();
            }

            /**
             * Defines the album or course choice that the other members follow. ListsBean.type
             * plays no part in it.
             */
            @Override
            public boolean isAlbum() {
                return this.album != null;
            }

            @Override
            public boolean isClassic() {
                return isAlbum() ? album.isClassic() : course.isClassic();
            }

            @Override
            public boolean isCooperation() {
                return isAlbum() ? album.isCooperation() : course.isCooperation();
            }

            /**
             * The cast gives both branches of the conditional a shared type, so isFirst can be
             * called on the result. isTracked and isVisible use the same form.
             */
            @Override
            public boolean isFirst() {
                return (album == null ? course : (OnItemExposeListener.BaseExposeItem) album).isFirst();
            }

            @Override
            public boolean isFree() {
                return isAlbum() ? album.isFree() : course.isFree();
            }

            @Override
            public long isFreeEvalTime() {
                return isAlbum() ? album.isFreeEvalTime() : course.isFreeEvalTime();
            }

            @Override
            public boolean isGuessLove() {
                return isAlbum() ? album.isGuessLove() : course.isGuessLove();
            }

            /**
             * Unlike the other members, this reads course whenever it exists, even if album is
             * also set. It returns false instead of throwing when course is null.
             */
            @Override
            public boolean isHaveExplain() {
                return course != null && course.isHaveExplain();
            }

            @Override
            public boolean isNeedBuy() {
                return isAlbum() ? album.isNeedBuy() : course.isNeedBuy();
            }

            @Override
            public boolean isSecondStudy() {
                return isAlbum() ? album.isSecondStudy() : course.isSecondStudy();
            }

            @Override
            public boolean isStrategy() {
                return isAlbum() ? album.isStrategy() : course.isStrategy();
            }

            @Override
            public boolean isTimeLimitFree() {
                return isAlbum() ? album.isTimeLimitFree() : course.isTimeLimitFree();
            }

            @Override
            public boolean isTracked() {
                return (album == null ? course : (OnItemExposeListener.BaseExposeItem) album).isTracked();
            }

            @Override
            public boolean isVip() {
                return isAlbum() ? album.isVip() : course.isVip();
            }

            @Override
            public boolean isVisible() {
                return (album == null ? course : (OnItemExposeListener.BaseExposeItem) album).isVisible();
            }

            /**
             * Writes go to the object the matching getter reads, so setFirst followed by isFirst
             * round-trips. The tracked and visible setters keep this pairing.
             */
            @Override
            public void setFirst(boolean first) {
                if(album == null) {
                    course.setFirst(first);
                } else {
                    album.setFirst(first);
                }
            }

            /**
             * Uses isAlbum() where setFirst uses album == null. The two tests agree, so both pick
             * the same target.
             */
            @Override
            public void setTag(String tag) {
                if(isAlbum()) {
                    album.setTag(tag);
                } else {
                    course.setTag(tag);
                }
            }

            @Override
            public void setTagColorResId(int tagColorResId) {
                if(isAlbum()) {
                    album.setTagColorResId(tagColorResId);
                } else {
                    course.setTagColorResId(tagColorResId);
                }
            }

            @Override
            public void setTracked(boolean tracked) {
                if(album == null) {
                    course.setTracked(tracked);
                } else {
                    album.setTracked(tracked);
                }
            }

            @Override
            public void setVisible(boolean visible) {
                if(album == null) {
                    course.setVisible(visible);
                } else {
                    album.setVisible(visible);
                }
            }

            /**
             * Delegates to CourseVideoHelper.albumIsBuy, which returns false for any item. The
             * other helper-backed members likewise yield null, false or an empty string.
             */
            @Override
            public boolean albumIsBuy() {
                return CourseVideoHelper.albumIsBuy(this);
            }

            /**
             * Series entries carry no word info or advert object, so both of these return null.
             */
            @Override
            public CourseWordInfo getCourseWordInfo() {
                return null;
            }

            @Override
            public FZAdInterface getFZAdInterface() {
                return null;
            }

            @Override
            public List getHighLightKeyWordInTitle() {
                return CourseVideoHelper.getHighLightKeyWordInTitle(this);
            }

            /**
             * The icon type is fixed at 0 whether the entry is an album or a course.
             */
            @Override
            public int getIconType() {
                return 0;
            }

            @Override
            public String getKnowledgePointDesc() {
                return CourseVideoHelper.getKnowledgePointDesc(this);
            }

            @Override
            public String getSentenceCount() {
                return CourseVideoHelper.getSentenceCount(this);
            }

            @Override
            public String getShows() {
                return null;
            }

            /**
             * Series entries report as not an advert, not audio, not blue and not held, whatever
             * album or course contains.
             */
            @Override
            public boolean isAD() {
                return false;
            }

            @Override
            public boolean isAudio() {
                return false;
            }

            @Override
            public boolean isBlue() {
                return false;
            }

            /**
             * isCanSelect and isSelected always return false, and their setters at the end ignore
             * the value passed in.
             */
            @Override
            public boolean isCanSelect() {
                return false;
            }

            @Override
            public boolean isDubFace() {
                return CourseVideoHelper.isDubFace(this);
            }

            @Override
            public boolean isHold() {
                return false;
            }

            @Override
            public boolean isSelected() {
                return false;
            }

            @Override
            public boolean isSvip() {
                return CourseVideoHelper.isSvip(this);
            }

            /**
             * Discards canSelect, so isCanSelect keeps returning false.
             */
            @Override
            public void setIsCanSelect(boolean canSelect) {
            }

            /**
             * Discards selected, so isSelected keeps returning false.
             */
            @Override
            public void setIsSelected(boolean selected) {
            }
        }
    }
}
