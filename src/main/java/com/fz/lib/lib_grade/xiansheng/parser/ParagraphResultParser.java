package com.fz.lib.lib_grade.xiansheng.parser;

/**
 * Parser for "en.pred.score". A paragraph is scored like a sentence (overall, accuracy, integrity, fluency and per-word details), so it is read the same way.
 */
public class ParagraphResultParser extends SentenceResultParser {
}
