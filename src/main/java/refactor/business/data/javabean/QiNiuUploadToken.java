package refactor.business.data.javabean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A key and token to upload one file to the file store.
 */
public class QiNiuUploadToken implements Serializable, FZBean {
    private String key;
    private String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
