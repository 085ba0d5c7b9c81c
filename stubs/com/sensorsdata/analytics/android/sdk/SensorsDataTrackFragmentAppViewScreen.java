/*
 * Stand-in for the Sensors Analytics annotation SensorsDataTrackFragmentAppViewScreen, which the
 * served SDK (4.3.6) no longer has. It marks a fragment whose page views the SDK reports.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataTrackFragmentAppViewScreen {
}
