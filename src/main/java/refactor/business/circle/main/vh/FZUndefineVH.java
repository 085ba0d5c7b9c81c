/*
 * Placeholder holder that inflates a fixed layout and ignores its model in updateView.
 */
package refactor.business.circle.main.vh;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public final class FZUndefineVH extends FZBaseViewHolder {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_undefine;
    }

    @Override
    public void updateView(Object model, int position) {
    }
}
