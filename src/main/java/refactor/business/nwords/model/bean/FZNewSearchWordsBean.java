/*
 * Holds a word-search result: an int count plus a list of added-word records. Each record has
 * string ids, an int uid, the word text, an int uploaded flag and int timestamps. There are only
 * plain getters and setters; nothing is validated or derived.
 */
package refactor.business.nwords.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class FZNewSearchWordsBean implements FZBean, Serializable {

    /**
     * The setter stores the given list reference itself, so later changes to that list show
     * through getAdd_words, and null is kept as is.
     */
    private List<AddWordsBean> add_words;
    private int new_words;

    public List<AddWordsBean> getAdd_words() {
        return add_words;
    }

    public int getNew_words() {
        return new_words;
    }

    public void setAdd_words(List<AddWordsBean> add_words) {
        this.add_words = add_words;
    }

    public void setNew_words(int new_words) {
        this.new_words = new_words;
    }

    /**
     * Static nested class, so records can be created without an outer bean.
     */
    public static class AddWordsBean  implements FZBean{
        /**
         * Timestamps are int here, while FZNewWordsCompleteBean.WordListBean keeps the same names
         * as String.
         */
        private int create_time;
        private String id;
        private int uid;
        private int update_time;
        private int uploaded;
        private String word;
        private String word_id;

        public int getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getUploaded() {
            return uploaded;
        }

        public String getWord() {
            return word;
        }

        public String getWord_id() {
            return word_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setUploaded(int uploaded) {
            this.uploaded = uploaded;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWord_id(String word_id) {
            this.word_id = word_id;
        }
    }
}
