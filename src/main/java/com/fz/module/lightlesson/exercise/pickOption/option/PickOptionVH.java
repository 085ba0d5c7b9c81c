/*
 * Base view holder that maps an option's result code to one of three empty style hooks, which
 * subclasses override to draw each state.
 */
package com.fz.module.lightlesson.exercise.pickOption.option;

import android.view.View;

import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class PickOptionVH<D extends PickOption> extends BaseViewHolder<D> {
    @Override
    public void findView(View contentView) {

    }

    @Override
    public void updateView(D data, int index) {
        // Any code but 1 or 2, including the initial 0, goes to reset and the neutral style.
        switch (data.getResult()){
            default:
                reset();
                break;
            case 1:
                showRight();
                break;
            case 2:
                showWrong();
                break;
        }
    }

    /**
     * 显示正确时的样式
     */
    protected void showRight(){

    }

    /**
     * 重置
     */
    protected void reset(){

    }

    /**
     * 显示错误时的样式
     */
    protected void showWrong(){

    }
}
