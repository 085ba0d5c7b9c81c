/*
 * Plain data holder for one item with ids, title, picture and media links: audio, video, original
 * audio, subtitle file and English subtitle.
 */
package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

public class FZHomeShowSign implements FZBean {

    public String album_id;
    public String id;
    public String title;
    public String pic;
    public String audio;
    public String video;
    public String sub_title;
    public String video_srt;
    public String original_audio;
    public String subtitle_en;

}
