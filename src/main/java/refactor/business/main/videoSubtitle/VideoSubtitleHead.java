package refactor.business.main.videoSubtitle;

import refactor.common.base.FZBean;

/**
 * The searched word above its subtitle results: spelling, US and UK phonetics, meaning and whether it is
 * already in the user's word book (is_add "1").
 */
public class VideoSubtitleHead implements FZBean {

    private String id;
    private String word;
    private String usphonetic;
    private String ukphonetic;
    private String meaning;
    private String is_add;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public String getUsphonetic() {
        return usphonetic;
    }

    public String getUkphonetic() {
        return ukphonetic;
    }

    public String getMeaning() {
        return meaning;
    }

    public boolean isAddWord() {
        return "1".equals(is_add);
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }
}
