/*
 * Base view holder for one exercise page: it keeps the host so subclasses can report completion
 * through notifyComplete, and offers destroy as an empty hook that subclasses extend.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise;

import com.pelbelor.commonadapter.BaseViewHolder;

public abstract class BaseVideoExerciseVH<D> extends BaseViewHolder<D> {
    private VideoExerciseHost host;

    public BaseVideoExerciseVH(VideoExerciseHost host) {
        this.host = host;
    }

    protected void notifyComplete() {
        host.onComplete();
    }

    public void destroy() {

    }
}
