/*
 * Evaluates a cubic Bézier curve for an Android property animator: the two inner control points
 * are fixed at construction, while the animator supplies the start point, end point and fraction
 * on each frame, and each call returns a new PointF.
 */
package com.fz.module.lightlesson.common.ui.dialog.util;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    private PointF startControl;
    private PointF endControl;

    public BezierEvaluator(PointF startControl, PointF endControl) {
        this.startControl = startControl;
        this.endControl = endControl;
    }

    @Override
    public PointF evaluate(float time, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        // Bernstein weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3 always sum to 1; at t = 0.5 they
        // are 0.125, 0.375, 0.375 and 0.125.
        point.x = startValue.x * (1 - time) * (1 - time) * (1 - time)
                + 3 * startControl.x * time * (1 - time) * (1 - time)
                + 3 * endControl.x * time * time * (1 - time)
                + endValue.x * time * time * time;
        point.y = startValue.y * (1 - time) * (1 - time) * (1 - time)
                + 3 * startControl.y * time * (1 - time) * (1 - time)
                + 3 * endControl.y * time * time * (1 - time)
                + endValue.y * time * time * time;
        return point;
    }
}
