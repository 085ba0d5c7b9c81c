/*
 * Read-only row model for the review-complete list. fromBean builds it from a server word bean,
 * and the row's data binding reads it through the getters.
 */
package com.fz.module.customlearn.reviewComplete;

import com.fz.module.customlearn.data.entity.ReviewCompleteEntity;

public class ReviewComplete {
    private final String word;
    private final String translate;
    private String grasp = "0";
    private final int isError;
    private final String hint;

    public ReviewComplete(String id, String word, String translate, String mixtureId, String grasp,int isError, String hint) {
        this.word = word;
        this.translate = translate;
        this.grasp = grasp;
        this.isError = isError;
        this.hint = hint;
    }

    /**
     * Fields are passed by position, so their order must match the constructor's parameter list.
     * Several neighbouring parameters are Strings, so a swap would still compile.
     */
    public static ReviewComplete fromBean(ReviewCompleteEntity.WordListBean wordListBean) {
        return new ReviewComplete(wordListBean.getId(), wordListBean.getWord(), wordListBean.getTranslate(),
                wordListBean.getMixture_id(), wordListBean.getGrasp(), wordListBean.getIs_error(), wordListBean.getHint());
    }

    public int getIsError() {
        return isError;
    }

    public String getGrasp() {
        return grasp;
    }

    public String getHint() {
        return hint;
    }

    public String getTranslate() {
        return translate;
    }

    public String getWord() {
        return word;
    }

    /**
     * Only the exact value 1 counts as an error; 0, 2 or any other value returns false.
     */
    public boolean isError() {
        return getIsError() == 1;
    }
}
