package com.fz.lib.media;

/**
 * Codes shared by the players, the video views and their callers.
 *
 * Player states and player events use one set of values: an event that announces a state has the
 * value of that state (PREPARED == STATE_PREPARED, PLAY_COMPLETED == STATE_COMPLETED,
 * ERROR_GENERIC == STATE_ERROR ...), so a listener may test an event against either name. The
 * players, services and views name the same code in several ways (STATE_*, EVENT_*, CALLBACK_*,
 * SS_*, VS_*); those names are kept as synonyms.
 *
 * Controls of FZVideoActionView (CONTROLS_*) are the keys of Builder.putExtraView and the ids a
 * view click reports; the VIEW_*, VIEW_ID_*, BUTTON_*, CLICK_*, ACTION_* names are their synonyms.
 */
public final class FZMediaConstants {

    private FZMediaConstants() {
    }

    // Player states.
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZING = 1;
    public static final int STATE_OPENING = 2;
    public static final int STATE_PREPARING = 3;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_STARTED = 5;
    public static final int STATE_PLAYING = 6;
    public static final int STATE_PAUSED = 7;
    public static final int STATE_PAUSED_NEED_BUY = 8;
    public static final int STATE_STOPPED = 9;
    public static final int STATE_COMPLETED = 10;
    public static final int STATE_LIST_COMPLETED = 11;
    public static final int STATE_PREPARE_NEXT = 12;
    public static final int STATE_ERROR = 13;
    public static final int STATE_BUFFERING = 14;
    public static final int STATE_BUFFERING_START = 15;
    public static final int STATE_BUFFERING_END = 16;
    public static final int STATE_SEEK_COMPLETED = 17;
    /** Errors that are not STATE_ERROR itself: a file or stream that could not be read, a format not played. */
    public static final int ERROR_IO = 18;
    public static final int ERROR_UNSUPPORTED = 19;

    // Synonyms of the states.
    public static final int STATE_AUDIO_COMPLETED = STATE_COMPLETED;
    public static final int STATE_PLAYLIST_END = STATE_LIST_COMPLETED;
    public static final int SS_PREPARING = STATE_PREPARING;
    public static final int SS_PREPARED = STATE_PREPARED;
    public static final int SS_ERROR = STATE_ERROR;
    public static final int VS_PLAYING = STATE_PLAYING;
    public static final int VS_COMPLETION = STATE_COMPLETED;

    // Player events (FZIPlayer.PlayerListener, the audio players' callbacks).
    public static final int OPENING = STATE_OPENING;
    public static final int PREPARED = STATE_PREPARED;
    public static final int PLAY_COMPLETED = STATE_COMPLETED;
    public static final int BUFFERING_START = STATE_BUFFERING_START;
    public static final int BUFFERING_END = STATE_BUFFERING_END;
    public static final int SEEK_COMPLETED = STATE_SEEK_COMPLETED;
    public static final int ERROR_GENERIC = STATE_ERROR;
    public static final int EVENT_PREPARED = PREPARED;
    public static final int EVENT_COMPLETION = PLAY_COMPLETED;
    public static final int EVENT_BUFFER_START = BUFFERING_START;
    public static final int EVENT_BUFFER_END = BUFFERING_END;
    public static final int EVENT_BUFFERING_START = BUFFERING_START;
    public static final int EVENT_BUFFERING_END = BUFFERING_END;
    public static final int EVENT_ERROR = ERROR_GENERIC;
    public static final int EVENT_PLAY_ERROR = ERROR_GENERIC;
    public static final int EVENT_LOAD_ERROR = ERROR_IO;
    public static final int EVENT_OPEN_ERROR = ERROR_UNSUPPORTED;
    public static final int CALLBACK_OPENING = OPENING;
    public static final int CALLBACK_PREPARED = PREPARED;
    public static final int CALLBACK_COMPLETED = PLAY_COMPLETED;
    public static final int CALLBACK_BUFFERING_START = BUFFERING_START;
    public static final int CALLBACK_BUFFERING_END = BUFFERING_END;
    public static final int CALLBACK_SEEK_COMPLETED = SEEK_COMPLETED;
    public static final int CALLBACK_ERROR = ERROR_GENERIC;
    public static final int CALLBACK_ERROR_IO = ERROR_IO;
    public static final int CALLBACK_ERROR_UNSUPPORTED = ERROR_UNSUPPORTED;

