package com.fz.lib.lib_grade.xiansheng.parser;

/**
 * Parser for "cn.pred.score". A Chinese paragraph carries the sentence keys, one detail per character.
 */
public class ChineseParagraphResultParser extends SentenceResultParser {
}
