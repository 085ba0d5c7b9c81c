// Stand-in for the Qiniu Android SDK 6.x: the answer of a request (HTTP status, body).
package com.qiniu.rs;

public class CallRet {
    private final int statusCode;
    private final String response;

    public CallRet(int statusCode, String response) {
        this.statusCode = statusCode;
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "CallRet{statusCode=" + statusCode + ", response=" + response + "}";
    }
}
