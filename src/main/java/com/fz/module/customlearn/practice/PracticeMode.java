/*
 * Three practice modes; PracticeActivity bolds the selected one's label.
 */
package com.fz.module.customlearn.practice;

public enum  PracticeMode {
    NORMAL, ADVANCED, CHALLENGE
}
