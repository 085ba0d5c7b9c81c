package com.fz.lib.trans.upload;

import java.util.Map;

/**
 * What one Qiniu upload sends: the data (a path, a File or bytes), its key, the upload token
 * and the upload options.
 */
public class QiNiuUploadInfo<T> {
    public final T data;
    public final String key;
    public final String token;
    /** Upload options: extra parameters, the mime type, whether the CRC is checked. */
    public Map<String, String> params;
    public String mimeType;
    public boolean checkCrc;

    public QiNiuUploadInfo(T data, String key, String token) {
        this.data = data;
        this.key = key;
        this.token = token;
    }
}
