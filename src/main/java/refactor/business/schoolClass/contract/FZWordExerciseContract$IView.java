package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.dub.model.bean.FZSrt;
import refactor.common.base.FZIBaseView;

/**
 * Word exercise view: subtitles, the upload parameter, and the added or deleted state of a word.
 */
public interface FZWordExerciseContract$IView extends FZIBaseView<FZWordExerciseContract$IPresenter> {
    void showSrt(List<FZSrt> srt);

    void setUploadParam(String uploadParam);

    void showWordAdded(int position);

    void showWordDeleted(int position);
}
