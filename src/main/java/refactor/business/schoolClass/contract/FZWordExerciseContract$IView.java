package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.common.base.FZIBaseView;

/**
 * Word exercise view: subtitles, the current word, a score and progress.
 */
public interface FZWordExerciseContract$IView extends FZIBaseView<FZWordExerciseContract$IPresenter> {
    void showSrt(List<FZSrt> srt);

    void showWord(String word);

    void showScore(int score);

    void showProgress(int justCompleted);
}
