/*
 * A single tab of purchased content: an id, a display title and a module key that
 * PurchasedCourseFragment matches against these constants to choose the page.
 */
package refactor.business.me.purchasedCourse;

import refactor.common.base.FZBean;

public class PurchasedCourseCategory implements FZBean {

    /**
     * The fragment's switch has cases for light, album, video, audio, click and plan; main,
     * funchat and any other key reach its default case and add no page.
     */
    public static final String MODULE_MAIN_COURSE = "main";
    public static final String MODULE_LIGHT_COURSE = "light";
    public static final String MODULE_FUNCHAT = "funchat";
    public static final String MODULE_ALBUM = "album";
    public static final String MODULE_TV = "video";
    public static final String MODULE_FM = "audio";
    public static final String MODULE_CLICK = "click";
    public static final String MODULE_TOLL_PLAN = "plan";

    private String id;
    private String title;
    /**
     * Must be non-null, because the fragment switches on it and a switch on a null String throws
     * NullPointerException.
     */
    private String module;

    public String getId() {
        return id;
    }

    public String getModule() {
        return module;
    }

    public String getTitle() {
        return title;
    }
}
