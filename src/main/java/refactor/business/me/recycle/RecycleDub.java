package refactor.business.me.recycle;

/**
 * A recycled dubbing as its row shows it: made from the server's entity; selected marks it for
 * restoring several at once.
 */
public class RecycleDub {
    private String showId;
    private String dubName;
    private String dubTime;
    private String thumb;
    private boolean showStatus;
    private boolean showIcon;
    private boolean selected;

    public static RecycleDub fromEntity(RecycleDubEntity entity) {
        RecycleDub dub = new RecycleDub();
        dub.showId = entity.show_id;
        dub.dubTime = String.valueOf(entity.del_day);
        if (entity.course_info != null) {
            dub.dubName = entity.course_info.title;
            dub.thumb = entity.course_info.pic;
            dub.showStatus = entity.course_info.isCooperation();
            dub.showIcon = entity.course_info.isAlbum();
        }
        return dub;
    }

    public String getShowId() {
        return showId;
    }

    public String getDubName() {
        return dubName;
    }

    public String getDubTime() {
        return dubTime;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
