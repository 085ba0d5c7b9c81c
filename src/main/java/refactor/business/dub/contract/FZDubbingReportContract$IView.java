package refactor.business.dub.contract;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.common.base.FZIBaseView;

/**
 * Report screen callbacks: how the report is handled, plus success or an error message.
 */
public interface FZDubbingReportContract$IView extends FZIBaseView<FZDubbingReportContract$IPresenter> {
    void showReportHandle(FZDubReportHandle handle);
    void showReportSuccess();
    void showReportError(String error);
}
