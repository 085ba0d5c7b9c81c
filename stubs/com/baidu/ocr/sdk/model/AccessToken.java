// Stand-in for the Baidu OCR SDK: the access token the service hands out for the app's keys.
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
