/*
 * Collects bubble seek bar settings in package-visible fields through chained setters, then passes
 * the whole object to the owning BubbleSeekBar when apply is called. Nothing reaches the seek bar
 * before apply, and fields that no setter touched keep Java defaults (0, false, 0L). Some setters
 * convert their argument with BubbleUtils.toPixels while others store it as given, and several
 * write more than one field. Read a setter's body to see which fields it changes and in which
 * unit.
 */
package com.fz.lib.ui.view.seekbar;

/**
 * Configuration builder for bubble seek bar
 */
public class BubbleConfigBuilder {

    /**
     * Fields are package-private so same-package code can read them after apply. The unit of each
     * field depends on the setter that last wrote it.
     */
    int thumbRadius;
    int thumbPadding;
    int trackWidth;
    float sectionSpacing;
    float sectionOffset;
    boolean showProgressText;
    int sectionCount;
    boolean hideOnRelease;
    int trackOffset;
    boolean hideTrackOnRelease;
    boolean showSectionText;
    int sectionTextSize;
    int sectionMargin;
    boolean alwaysShowSectionLabel;
    boolean alwaysShowSectionText;
    boolean showBubbleOnTouch;
    int bubbleColor;
    int bubbleTextSize;
    boolean keepBubbleVisible;
    int bubbleOffsetY;
    float bubbleOffset;
    int bubbleMargin;
    int bubbleCornerRadius;
    int bubbleLeftPadding;
    boolean showTrackBorder;
    int sectionPadding;
    boolean autoAdjustBubble;
    long animDuration;
    long dismissDelay;
    int bubbleWidth;
    int bubbleHeight;
    boolean showSectionLabel;
    boolean showTrackOnDrag;
    int bubbleMinWidth;
    /**
     * The seek bar that apply configures, fixed at construction. The constructor is
     * package-private, so only code in this package creates builders.
     */
    private BubbleSeekBar seekBar;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Show the bubble just when use touches the view
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder showBubbleOnTouch() {
        showBubbleOnTouch = true;
        return this;
    }

    /**
     * Change the bubble's color
     *
     * @param color color int
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleColor(int color) {
        bubbleColor = color;
        return this;
    }

    /**
     * Change the bubble's text size
     *
     * @param sp bubble's text size
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleTextSize(int sp) {
        // Stores the result of BubbleUtils.toPixels, not the raw sp value.
        bubbleTextSize = BubbleUtils.toPixels(sp);
        return this;
    }

    /**
     * Apply the config builder, must be invoked at last
     */
    public void apply() {
        // Call this last: setters called afterwards only change this object until apply runs
        // again.
        seekBar.applyConfig(this);
    }

    /**
     * Always show the section text instead of just when touch event occurs
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setAlwaysShowSectionText() {
        this.alwaysShowSectionText = true;
        return this;
    }

    /**
     * Set the spacing of progress section
     *
     * @param spacing section spacing
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setSectionSpacing(float spacing) {
        this.sectionSpacing = spacing;
        return this;
    }

    /**
     * Set the section offset and the bubble offset at the same time
     *
     * @param padding padding between adjacent sections
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setSectionOffset(float padding) {
        // One value feeds both offsets; for example, 4.5f sets sectionOffset and bubbleOffset to
        // 4.5f each.
        this.sectionOffset = padding;
        this.bubbleOffset = padding;
        return this;
    }

    /**
     * Change the bubble's width,height and margin-bottom at the same time
     *
     * @param dp bubble's width&height&margin
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleDimension(int dp) {
        // The argument is stored unconverted in every field written below.
        this.bubbleWidth = dp;
        this.bubbleHeight = dp;
        this.bubbleMargin = dp;

        return this;
    }

    /**
     * Set the padding of thumb
     *
     * @param padding thumb's padding
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setThumbPadding(int padding) {
        this.thumbPadding = padding;
        return this;
    }

    /**
     * Set the offset of track and section text,
     * sections which are displayed in the bottom.
     *
     * @param offset track's offset
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setTrackPadding(int offset) {
        // Stored unconverted. setBubbleOffsetY also writes trackOffset, so whichever of the two is
        // called last decides the value.
        this.trackOffset = offset;
        return this;
    }

    /**
     * Set the width of tracks
     *
     * @param width track's width
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setTrackWidth(int width) {
        this.trackWidth = width;
        return this;
    }

    /**
     * Set the bubble's left padding
     *
     * @param dp bubble's left padding
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleOffsetX(int dp) {
        // Converted with BubbleUtils.toPixels, so bubbleLeftPadding holds the converted value.
        this.bubbleLeftPadding = BubbleUtils.toPixels(dp);
        return this;
    }

    /**
     * Keep the bubble visible always and disable the bubble hiding animation
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder keepBubbleVisibleAlways() {
        this.keepBubbleVisible = true;
        return this;
    }

    /**
     * Show the progress text,progress text will follow the bubble
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder showProgressTextOption() {
        this.showProgressText = true;
        return this;
    }

    /**
     * Hide the bubble when user's finger leave out of the seekbar
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder hideBubbleOnRelease() {
        this.hideOnRelease = true;
        return this;
    }

    /**
     * Always show the section's label of sections when it is drawn on the
     * progress track's area
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder alwaysShowSectionLabel() {
        this.alwaysShowSectionLabel = true;
        return this;
    }

    /**
     * Change the bubble's dimension
     *
     * @param dp bubble's dimension
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleHeight(int dp) {
        // Called after setBubbleDimension, this replaces the height that setBubbleDimension set;
        // called before it, this height is overwritten.
        this.bubbleHeight = dp;
        return this;
    }

    /**
     * Change the bubble's dimension
     *
     * @param dp bubble's dimension
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleMargin(int dp) {
        // Like setBubbleHeight, the later call between this and setBubbleDimension decides
        // bubbleMargin.
        this.bubbleMargin = dp;
        return this;
    }

    /**
     * Change the vertical height of the section label
     *
     * @param dp the vertical height of section label which is not drawn on the track.
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setSectionMargin(int dp) {
        // The converted value is stored in bubbleOffsetY.
        this.bubbleOffsetY = BubbleUtils.toPixels(dp);
        return this;
    }

    /**
     * Hide the track when user's finger leave out of the seekbar
     *
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder hideTrackOnReleaseOption() {
        this.hideTrackOnRelease = true;
        return this;
    }

    /**
     * Set the thumb padding and the track offset at the same time
     *
     * @param dp the value applied to both
     * @return BubbleConfigBuilder
     */
    public BubbleConfigBuilder setBubbleOffsetY(int dp) {
        // The same unconverted value goes into both fields.
        this.thumbPadding = dp;
        this.trackOffset = dp;
        return this;
    }
}
