/*
 * Contract a list screen implements so shared code can switch its loading, empty and load-more
 * states.
 */
package refactor.common.baseUi;

public interface FZIListDataView {
    /**显示loading动画*/
    void showLoading();

    /**显示空内容*/
    void showEmpty();

    /**隐藏loadingView*/
    void hideLoading();

    /**设置加载更多是否可用*/
    void setLoadMoreEnabled(boolean enabled);
}
