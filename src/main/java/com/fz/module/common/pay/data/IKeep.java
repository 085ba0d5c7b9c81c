package com.fz.module.common.pay.data;

/**
 * Marks the payment module's data classes, which keep their names and fields (read and written by Gson).
 */
public interface IKeep {
}
