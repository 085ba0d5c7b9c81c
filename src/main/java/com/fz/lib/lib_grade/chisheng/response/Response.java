package com.fz.lib.lib_grade.chisheng.response;

/**
 * The engine's answer: the request it answers (echoed in params), the result of the core type,
 * and the recording's token id and audio URL.
 */
public class Response<T> {
    public T result;
    public Params params;
    public String tokenId;
    public String audioUrl;
    public int errId;
    public String error;

    public static class Params {
        public Request request;

        public static class Request {
            public String coreType;
            public int textMode;
            public String refText;
        }
    }
}
