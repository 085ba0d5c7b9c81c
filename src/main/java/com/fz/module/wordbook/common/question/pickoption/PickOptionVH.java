package com.fz.module.wordbook.common.question.pickoption;

import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Base holder for option rows: updateView reads the option's state and calls one of the three
 * hooks, 1 for correct, 2 for wrong and anything else for default, so subclasses only style each
 * case.
 */
public abstract class PickOptionVH<D extends PickOption> extends BaseViewHolder<D> {

    protected abstract void bindCorrect();

    protected abstract void bindWrong();

    protected abstract void bindDefault();

    @Override
    public void updateView(D data, int position) {
        // state 1: correct, 2: wrong, otherwise default
        switch (data.getState()) {
            case 1:
                bindCorrect();
                break;
            case 2:
                bindWrong();
                break;
            default:
                bindDefault();
                break;
        }
    }
}
