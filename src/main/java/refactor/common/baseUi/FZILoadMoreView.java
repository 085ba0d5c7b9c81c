/*
 * Contract for a list footer that switches between loading, no-more and hidden states and hands
 * out its view.
 */
package refactor.common.baseUi;

import android.view.View;

public interface FZILoadMoreView {
    /**设置"没有更多"文字*/
    void setNoMoreText(String text);

    /**显示加载*/
    void showLoading();

    /**显示"没有更多"*/
    void showNoMore();

    /**隐藏*/
    void hide();

    /**加载更多视图*/
    View getView();
}
