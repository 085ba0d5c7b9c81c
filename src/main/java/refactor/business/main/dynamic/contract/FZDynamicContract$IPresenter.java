/*
 * Sets the calls a dynamic-feed presenter must offer, covering paging, page type and location.
 */
package refactor.business.main.dynamic.contract;

public interface FZDynamicContract$IPresenter {
    void requestData(boolean more, boolean showLoading);

    int getPageType();

    void setPageType(int pageType);

    double getLongitude();

    double getLatitude();
}
