package com.fz.module.syncpractice.data;

/**
 * Marks a data class whose fields are filled from JSON by name, so they keep their names.
 */
public interface IKeep {
}
