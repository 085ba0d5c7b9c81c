package com.fz.module.common.data;

/**
 * Marks a data class whose fields are filled from JSON by name, so they keep their names.
 */
public interface IKeep {
}
