package refactor.business.main.soundRectifying.model.bean;

import refactor.common.base.FZBean;

/**
 * The user's recording (right side): its length as shown, whether it must be tried again, and
 * the file.
 */
public class FZSoundRecRightBean implements FZBean {

    public String time;
    public boolean isNeedReTry;
    public String audio_key;

    public FZSoundRecRightBean(String time, boolean isNeedReTry, String audio_key) {
        this.time = time;
        this.isNeedReTry = isNeedReTry;
        this.audio_key = audio_key;
    }
}
