/*
 * An abstract class with no members, so a subclass inherits nothing beyond Object.
 */
package com.fz.module.common.utils.fileprovider;

public abstract class AbsFileFactory {
}
