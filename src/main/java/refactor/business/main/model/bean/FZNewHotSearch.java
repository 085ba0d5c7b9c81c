package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * Hot search words per search channel: videos, subtitles, audio, mini courses and all together.
 */
public class FZNewHotSearch implements FZBean {

    public List<HotWord> video;
    public List<HotWord> srt;
    public List<HotWord> audio;
    public List<HotWord> mini_course;
    public List<HotWord> unite;

    /**
     * A hot word; with a url it opens that page instead of searching.
     */
    public static class HotWord implements FZBean {
        public String keyword;
        public String url;
    }
}
