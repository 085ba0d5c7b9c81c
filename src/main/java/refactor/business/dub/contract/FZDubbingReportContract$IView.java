package refactor.business.dub.contract;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.common.base.FZIBaseView;

/**
 * Report screen callbacks: how the report is handled, plus its loading state or an error message.
 */
public interface FZDubbingReportContract$IView extends FZIBaseView<FZDubbingReportContract$IPresenter> {
    void showReportHandle(FZDubReportHandle handle);
    void showReportLoading();
    void showReportError(String error);
}
