/*
 * Contract for an overlay that switches between loading, empty and error states. It also covers
 * placing the overlay in a container and changing its texts, images, actions and child views.
 * FZEmptyView implements it.
 */
package refactor.common.baseUi;

import android.view.View;
import android.view.ViewGroup;

/**
 * Feature: 用来显示loading，empty和error布局，接口
 */

public interface FZIEmptyView {

    void showError(String message);

    void showLoadingView();

    void showEmptyView();


    /**
     * Returns the overlay root; callers either add this themselves or use attachTo.
     */
    View getView();


    void hide();

    void showEmptyMessage(String message);

    void setEmptyText(String text);

    void setRetryListener(View.OnClickListener onClickListener);

    void setEmptyButton(View.OnClickListener emptyButtonOnClickListener, String buttonText);

    void setErrorMessage(String message);

    void setErrorImage(int imageId);


    void attachTo(ViewGroup contentView);

    void setEmptyView(View view);

    void setErrorView(View view);

    void setLoadingView(View view);

    void setEmptyHint(String text);

    void showErrorView();

    void setEmptyImage(int imageId);
}
