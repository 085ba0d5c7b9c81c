/*
 * Base view holder that turns an option's state into one of three hooks on each bind: normal,
 * right or wrong. Any unknown state is drawn as normal. The hooks and findView do nothing here;
 * subclasses override them to find and restyle their views.
 */
package com.fz.module.evaluation.question.pickOption.option;

import android.view.View;

import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class PickOptionVH<D extends PickOption> extends BaseViewHolder<D> {
    @Override
    public void updateView(D data, int position) {
        switch (data.getState()) {
            case PickOption.STATE_NORMAL:
                showNormalState();
                break;
            case PickOption.STATE_RIGHT:
                showRightState();
                break;
            case PickOption.STATE_WRONG:
                showWrongState();
                break;
            default:
                showNormalState();
                break;
        }
    }

    protected void showRightState() {

    }

    protected void showNormalState() {

    }

    protected void showWrongState() {

    }

    @Override
    public void findView(View itemView) {

    }
}
