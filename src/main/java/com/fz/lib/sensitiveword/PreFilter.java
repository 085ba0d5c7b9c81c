package com.fz.lib.sensitiveword;

/**
 * Normalises a text before sensitive words are looked for in it.
 */
public interface PreFilter {
    String filter(String input);
}
