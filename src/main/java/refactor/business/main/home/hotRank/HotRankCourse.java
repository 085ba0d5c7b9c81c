/*
 * One ranked course, built from a HotRankCourseEntity together with its rank. It has getters and
 * no setters. It extends the exposure base item, so the list can pass it to the expose tracking in
 * HotRankDataVH.
 */
package refactor.business.main.home.hotRank;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

public class HotRankCourse extends OnItemExposeListener.BaseExposeItem {

    private String id;
    private String title;
    private String description;
    private String cover;
    /**
     * The rank passed in by the caller; HotRankCourseVH binds it as the displayed rank, not the
     * adapter index.
     */
    private int position;
    private int playCount;
    private int showCount;
    private String createTime;

    public HotRankCourse(String id, String title, String description, String cover, int position, int playCount, int showCount, String createTime) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.cover = cover;
        this.position = position;
        this.playCount = playCount;
        this.showCount = showCount;
        this.createTime = createTime;
    }

    /**
     * Maps sub_title to description, pic to cover, views to playCount and shows to showCount; the
     * rank comes from the caller, not from the entity.
     */
    public static HotRankCourse fromEntity(HotRankCourseEntity entity, int position) {
        return new HotRankCourse(
                entity.course_id,
                entity.title,
                entity.sub_title,
                entity.pic,
                position,
                entity.views,
                entity.shows,
                entity.create_time
        );
    }

    public int getShowCount() {
        return showCount;
    }

    public int getPosition() {
        return position;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getTitle() {
        return title;
    }
}
