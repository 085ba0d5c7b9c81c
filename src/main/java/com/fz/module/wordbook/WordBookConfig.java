package com.fz.module.wordbook;

/**
 * Settings shared by the word book screens: the difficulty level of the user's book, which the
 * subtitle search of a word uses.
 */
public class WordBookConfig {
    public static int difLevel;
}
