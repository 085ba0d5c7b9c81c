package com.yy.mobile.rollingtextview;

/**
 * Attributes that can be used with a RollingTextView.
 * <p>Includes the following attributes:</p>
 * <table>
 *  <colgroup align="left" />
 *  <colgroup align="left" />
 *  <tr><th>Attribute</th><th>Description</th></tr>
 *  <tr><td><code>{@link #RollingTextView_duration com.yy.mobile.rollingtextview:duration}</code></td><td>attr for duration
 * </td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_gravity android:gravity}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_shadowColor android:shadowColor}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_shadowDx android:shadowDx}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_shadowDy android:shadowDy}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_shadowRadius android:shadowRadius}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_text android:text}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_textAppearance android:textAppearance}</code></td><td>
 *      Base text color, typeface, size, and style.</td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_textColor android:textColor}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_textSize android:textSize}</code></td><td></td></tr>
 *  <tr><td><code>{@link #RollingTextView_android_textStyle android:textStyle}</code></td><td></td></tr>
 * </table>
 * @see #RollingTextView_duration
 * @see #RollingTextView_android_gravity
 * @see #RollingTextView_android_shadowColor
 * @see #RollingTextView_android_shadowDx
 * @see #RollingTextView_android_shadowDy
 * @see #RollingTextView_android_shadowRadius
 * @see #RollingTextView_android_text
 * @see #RollingTextView_android_textAppearance
 * @see #RollingTextView_android_textColor
 * @see #RollingTextView_android_textSize
 * @see #RollingTextView_android_textStyle
 */
public final class R$styleable {

    /**
     * Each offset is a position in the RollingTextView array. Pass that array to
     * obtainStyledAttributes and read the returned TypedArray with these offsets. The offsets run
     * 0 to 10 with no gaps, one for each of the 11 array entries. An offset and its array entry
     * must always change together, or a lookup reads another attribute's value.
     */
    public static final int RollingTextView_android_gravity = 4;


    /**
     * <p>This symbol is the offset where the {@link android.R.attr#shadowColor}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:shadowColor
     */
    public static final int RollingTextView_android_shadowColor = 6;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#shadowDx}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:shadowDx
     */
    public static final int RollingTextView_android_shadowDx = 7;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#shadowDy}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:shadowDy
     */
    public static final int RollingTextView_android_shadowDy = 8;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#shadowRadius}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:shadowRadius
     */
    public static final int RollingTextView_android_shadowRadius = 9;

    /**
     * <p>This symbol is the offset where the {@link android.R.attr#text}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:text
     */
    public static final int RollingTextView_android_text = 5;

    /**
     * <p>Base text color, typeface, size, and style.
     * This is a reference to a style resource containing the attributes
     * {@link android.R.attr#textColor}, {@link android.R.attr#textSize},
     * {@link android.R.attr#typeface}, {@link android.R.attr#textStyle},
     * {@link android.R.attr#textColorHighlight}, {@link android.R.attr#textColorHint},
     * and {@link android.R.attr#textColorLink}.
     * This symbol is the offset where the {@link android.R.attr#textAppearance}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name android:textAppearance
     */
    public static final int RollingTextView_android_textAppearance = 0;

    /**
     * Offset 3 is read from the fourth entry of RollingTextView. Because the array is kept in
     * ascending id order, an attribute's offset is its rank by id, not its order in the table
     * above.
     */
    public static final int RollingTextView_android_textColor = 3;

    /**
     * Offset 1 is the second entry, right after textAppearance at 0. A size set here sits at its
     * own index in the same TypedArray as the appearance reference, so the caller decides which
     * one wins.
     */
    public static final int RollingTextView_android_textSize = 1;

    /**
     * Offset 2 sits between textSize and textColor because of the ascending id order. The platform
     * attributes fill offsets 0 to 9, and the package's own duration attribute has the largest id,
     * so it comes last at offset 10.
     */
    public static final int RollingTextView_android_textStyle = 2;
    /**
     * <p>This symbol is the offset where the {@link com.yy.mobile.rollingtextview.R.attr#duration}
     * attribute's value can be found in the {@link #RollingTextView} array.
     *
     *
     * @attr name com.yy.mobile.rollingtextview:duration
     */
    public static final int RollingTextView_duration = 10;
    /**
     * Attributes that can be used with a RollingTextView.
     * <p>Includes the following attributes:</p>
     * <table>
     *  <colgroup align="left" />
     *  <colgroup align="left" />
     *  <tr><th>Attribute</th><th>Description</th></tr>
     *  <tr><td><code>{@link #RollingTextView_duration com.yy.mobile.rollingtextview:duration}</code></td><td>attr for duration
     * </td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_gravity android:gravity}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_shadowColor android:shadowColor}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_shadowDx android:shadowDx}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_shadowDy android:shadowDy}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_shadowRadius android:shadowRadius}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_text android:text}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_textAppearance android:textAppearance}</code></td><td>
     *      Base text color, typeface, size, and style.</td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_textColor android:textColor}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_textSize android:textSize}</code></td><td></td></tr>
     *  <tr><td><code>{@link #RollingTextView_android_textStyle android:textStyle}</code></td><td></td></tr>
     * </table>
     * @see #RollingTextView_duration
     * @see #RollingTextView_android_gravity
     * @see #RollingTextView_android_shadowColor
     * @see #RollingTextView_android_shadowDx
     * @see #RollingTextView_android_shadowDy
     * @see #RollingTextView_android_shadowRadius
     * @see #RollingTextView_android_text
     * @see #RollingTextView_android_textAppearance
     * @see #RollingTextView_android_textColor
     * @see #RollingTextView_android_textSize
     * @see #RollingTextView_android_textStyle
     */
    public static final int[] RollingTextView = {
        0x01010034, 0x01010095, 0x01010097, 0x01010098, 
        0x010100af, 0x0101014f, 0x01010161, 0x01010162, 
        0x01010163, 0x01010164, 0x7f04023d
    };

    /**
     * The private constructor stops instances; the class only carries static offsets and the
     * attribute array.
     */
    private R$styleable() {}
}