    // Play modes of the audio services: one item, or the list in order (which stops after the last).
    public static final int PLAY_MODE_SINGLE = 0;
    public static final int PLAY_MODE_LIST = 1;
    public static final int PLAY_MODE_ORDER = PLAY_MODE_LIST;

    // Screen types and orientations: normal (portrait) or full screen (landscape).
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULL = 1;
    public static final int SCREEN_TYPE_DEFAULT = SCREEN_NORMAL;
    public static final int SCREEN_TYPE_NORMAL = SCREEN_NORMAL;
    public static final int SCREEN_TYPE_PORTRAIT = SCREEN_NORMAL;
    public static final int SCREEN_TYPE_FULL = SCREEN_FULL;
    public static final int SCREEN_TYPE_LANDSCAPE = SCREEN_FULL;
    public static final int SCREEN_MODE_NORMAL = SCREEN_NORMAL;
    public static final int SCREEN_MODE_FULL = SCREEN_FULL;
    public static final int ORIENTATION_PORTRAIT = SCREEN_NORMAL;
    public static final int ORIENTATION_LANDSCAPE = SCREEN_FULL;
    public static final int VIDEO_MODE_PORT = SCREEN_NORMAL;
    public static final int VIDEO_MODE_LAND = SCREEN_FULL;
    public static final int DEFAULT_TYPE = SCREEN_NORMAL;

    // Controls of the video action view.
    public static final int CONTROLS_BACK = 1;
    public static final int CONTROLS_RIGHT_ACTION1 = 2;
    public static final int CONTROLS_RIGHT_ACTION2 = 3;
    public static final int CONTROLS_RIGHT_CENTER = 4;
    public static final int CONTROLS_WHOLESCREEN = 5;
    public static final int CONTROLS_TITLE = 6;
    public static final int CONTROLS_PLAY_CONTROL = 7;
    public static final int CONTROLS_PLAY = 8;
    /** The replay button shown when playback has completed. */
    public static final int CONTROLS_REPLAY = 9;
    /** A tap on the picture itself. */
    public static final int CONTROLS_CLICK = 10;

    // Synonyms of the controls: back, more (first right action), full screen, play, replay, dub (right centre).
    public static final int BACK = CONTROLS_BACK;
    public static final int TYPE_BACK = CONTROLS_BACK;
    public static final int VIEW_BACK = CONTROLS_BACK;
    public static final int VIEW_ID_BACK = CONTROLS_BACK;
    public static final int BUTTON_BACK = CONTROLS_BACK;
    public static final int CLICK_BACK = CONTROLS_BACK;
    public static final int ACTION_BACK = CONTROLS_BACK;
    public static final int MORE = CONTROLS_RIGHT_ACTION1;
    public static final int VIEW_MORE = CONTROLS_RIGHT_ACTION1;
    public static final int VIEW_ID_MORE = CONTROLS_RIGHT_ACTION1;
    public static final int BUTTON_MORE = CONTROLS_RIGHT_ACTION1;
    public static final int CLICK_MORE = CONTROLS_RIGHT_ACTION1;
    public static final int ACTION_MORE = CONTROLS_RIGHT_ACTION1;
    public static final int VIEW_PLAY_RECORD = CONTROLS_RIGHT_ACTION2;
    public static final int VIEW_PLAY_ORIGINAL = CONTROLS_RIGHT_CENTER;
    public static final int DUB = CONTROLS_RIGHT_CENTER;
    public static final int ACTION_DUB = CONTROLS_RIGHT_CENTER;
    public static final int FULL_SCREEN = CONTROLS_WHOLESCREEN;
    public static final int LANDSCAPE_ACTION = CONTROLS_WHOLESCREEN;
    public static final int VIEW_FULL_SCREEN = CONTROLS_WHOLESCREEN;
    public static final int VIEW_ID_FULL_SCREEN = CONTROLS_WHOLESCREEN;
    public static final int CLICK_FULL_SCREEN = CONTROLS_WHOLESCREEN;
    public static final int ACTION_FULL_SCREEN = CONTROLS_WHOLESCREEN;
    public static final int VIEW_LOGO = CONTROLS_TITLE;
    public static final int ACTION_PLAY = CONTROLS_PLAY_CONTROL;
    public static final int VIEW_ID_PLAY = CONTROLS_PLAY_CONTROL;
    public static final int ACTION_CENTER_PLAY = CONTROLS_PLAY;
    public static final int CLICK_REPLAY = CONTROLS_REPLAY;
    public static final int ACTION_REPLAY = CONTROLS_REPLAY;
    public static final int ACTION_CLICK = CONTROLS_CLICK;
}
