package com.fz.lib.lib_grade.format;

/**
 * Rewrites a reference text before an engine sends it (GradeConfig.wordFormat runs them in order).
 */
public interface WordFormat {
    String format(String word);
}
