package refactor.business.main.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Typed to the publisher-choosing presenter, with an extra hook for a reported custom publisher.
 */
public interface FZChoosePublisherContract$View extends FZListDataContract$View<FZChoosePublisherContract$Presenter> {
    void showReportSuccess();
}
