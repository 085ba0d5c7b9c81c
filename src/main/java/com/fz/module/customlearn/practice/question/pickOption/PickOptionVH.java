/*
 * Base view holder that maps an option's state code to one of three abstract styling hooks on
 * every bind; subclasses call super.updateView first, then bind their own content.
 */
package com.fz.module.customlearn.practice.question.pickOption;

import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class PickOptionVH<D extends PickOption> extends BaseViewHolder<D> {
    @Override
    public void updateView(D data, int position) {
        // state 1: correct option, 2: wrongly picked option, otherwise untouched
        int state = data.getState();
        switch (state) {
            case 1:
                showCorrect();
                break;
            case 2:
                showWrong();
                break;
            // Any other code, including the initial 0, renders as normal.
            default:
                showNormal();
        }
    }

    protected abstract void showCorrect();

    protected abstract void showNormal();

    protected abstract void showWrong();
}
