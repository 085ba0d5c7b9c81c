package com.fz.lib.lib_grade.chisheng.response;

/**
 * Score of a phonetic or AI evaluation: only the total.
 */
public class PhoneticResult {
    public int overall;
}
