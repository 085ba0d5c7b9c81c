/*
 * Describes one textbook tile: its cover, title and unit line, plus flags for select mode,
 * selection state and whether tests are included. The four-argument constructor leaves both of the
 * first flags false. The five-argument one sets select mode, and the six-argument one chains to it
 * and then sets includeTest. albumId and albumTitle stay null until their setters run, which the
 * presenter does after each construction.
 */
package com.fz.module.syncpractice.bookMain.data;

import com.fz.module.syncpractice.data.IKeep;

public class TextBookEntity implements IKeep {
    private String id;

    private String cover;
    private String title;
    private String unit;
    /**
     * True for entries built by loadRecommendBooks and false for those built in combineResults.
     */
    private boolean isSelectMode;
    /**
     * Separate from isSelectMode; turning select mode off here does not clear it.
     */
    private boolean isSelected;

    /**
     * Set from the album's isTextbook value for the user's own albums; the other constructors
     * leave it false.
     */
    private boolean includeTest;

    private String albumId;
    private String albumTitle;
    /**
     * Public, yet also reachable through a getter and setter; no constructor sets it, so it starts
     * null.
     */
    public String publishId;

    public TextBookEntity(String id, String cover, String title, String unit) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.unit = unit;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIncludeTest() {
        return includeTest;
    }

    public void setIncludeTest(boolean includeTest) {
        this.includeTest = includeTest;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public TextBookEntity(String id, String cover, String title, String unit, boolean isSelectMode) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.unit = unit;
        this.isSelectMode = isSelectMode;
    }

    public TextBookEntity(String id, String cover, String title, String unit, boolean isSelectMode, boolean includeTest) {
        // Delegates so the first five values are set in one place before includeTest.
        this(id, cover, title, unit, isSelectMode);
        this.includeTest = includeTest;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
