package refactor.business.main.soundRectifying.model.bean;

import refactor.common.base.FZBean;

/**
 * A message of the pronunciation teacher (left side): what it says and its audio (duration in
 * seconds), the sound's symbol, picture and video of the mouth, and its play state.
 */
public class FZSoundRecLeftBean implements FZBean {

    public String content;
    public String brief_content;
    public String audio_key;
    public String audio_duration;
    public String ipa88;
    public String ipa_audio_file;
    public String pronun_pic;
    public String pronun_video;
    public String mPhoneTic;
    public String wordGradeAudioKey;
    public boolean isPlaying;
    public boolean isFinish;
    public boolean isNeedPlayAll;
    public boolean isShowPronunPic;
    public boolean isshowPronunVideo;
}
