/*
 * Adds play and stop hooks to the base view holder for warm-up items.
 */
package com.fz.module.lightlesson.lessonWarmUp.vh;

import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class WarmUpVH<D> extends BaseViewHolder<D> {

    public abstract void play();
    public abstract void stop();
}
