/*
 * Plain data holder with three public string fields: us, en and key.
 */
package com.fz.lib.lib_grade;

public class GradePhonogram {
    public String us;
    public String en;
    public String key;
}
