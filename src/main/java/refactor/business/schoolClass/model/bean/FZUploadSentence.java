/*
 * Holds one sentence and its score for upload.
 */
package refactor.business.schoolClass.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZUploadSentence implements FZBean,Serializable {
    public int id;//不传不行，传了id不一样也不行
    public String sentence;
    public String score;

    public String getJson(){
        // Joins with a colon, e.g. sentence "Good morning" and score "90" give "Good morning:90".
        return this.sentence + ":" + this.score;
    }
}
