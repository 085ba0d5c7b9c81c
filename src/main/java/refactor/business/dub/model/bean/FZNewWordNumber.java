package refactor.business.dub.model.bean;

import java.util.List;
import refactor.common.base.FZBean;

/**
 * The words of a dubbing added to the user's new-words book.
 */
public class FZNewWordNumber implements FZBean {

    public int new_words;
    public List<Word> add_words;

    public static class Word implements FZBean {
        public String id;
        public String word;

        public String getWord() {
            return word;
        }
    }
}
