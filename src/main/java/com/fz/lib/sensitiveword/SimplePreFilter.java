package com.fz.lib.sensitiveword;

/**
 * Lowercases the text and drops every character that is not a letter, a digit or a Chinese
 * character, so "B-a d" is matched as "bad".
 */
public class SimplePreFilter implements PreFilter {
    @Override
    public String filter(String input) {
        return input.toLowerCase().replaceAll("[^a-z0-9\\u4e00-\\u9fa5]", "");
    }
}
