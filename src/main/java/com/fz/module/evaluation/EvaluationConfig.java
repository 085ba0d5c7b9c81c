/*
 * Holds a global enabled flag and builds storage keys by joining type, product and a suffix; for
 * example, buildDataKey("a", "b") gives "ab_data".
 */
package com.fz.module.evaluation;

public class EvaluationConfig {
    public static boolean enabled = false;

    public static String buildDataKey(String type, String product) {
        return type + product + "_data";
    }

    public static String buildRuleKey(String type, String product) {
        return type + product + "_rule";
    }
}
