package com.fz.module.viparea.data.javaimpl;

/**
 * Marks a data class of the VIP area whose fields are filled from JSON by name, so they keep their
 * names.
 */
public interface IKeep {
}
