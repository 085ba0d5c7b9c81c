/*
 * Holds one word from an un-mastered sentence with its translation, and builds a dictionary
 * pronunciation audio URL for it.
 */
package refactor.business.schoolClass.model.bean;

import android.net.Uri;

import refactor.common.base.FZBean;
import refactor.common.utils.FZUtils;

/**
 *  un_master_sentence中的单词对象
 */
public class FZUnMasterWordInfo implements FZBean {

    /*
    "word": "Zoo",
    "start": 0,
    "end": 310,
    "audio_key": "14733555735972021788"
    */

    public String word;
    public String audio_key;
    public int start;
    public int end;
    public YoudaoTransBean youdao_trans;

    public String getStandardAudio() {
        String audioUrl = null;
        // The translated headword is preferred when present; otherwise the bean's own word is
        // used. Uri.encode percent-encodes it, so "ice cream" becomes "ice%20cream" in the query.
        if(youdao_trans != null && !FZUtils.isEmpty(youdao_trans.word)){
            audioUrl = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(youdao_trans.word) + "&type=1";
        } else {
            audioUrl = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(this.word) + "&type=1";
        }
        return audioUrl;
    }

    public static class YoudaoTransBean implements FZBean{
        /**
         * word : mix
         * meaning : n. 混合，结合，(不同种类或性质的东西)组合 vt. 使混合；使和谐；使和睦相处 vi. 混合；结合；相容
         * usphonetic : mɪks
         */

        public String word;
        public String meaning;
        public String usphonetic;
    }


}
