package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * View side of the evaluate dialog. getHintText and getTitleText take an int resource id and hand
 * back the resolved text.
 */
public interface FZFmAudioEvaluateDialogContract$View extends FZIBaseView<FZFmAudioEvaluateDialogContract$Presenter> {
    String getHintText(int resId);

    String getTitleText(int resId);

    void hideLoading();

    void setSubmitEnabled(boolean enable);

    void showCourseDetail(FZFmCourseDetail courseDetail);

    void showEmpty();

    void showProgress(int position);
}
