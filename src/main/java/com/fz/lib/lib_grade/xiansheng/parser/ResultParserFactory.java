/*
 * Maps a scoring category string to a new parser instance for that category's response shape. The
 * child-oriented sentence and word categories share the parsers used for their plain counterparts.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

public class ResultParserFactory {
    public static IResultParser createParser(String category) throws IllegalArgumentException {
        // A null category throws NullPointerException from the string switch, not the
        // IllegalArgumentException below. Any category not listed falls through to the default.
        switch (category) {
            case "en.pred.score" :
                return new ParagraphResultParser();
            case "en.sent_kid.score" :
            case "en.sent.score" :
                return new SentenceResultParser();
            case "en.word_kid.score" :
            case "en.word.score" :
                return new WordResultParser();
            case "en.alpha.score":
                return new PhoneticResultParser();
            case "en.nsp.score" :
                return new BlendResultParser();
            case "en.pqan.score" :
                return new QaResultParser();
            case "en.mpd.score" :
                return new WordRectifyResultParser();
            case "cn.pred.score" :
                return new ChineseParagraphResultParser();
            case "cn.sent.score":
                return new ChineseSentenceResultParser();
            case "en.pcha.score" :
                return new LmResultParser();
            default :
                throw new IllegalArgumentException("类型错误！");
        }
    }
}
