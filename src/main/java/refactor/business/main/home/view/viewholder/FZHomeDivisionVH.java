/*
 * Supplies the divider layout for any data type; binding does nothing, so the row stays static.
 */
package refactor.business.main.home.view.viewholder;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

//首页分割线
public class FZHomeDivisionVH <D> extends FZBaseViewHolder<D> {
    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_division;
    }

    @Override
    public void updateView(D entity, int position) {

    }
}
