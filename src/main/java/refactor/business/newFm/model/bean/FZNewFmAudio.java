/*
 * Models a block of FM audio content: the block's module kind, display type, tab id, heading title
 * and picture, plus its list of audio entries. The nested AudioBean holds one entry as raw strings
 * from the data source and adapts them to the course-video interface. Purchase and VIP status are
 * worked out by parsing the price and vip strings. Some queries are handed to CourseVideoHelper
 * with the bean itself, and the other interface methods return fixed defaults. Other classes in
 * this package read AudioBean fields directly, either to build list wrappers or to group entries
 * into rank rows.
 */
package refactor.business.newFm.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.main.model.bean.CourseVideoHelper;
import refactor.business.main.model.bean.CourseWordInfo;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBean;

public class FZNewFmAudio implements FZBean {
    public static final String MODULE_TOP = "top";
    public static final String MODULE_SPECIAL_COLUMN = "special_column";
    public static final String MODULE_NEW = "new";

    public String module;
    public String show_type;
    public String tab_id;

    public String title;
    public String pic;
    public List<AudioBean> audio_list;

    public List<AudioBean> getAudio_list() {
        return audio_list;
    }

    public String getModule() {
        return module;
    }

    public String getPic() {
        return pic;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getTab_id() {
        return tab_id;
    }

    public String getTitle() {
        return title;
    }

    public void setAudio_list(List<AudioBean> audio_list) {
        this.audio_list = audio_list;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class AudioBean extends OnItemExposeListener.BaseExposeItem implements FZBean, FZICourseVideo {
        public String id;
        public String type;
        public String title;
        public String pic;
        public String cid;
        public String audio_vip_price;
        public String buy_times;
        public String audio_price;
        public String sub_title;
        /**
         * Starts as "0" rather than null, so FZSingleFmWrapper.mapper can run Integer.parseInt on
         * a bean whose views was never filled and get 0 instead of an exception.
         */
        public String views = "0";
        public String is_vip;
        public String eps;
        /**
         * FZTopRankFmWrapper.getItemWrappers sets this to true on the first five entries of a rank
         * list, and nothing in this file ever sets it back to false.
         */
        public boolean isFirst;

        public int objectIndex;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getSubTitle() {
            return sub_title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isNeedBuy() {
            // Any price that parses to a value above zero means the entry must be bought. For
            // example, "9.9" gives true, while "0" and "0.00" give false. Null, empty or
            // non-numeric text throws inside the try, and the empty catch leaves the result false.
            boolean needBuy = false;
            try {
                if (Float.parseFloat(audio_price) > 0) {
                    needBuy = true;
                }
            } catch (Exception e) {

            }
            return needBuy;
        }

        @Override
        public boolean isSvip() {
            // True only when is_vip parses to exactly 2, so a value of "1" counts as plain VIP and
            // never as SVIP.
            return vipInt() == 2;
        }

        @Override
        public boolean isVip() {
            return vipInt() == 1;
        }

        /**
         * Turns the is_vip string into a number for isVip and isSvip. A null or non-numeric value
         * is caught and becomes 0, which makes both checks false. For example, "1" gives 1, so
         * isVip is true and isSvip is false.
         */
        public int vipInt(){
            try{
                return Integer.parseInt(is_vip);
            } catch(Exception e){
                return 0;
            }
        }

        @Override
        public boolean albumIsBuy() {
            // These helper calls pass this bean, so their results come from the getters above,
            // including the fixed defaults defined below.
            return CourseVideoHelper.albumIsBuy(this);
        }

        @Override
        public List getHighLightKeyWordInTitle() {
            return CourseVideoHelper.getHighLightKeyWordInTitle(this);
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
        public boolean isDubFace() {
            return CourseVideoHelper.isDubFace(this);
        }

        @Override
        public CourseWordInfo getCourseWordInfo() {
            // The remaining interface methods return constants (null, false or 0), apart from
            // isAudio, which returns true. Their setters throw away the value they are given, so
            // what a caller stores cannot be read back.
            return null;
        }

        @Override
        public String getStrategyId() {
            return null;
        }

        @Override
        public String getCount() {
            return null;
        }

        @Override
        public String getCover() {
            return null;
        }

        @Override
        public String getShows() {
            return null;
        }

        @Override
        public String getHead() {
            return null;
        }

        @Override
        public boolean isStrategy() {
            return false;
        }

        @Override
        public boolean isAlbum() {
            return false;
        }

        @Override
        public boolean isAudio() {
            return true;
        }

        @Override
        public boolean isClassic() {
            return false;
        }

        @Override
        public boolean isHaveExplain() {
            return false;
        }

        @Override
        public boolean isFree() {
            return false;
        }

        @Override
        public boolean isSecondStudy() {
            return false;
        }

        @Override
        public boolean isCooperation() {
            return false;
        }

        @Override
        public int getDateFrom() {
            return 0;
        }

        @Override
        public boolean isGuessLove() {
            return false;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public boolean isCanSelect() {
            return false;
        }

        /**
         * Because the value is discarded, isCanSelect and isSelected stay false whatever a list
         * passes in here.
         */
        @Override
        public void setIsCanSelect(boolean canSelect) {

        }

        @Override
        public boolean isSelected() {
            return false;
        }

        @Override
        public void setIsSelected(boolean selected) {

        }

        @Override
        public int getMiddleImg() {
            return 0;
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
        public String getExpId() {
            return null;
        }

        @Override
        public String getTag() {
            return null;
        }

        @Override
        public void setTag(String tag) {

        }

        @Override
        public int getTagColorResId() {
            return 0;
        }

        @Override
        public void setTagColorResId(int i) {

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
        public int getIconType() {
            return 0;
        }

        @Override
        public boolean isTimeLimitFree() {
            return false;
        }

        @Override
        public boolean isBlue() {
            return false;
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
        public String getUid() {
            return null;
        }
    }
}
