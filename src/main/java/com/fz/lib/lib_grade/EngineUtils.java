/*
 * Static helper that takes a main and an auto grade engine; its body performs no work.
 */
package com.fz.lib.lib_grade;

public final class EngineUtils {

    public static void linkEngines(GradeEngine engine, GradeEngine autoEngine) {
    }
}
