package refactor.business.main.videoSubtitle;

import refactor.business.main.model.bean.FZHomeWrapper;

/**
 * A course whose subtitles hold a searched word: the matching line (srt.include), the subtitle
 * file, the clip, and where in the clip the word is spoken (seekTime to endTime, in ms;
 * seekTime stays -1 until the subtitle file has been read).
 */
public class VideoSubtitle extends FZHomeWrapper.Course {

    public Srt srt;
    public String subtitle_en;
    public String video;
    public String original_audio;
    public String matchWord;
    public int seekTime = -1;
    public int endTime;
    public int wordDuration;

    public static class Srt {

        public Include include;

        /**
         * The subtitle line with the word, English and Chinese.
         */
        public static class Include {
            public String en;
            public String cn;
        }
    }
}
