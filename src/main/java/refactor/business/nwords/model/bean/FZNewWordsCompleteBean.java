/*
 * Holds a review-completion summary: a config flag, learned and unfinished counts, and a list of
 * word records whose fields are all Strings. getReviewTip turns the flag and the unfinished count
 * into a label. Every other member only reads or writes a field.
 */
package refactor.business.nwords.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class FZNewWordsCompleteBean implements FZBean, Serializable {

    /**
     * Only the value 1 counts as configured in getReviewTip; 0, 2 or any other value gives the
     * settings label.
     */
    private int is_config;
    private int learn_num;
    private int unfinish_num;
    /**
     * Null until set; the getter and setter pass the list reference through without copying.
     */
    private List<WordListBean> word_list;

    public int getIs_config() {
        return is_config;
    }

    public int getLearn_num() {
        return learn_num;
    }

    /**
     * Returns "去复习" only when is_config is 1 and unfinish_num is positive. For example, is_config
     * 1 with unfinish_num 3 gives "去复习", while is_config 1 with 0, or is_config 0 with 5, gives
     * "复习设置".
     */
    public String getReviewTip() {
        return is_config == 1 && getUnfinish_num() > 0 ? "去复习" : "复习设置";
    }

    public int getUnfinish_num() {
        return unfinish_num;
    }

    public List<WordListBean> getWord_list() {
        return word_list;
    }

    public void setIs_config(int is_config) {
        this.is_config = is_config;
    }

    public void setLearn_num(int learn_num) {
        this.learn_num = learn_num;
    }

    public void setUnfinish_num(int unfinish_num) {
        this.unfinish_num = unfinish_num;
    }

    public void setWord_list(List<WordListBean> word_list) {
        this.word_list = word_list;
    }

    /**
     * Every field is a String, counts and flags included, so callers convert values themselves;
     * FZNewWordsBean holds is_grasp and uploaded as ints instead.
     */
    public static class WordListBean implements FZBean{

        private String id;
        private String word;
        private String uid;
        private String meaning;
        /**
         * create_time and update_time are Strings here but ints in
         * FZNewSearchWordsBean.AddWordsBean.
         */
        private String create_time;
        private String update_time;
        private String is_grasp;
        private String word_id;
        private String uploaded;
        private String usphonetic;
        private String ukphonetic;
        /**
         * reads, course_views and score have no getter or setter in this class, unlike the other
         * thirteen fields.
         */
        private String reads;
        private String cancel_auto_grasp;
        private String grasp_time;
        private String course_views;
        private String score;

        public String getId() {
            return id;
        }

        public String getWord() {
            return word;
        }

        public String getUid() {
            return uid;
        }

        public String getMeaning() {
            return meaning;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getIs_grasp() {
            return is_grasp;
        }

        public String getWord_id() {
            return word_id;
        }

        public String getUploaded() {
            return uploaded;
        }

        public String getUsphonetic() {
            return usphonetic;
        }

        public String getUkphonetic() {
            return ukphonetic;
        }

        public String getCancel_auto_grasp() {
            return cancel_auto_grasp;
        }

        public String getGrasp_time() {
            return grasp_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setIs_grasp(String is_grasp) {
            this.is_grasp = is_grasp;
        }

        public void setWord_id(String word_id) {
            this.word_id = word_id;
        }

        public void setUploaded(String uploaded) {
            this.uploaded = uploaded;
        }

        public void setUsphonetic(String usphonetic) {
            this.usphonetic = usphonetic;
        }

        public void setUkphonetic(String ukphonetic) {
            this.ukphonetic = ukphonetic;
        }

        public void setCancel_auto_grasp(String cancel_auto_grasp) {
            this.cancel_auto_grasp = cancel_auto_grasp;
        }

        public void setGrasp_time(String grasp_time) {
            this.grasp_time = grasp_time;
        }
    }
}
