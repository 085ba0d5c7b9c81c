package com.fz.lib.lib_grade.feizhuscoring.resultParse;

/**
 * 评测结构解析辅助类
 *
 */
public class ResultParserFactory {

    /**
     * Each call returns a new parser. An unknown name throws IllegalArgumentException, and a null
     * name throws NullPointerException from the switch.
     */
    public static IResultParser createParser(String apiName) throws IllegalArgumentException{
        switch (apiName) {
            case "en.alpha.score":
                return new PhoneticResultParser();
            case "en.pred.score":
                return new ParagraphResultParser();
            case "en.word.score":
                return new WordResultParser();
            case "en.sent.score":
                return new SentenceResultParser();
            default:
                throw new IllegalArgumentException("类型错误！");

        }
    }
}
