package refactor.business.dub.model.bean;

import java.util.List;
import refactor.common.base.FZBean;

/**
 * The explanations of the phonetic symbols the scoring reports.
 */
public class FZExplain implements FZBean {

    public List<Phonetic> explains;

    public static class Phonetic implements FZBean {
        public String ssound_dict;
        public String pronun_pic;
        public String brief_content;
    }
}
