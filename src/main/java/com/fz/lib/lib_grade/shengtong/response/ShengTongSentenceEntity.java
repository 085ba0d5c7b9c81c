package com.fz.lib.lib_grade.shengtong.response;

import java.util.List;

/**
 * The stkouyu engine's answer: the request echoed in params (with the custom "index"), the text,
 * the recording's token id and URL, and the result with one entry per word.
 */
public class ShengTongSentenceEntity {
    public String tokenId;
    public String audioUrl;
    public String refText;
    public Params params;
    public ShengTongResult result;

    public static class Params {
        public Request request;

        public static class Request {
            public int index;
            public String coreType;
            public String refText;
        }
    }

    public static class ShengTongResult {
        public int overall;
        public int fluency;
        public int integrity;
        public int pronunciation;
        public int rhythm;
        public List<Word> words;

        public static class Word {
            public String word;
            public Scores scores;
            public Span span;
            public List<Phonemes> phonemes;
        }

        public static class Scores {
            public int overall;
        }

        public static class Span {
            public int start;
            public int end;
        }

        public static class Phonemes {
            public String phoneme;
            public int pronunciation;
        }
    }
}
