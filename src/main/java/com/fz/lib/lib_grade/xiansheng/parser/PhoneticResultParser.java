package com.fz.lib.lib_grade.xiansheng.parser;

/**
 * Parser for "en.alpha.score". A letter or phonetic symbol is scored like a word (overall, pron and
 * the phones of each detail), so it is read the same way.
 */
public class PhoneticResultParser extends WordResultParser {
}
