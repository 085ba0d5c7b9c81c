package com.fz.module.viparea.data.javaimpl;

/**
 * Marks the VIP area's data classes, which keep their names and fields (read and written by Gson).
 */
public interface IKeep {
}
