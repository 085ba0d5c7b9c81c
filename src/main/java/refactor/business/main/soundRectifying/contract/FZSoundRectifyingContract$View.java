/*
 * Declares what the sound-rectifying view offers its presenter. It answers queries for the
 * context, network state, current position, round and phone. It also takes calls to show the
 * phonetic explanations with their item map, a single item, score progress and the result of a
 * take.
 */
package refactor.business.main.soundRectifying.contract;

import android.content.Context;

import java.util.HashMap;

import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.main.soundRectifying.model.bean.FZSoundRecLeftBean;
import refactor.common.base.FZIBaseView;

/**
 * View
 */


public interface FZSoundRectifyingContract$View extends FZIBaseView<FZSoundRectifyingContract$Presenter> {

    Context getContext();

    int getEnPosition();

    String getRound();

    boolean isNetworkConnected();

    void setIndex(int index);

    void showNetworkError();

    String getPhone();

    void showLeftBean(FZSoundRecLeftBean fzSoundRecLeftBean);

    void showExplains(FZPhoneticExplains explains, HashMap<String, FZSoundRecLeftBean> map);

    void setProgress(double score);

    void showRectifyResult(FZSoundRecLeftBean bean, boolean isCorrect, String phoneticSymbol);
}
