package com.fz.lib.lib_grade.xiansheng.response;

/**
 * The engine's answer: the result of the category, the text read, the recording's URL and id.
 */
public class Response<T> {
    public T result;
    public String refText;
    public String audioUrl;
    public String recordId;
}
