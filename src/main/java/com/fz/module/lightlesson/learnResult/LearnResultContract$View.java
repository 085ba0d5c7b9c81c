package com.fz.module.lightlesson.learnResult;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.learnResult.data.ShowTipEntity;

/**
 * View side of the learn-result screen, paired with LearnResultContract$Presenter; shows loading,
 * an error, the result and a tip.
 */
public interface LearnResultContract$View extends IBaseView<LearnResultContract$Presenter> {

    String getSentenceLabel();

    String getVocabularyLabel();

    void showLoading();

    void hideLoading();

    void showError();

    void showResult(LearnResultData learnResultData);

    void showTip(ShowTipEntity entity);

}
