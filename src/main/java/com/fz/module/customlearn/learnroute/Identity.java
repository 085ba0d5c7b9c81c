package com.fz.module.customlearn.learnroute;

/**
 * 学生身份
 */
public enum Identity {
    /** 小学生 */PUPIL,
    /** 初中生 */JUNIOR,
    /** 高中生 */SENIOR,
    /** 成年人 */ADULT,
}
