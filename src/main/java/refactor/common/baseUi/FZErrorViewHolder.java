/*
 * View holder for a list error row that inflates fz_item_error and hides its rootView on every
 * bind.
 */
package refactor.common.baseUi;

import android.view.View;

import com.fz.peiyin.R;

public class FZErrorViewHolder<T> extends FZBaseViewHolder<T> {

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_error;
    }


    @Override
    public void updateView(T data, int pos) {

        rootView.setVisibility(View.GONE);
    }
}
