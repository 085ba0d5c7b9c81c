/*
 * Immutable data for one hot-course card on the home hot tab, built from an FZGuessLove through
 * fromGuessLove. It extends BaseExposeItem so the list's exposure listener can treat it as an
 * exposable item.
 */
package refactor.business.main.home.hot;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import refactor.business.main.model.bean.FZGuessLove;

/**
 * app首页热门->热门课程
 */

public class HomeHotCourse extends OnItemExposeListener.BaseExposeItem {
    /**
     * 课程id
     */
    private final String courseId;
    /**
     * 封面图片
     */
    private final String cover;
    /**
     * 标题
     */
    private final String title;
    /**
     * 子标题
     */
    private final String subtitle;
    /**
     * 课程热度数量
     */
    private final int heatCount;
    /**
     * 配音数量
     */
    private final int dubCount;
    /**
     * 课程时长
     */
    private final int duration;

    public HomeHotCourse(String courseId, String cover, String title,
                         String subtitle, int heatCount, int dubCount, int duration,boolean είναικλασικός) {
        this.courseId = courseId;
        this.cover = cover;
        this.title = title;
        this.subtitle = subtitle;
        this.heatCount = heatCount;
        this.dubCount = dubCount;
        this.duration = duration;
    }

    /**
     * Maps views to heatCount and shows to dubCount. Both are parsed with Integer.parseInt, which
     * throws NumberFormatException for a null or non-numeric string, for example "1.2k".
     */
    public static HomeHotCourse fromGuessLove(FZGuessLove item){
        return new HomeHotCourse(item.id, item.pic, item.title, item.sub_title,
                Integer.parseInt(item.views), Integer.parseInt(item.shows), item.getDuration(),item.isClassic());
    }

    public int getDubCount() {
        return dubCount;
    }

    public int getHeatCount() {
        return heatCount;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return courseId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
