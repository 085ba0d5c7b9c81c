/*
 * Holds one subtitle search hit: course fields from the response, plus a Srt block with the
 * matching subtitle line (include) and the lines before (last) and after (next). Each line carries
 * English and Chinese text. It implements IClassTask so ClassTaskModel can store it by id, and it
 * reports itself as neither paid nor VIP.
 */
package refactor.business.classTask.srtSearch;

import refactor.business.classTask.IClassTask;
import refactor.common.base.FZBean;

public class SrtSearchResult implements IClassTask, FZBean {
    /**
     * 搜索结果Model
     */

    private String id;
    private String title;
    private String pic;
    private int assign_times;
    private String views; // 播放次数
    /**
     * Length in seconds; SrtSearchResultVH multiplies it by 1000 before formatting it as a clock
     * time.
     */
    private int duration;
    private Srt srt;

    private String matchWord; // 搜索触发的字段, 本地维护
    private boolean isSelected; // 是否被选中, 本地维护

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isNeedBuy() {
        return false;
    }

    @Override
    public boolean isVipCourse() {
        return false;
    }

    public int getAssign_times() {
        return assign_times;
    }

    public int getDuration() {
        return duration;
    }

    public String getMatchWord() {
        return matchWord;
    }

    public String getPic() {
        return pic;
    }

    public Srt getSrt() {
        return srt;
    }

    public String getViews() {
        return views;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAssign_times(int assign_times) {
        this.assign_times = assign_times;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setMatchWord(String matchWord) {
        this.matchWord = matchWord;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSrt(Srt srt) {
        this.srt = srt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any of the three lines may be null; SrtSearchResultVH hides the include text when it is null
     * and hides last or next when null or both texts are empty.
     */
    public static class Srt implements FZBean {

        private Item include;
        private Item last;
        private Item next;

        public Item getInclude() {
            return include;
        }

        public Item getLast() {
            return last;
        }

        public Item getNext() {
            return next;
        }

        public void setInclude(Item include) {
            this.include = include;
        }

        public void setLast(Item last) {
            this.last = last;
        }

        public void setNext(Item next) {
            this.next = next;
        }

        public static class Item implements FZBean {

            private String en;
            private String cn;

            public String getCn() {
                return cn;
            }

            public String getEn() {
                return en;
            }

            public void setCn(String cn) {
                this.cn = cn;
            }

            public void setEn(String en) {
                this.en = en;
            }
        }
    }
}
