package com.fz.lib.lib_grade.xiansheng.parser;

/**
 * Parser for "cn.sent.score". A Chinese sentence carries the same keys as an English one, one detail per character.
 */
public class ChineseSentenceResultParser extends SentenceResultParser {
}
