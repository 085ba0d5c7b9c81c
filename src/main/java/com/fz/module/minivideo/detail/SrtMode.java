/*
 * Defines three fixed modes, ALL, EN and HIDE, with no extra state.
 */
package com.fz.module.minivideo.detail;

public enum SrtMode {
    ALL,
    EN,
    HIDE,
}
