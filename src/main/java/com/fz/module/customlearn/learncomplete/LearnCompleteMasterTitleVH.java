/*
 * View holder for the row that titles the word section. LearnCompleteMasterTitle carries no data;
 * it exists only so the fragment's adapter can choose view type 2 and show this fixed layout.
 */
package com.fz.module.customlearn.learncomplete;

import android.view.View;

import com.fz.module.customlearn.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnCompleteMasterTitleVH<T> extends BaseViewHolder<T> {

    public static class LearnCompleteMasterTitle {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_learn_complete_master_title;
    }

    @Override
    public void findView(View view) {
    }

    @Override
    public void updateView(T t, int position) {
    }
}
