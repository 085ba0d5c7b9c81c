/*
 * Marker interface with no methods, adding no behaviour of its own.
 */
package com.fz.lib.weexcommon;

public interface IGradeEngineHelper {
}
