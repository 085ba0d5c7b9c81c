/*
 * Mutable, chainable set of choices for one image request: source, placeholders, size override,
 * transformations and their parameters, corner settings, animation and a request listener. Each
 * setter returns this so calls chain, and loaders read the values back through the getters. A few
 * fields start non-zero: animate true, sampleSize 1, blurRadius 25 and cornerType ALL; the others
 * start at zero or null. The alias methods at the end forward to the setters and share their
 * fields.
 */
package com.fz.lib.imageloader;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class LoaderOptions {
    private Drawable placeholder;
    private Drawable errorPlaceholder;
    private Uri uri;
    private File file;
    private String url;
    private boolean animate = true;


    /**
     * Stored as the array passed in, not copied, so later changes to that array show here.
     */
    private Transformation[] transformations;
    private ITransformation transformation;
    /**
     * Both start at 0 and are set together by overrideSize.
     */
    private int overrideWidth;
    private int overrideHeight;

    private DrawableRequestListener requestListener;

    /**
     * Kept apart from the Drawable placeholder; both can be set on the same options.
     */
    private int placeholderResId; //占位符
    private int errorResId;
    private int borderWidth;

    private int cornerRadius;
    private int padding;
    /**
     * Starts at 1 until setSampleSize is called.
     */
    private int sampleSize = 1;
    /** Disk cache code the caller asks for; GlideV3ImageLoader caches everything whatever it holds. */
    private int diskCacheStrategy;
    /**
     * Starts at 25 until setBlurRadius is called.
     */
    private int blurRadius = 25;
    /**
     * Starts at ALL until setCornerType is called.
     */
    private CornerType cornerType = CornerType.ALL;


    /**
     * Values a caller lists in setTransformations, in any number, none included.
     */
    public enum Transformation {
        CUSTOM,
        CENTER_CROP,
        CENTER_INSIDE,
        FIT_CENTER,
        CIRCLE,
        ROUND,
        BLUR,
    }

    /**
     * Values for setCornerType; ALL is the default.
     */
    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        OTHER_TOP_LEFT,
        OTHER_TOP_RIGHT,
        OTHER_BOTTOM_LEFT,
        OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT,
        DIAGONAL_FROM_TOP_RIGHT,
    }

    /**
     * Both values are stored as given, with no check for zero or negative sizes.
     */
    public LoaderOptions overrideSize(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public LoaderOptions setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public LoaderOptions setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public LoaderOptions setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    /**
     * Stored as passed, with no range check.
     */
    public LoaderOptions setDiskCacheStrategy(int diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    /**
     * Stored as passed; zero or negative values are accepted.
     */
    public LoaderOptions setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
        return this;
    }

    public LoaderOptions setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public LoaderOptions setCornerType(CornerType cornerType) {
        this.cornerType = cornerType;
        return this;
    }

    public LoaderOptions setRequestListener(DrawableRequestListener requestListener) {
        this.requestListener = requestListener;
        return this;
    }

    /**
     * Called with no arguments it stores an empty array, not null; an explicit null array is
     * stored as null.
     */
    public LoaderOptions setTransformations(Transformation... transformations) {
        this.transformations = transformations;
        return this;
    }

    /**
     * Does not clear file, so a URL and a file can both be set; ImageViewBindingAdapter writes its
     * URL through here.
     */
    public LoaderOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public LoaderOptions setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
        return this;
    }

    public LoaderOptions setTransformation(ITransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public LoaderOptions setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public LoaderOptions setErrorPlaceholder(Drawable errorPlaceholder) {
        this.errorPlaceholder = errorPlaceholder;
        return this;
    }

    public LoaderOptions setErrorResId(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public LoaderOptions setFile(File file) {
        this.file = file;
        return this;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public CornerType getCornerType() {
        return cornerType;
    }

    public ITransformation getTransformation() {
        return transformation;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public DrawableRequestListener getRequestListener() {
        return requestListener;
    }

    public Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public File getFile() {
        return file;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Returns the stored array itself, or null when setTransformations was never called.
     */
    public Transformation[] getTransformations() {
        return transformations;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    /**
     * Starts at true until changed here.
     */
    public LoaderOptions setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public boolean getAnimate() {
        return this.animate;
    }


    // The forms below are the names callers use for the setters above.

    public LoaderOptions transform(Transformation... transformations) {
        return setTransformations(transformations);
    }

    public LoaderOptions url(String url) {
        return setUrl(url);
    }

    public LoaderOptions load(File file) {
        return setFile(file);
    }

    /**
     * Overloaded on type: a Drawable fills placeholder, an int fills placeholderResId; the same
     * split holds for error below.
     */
    public LoaderOptions placeholder(Drawable placeholder) {
        return setPlaceholder(placeholder);
    }

    public LoaderOptions placeholder(int placeholderResId) {
        return setPlaceholderResId(placeholderResId);
    }

    public LoaderOptions setPlaceHolderResId(int placeholderResId) {
        return setPlaceholderResId(placeholderResId);
    }

    public LoaderOptions setErrorRes(int errorResId) {
        return setErrorResId(errorResId);
    }

    public LoaderOptions error(Drawable errorPlaceholder) {
        return setErrorPlaceholder(errorPlaceholder);
    }

    public LoaderOptions error(int errorResId) {
        return setErrorResId(errorResId);
    }

    /**
     * Sets only the radius; cornerType stays as it was, ALL by default.
     */
    public LoaderOptions roundRadius(int cornerRadius) {
        return setCornerRadius(cornerRadius);
    }

    public LoaderOptions setRoundRadius(int cornerRadius) {
        return setCornerRadius(cornerRadius);
    }
}
