/*
 * Supplies a list row that inflates the module_learn_item_empty layout and binds nothing: findView
 * and updateView do no work, and LearnModuleEmpty carries no data and serves only as the row's
 * item type.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;

import com.fz.module.learn.R;
import com.fz.module.learn.data.IKeep;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnModuleEmptyVH<D extends LearnModuleEmptyVH.LearnModuleEmpty> extends BaseViewHolder<D> {
    @Override
    public void findView(View view) {

    }

    @Override
    public void updateView(D data, int position) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_empty;
    }

    public static class LearnModuleEmpty implements IKeep {
    }
}
