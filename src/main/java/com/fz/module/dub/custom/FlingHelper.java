/*
 * Converts between fling velocity and fling distance with the spline deceleration model of
 * Android's scroller. The coefficient combines gravity, inches per meter and the screen's pixels
 * per inch, which is density times 160. It is static, so each constructor call overwrites it for
 * every instance, and a constructor must run before the conversions. getVelocityFromDistance
 * inverts getSplineFlingDistance and returns a non-negative value.
 */
package com.fz.module.dub.custom;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * 按原生Scroller的样条曲线公式，在滑动速度与滑动距离之间换算
 */

public class FlingHelper {
    private static float decelerationRatio = (float) (Math.log(0.78) / Math.log(0.9));
    private static float friction = ViewConfiguration.getScrollFriction();
    private static float physicalCoeff;

    public FlingHelper(Context context) {
        float mPpi = context.getResources().getDisplayMetrics().density * 160.0f;
        physicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * mPpi * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        return Math.log(0.35f * Math.abs(velocity) / (friction * physicalCoeff));
    }

    private double getSplineDuration(double distance) {
        return (decelerationRatio - 1.0) * Math.log(distance / (friction * physicalCoeff)) / decelerationRatio;
    }

    public double getSplineFlingDistance(int velocity) {
        double l = getSplineDeceleration(velocity);
        double decelMinusOne = decelerationRatio - 1.0;
        return friction * physicalCoeff * Math.exp(decelerationRatio / decelMinusOne * l);
    }

    public int getVelocityFromDistance(double distance) {
        return Math.abs((int) (Math.exp(getSplineDuration(distance)) * friction * physicalCoeff / 0.35f));
    }

}
