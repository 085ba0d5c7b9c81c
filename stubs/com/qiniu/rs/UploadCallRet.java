// Stand-in for the Qiniu Android SDK 6.x: the answer of a finished upload (the stored key and hash).
package com.qiniu.rs;

public class UploadCallRet extends CallRet {
    private final String key;
    private final String hash;

    public UploadCallRet(int statusCode, String key, String hash) {
        super(statusCode, "{\"key\":\"" + key + "\",\"hash\":\"" + hash + "\"}");
        this.key = key;
        this.hash = hash;
    }

    public String getKey() {
        return key;
    }

    public String getHash() {
        return hash;
    }
}
