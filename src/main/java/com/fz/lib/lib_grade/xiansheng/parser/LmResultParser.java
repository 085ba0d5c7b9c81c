package com.fz.lib.lib_grade.xiansheng.parser;

/**
 * Parser for "en.pcha.score". A free answer checked against a set of reference answers is scored like a sentence.
 */
public class LmResultParser extends SentenceResultParser {
}
