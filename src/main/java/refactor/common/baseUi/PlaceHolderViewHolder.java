/*
 * A view holder using the fz_item_error layout that hides its root view when both padTop and
 * padBottom are 0, which they stay unless assigned.
 */
package refactor.common.baseUi;

import android.view.View;

import com.fz.peiyin.R;

/**
 * 占位条目
 */
public class PlaceHolderViewHolder<T> extends FZBaseViewHolder<T> {

    int padTop;
    int padBottom;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_error;
    }

    @Override
    public void updateView(T t, int position) {
        if (padTop == 0 && padBottom == 0) {
            rootView.setVisibility(View.GONE);
        }
    }
}
