package refactor.business.dub.LessonWorkDetail.data;

import refactor.common.base.FZBean;

/**
 * A light-lesson work's audio; its key names it on the server.
 */
public class LessonAudioEntity implements FZBean {

    public String key;
}
