package refactor.common.translate;

import refactor.common.base.FZBean;

/**
 * A looked-up word: its meaning and its US and UK phonetics (null where the dictionary has none).
 */
public class FZMyTranslateBean implements FZBean {
    public String word;
    public String meaning;
    public String usphonetic;
    public String ukphonetic;
}
