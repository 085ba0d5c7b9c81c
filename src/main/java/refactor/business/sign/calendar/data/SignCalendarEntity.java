/*
 * Mutable data holder for one selectable entry: id, cover, title and unit come from a constructor,
 * album fields and publishId only from setters, and three booleans hold the test flag, whether
 * selection mode is on and whether this entry is picked. No value is checked, so any String field
 * may be null.
 */
package refactor.business.sign.calendar.data;

import com.fz.module.syncpractice.data.IKeep;

public class SignCalendarEntity implements IKeep {
    private String albumId;
    private String albumTitle;
    private String cover;
    private boolean includeTest;
    private String id;
    /**
     * Public as well as exposed through getPublishId and setPublishId, so it can change without
     * passing through the setter.
     */
    public String publishId;
    private boolean isSelectMode;
    private boolean isSelected;
    private String title;
    private String unit;

    /**
     * Leaves isSelectMode, isSelected and includeTest false.
     */
    public SignCalendarEntity(String id, String cover, String title, String unit) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.unit = unit;
    }

    public String getAlbumId() {
        return this.albumId;
    }

    public String getAlbumTitle() {
        return this.albumTitle;
    }

    public String getCover() {
        return this.cover;
    }

    public String getId() {
        return this.id;
    }

    public String getPublishId() {
        return this.publishId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnit() {
        return this.unit;
    }

    public boolean isIncludeTest() {
        return this.includeTest;
    }

    public boolean isSelectMode() {
        return this.isSelectMode;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncludeTest(boolean includeTest) {
        this.includeTest = includeTest;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * Switches only the mode flag; isSelected keeps its value when the mode is turned off.
     */
    public void setSelectMode(boolean selectMode) {
        this.isSelectMode = selectMode;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Same as the four-argument constructor but also sets isSelectMode; includeTest stays false.
     */
    public SignCalendarEntity(String id, String cover, String title, String unit, boolean isSelectMode) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.unit = unit;
        this.isSelectMode = isSelectMode;
    }

    /**
     * Delegates to the five-argument constructor first, then sets includeTest; isSelected still
     * starts false.
     */
    public SignCalendarEntity(String id, String cover, String title, String unit, boolean isSelectMode, boolean includeTest) {
        this(id, cover, title, unit, isSelectMode);
        this.includeTest = includeTest;
    }
}
