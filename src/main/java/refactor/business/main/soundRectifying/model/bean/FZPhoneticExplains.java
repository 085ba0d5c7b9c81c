package refactor.business.main.soundRectifying.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The pronunciation teacher's material: the opening speech lines (speechcraft) and the
 * explanation of each sound (explains).
 */
public class FZPhoneticExplains implements FZBean {

    public List<SpeechcraftBean> speechcraft;

    public List<ExplainsBean> explains;

    /**
     * One line the teacher says, with its audio and its duration in seconds.
     */
    public static class SpeechcraftBean implements FZBean {
        public String scenelist;
        public String content;
        public String audio_key;
        public int audio_key_duration;
    }

    /**
     * One sound: its scoring dictionary symbol, the explanation with audio, picture and video of
     * the mouth, and the sound's own audio.
     */
    public static class ExplainsBean implements FZBean {
        public String ssound_dict;
        public String ipa88;
        public String content;
        public String brief_content;
        public String audio_key;
        public int audio_key_duration;
        public String pronun_pic;
        public String pronun_video;
        public String ipa_audio_file;
        public int ipa_audio_duration;
    }
}
