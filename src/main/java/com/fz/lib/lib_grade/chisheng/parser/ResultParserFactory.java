/*
 * Chooses a result parser from the AI flag and the kernel core type, building a new parser on each
 * call.
 */
package com.fz.lib.lib_grade.chisheng.parser;

public class ResultParserFactory {

    public static IResultParser createParser(boolean supportAi, String coreType) throws IllegalArgumentException{
        // The AI flag takes priority: when it is set, coreType is ignored, even if it is unknown.
        if (supportAi){
            return new PhoneticResultParser();
        }
        // Sentence scoring and sentence recognition share one parser through the fall-through. Any
        // other type throws IllegalArgumentException.
        switch (coreType) {
            case "en.sent.recscore"://人工智能句子打分
                return new AiResultParser();

            case "en.sent.score"://句子打分

            case "en.sent.rec"://句子识别

                return new SentenceResultParser();

            case "en.word.score"://单词打分

                return new WordResultParser();

            case "en.word.pron"://单词校正（自由音）

                return new WordRectifyResultParser();

            case "en.pred.exam":// 段落打分

                return new ParagraphResultParser();

            default:
                throw new IllegalArgumentException("类型错误！");
        }
    }
}
