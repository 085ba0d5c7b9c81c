package com.fz.module.dub;

/**
 * The dubbing module's settings: video definitions, the video frame's ratio and switches the app
 * sets through DubService.
 */
public class DubConfig {

    public static final int DEFINITION_STANDARD = 0;
    public static final int DEFINITION_HIGH = 1;
    public static final int DEFINITION_SUPER = 2;

    /** Videos are shown 16:9. */
    public static final int VIDEO_RATIO_WIDTH = 16;
    public static final int VIDEO_RATIO_HEIGHT = 9;

    /** WeChat shares go out as mini-program cards. */
    public static final boolean SHARE_MINI_PROGRAM = false;

    public static boolean isDebug = false;

    /** Lists show an error footer row when set. */
    public static boolean showErrorView = false;

    /** Feeds start playing on their own (DubService.setAutoPlay). */
    public static boolean autoPlay = true;
}
