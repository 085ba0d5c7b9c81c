/*
 * Placeholder row that inflates the empty course-bag layout and binds no data, whatever object it
 * is given.
 */
package refactor.business.bagmodule.vh;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZBagModuleEmptyVH extends FZBaseViewHolder<Object> {

    public static class FZBagModuleEmpty {
    }

    @Override
    public void updateView(Object o, int i) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_bag_module_empty;
    }
}
