package com.fz.lib.lib_grade;

/**
 * 告诉Proguard 不要混淆当前类
 */
public interface IKeep {
}
