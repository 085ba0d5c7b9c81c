/*
 * Serializable holder of an auth token, a refresh token and four separate upload tokens, all
 * strings.
 */
package com.prilavex.peiyin.data.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class RefreshToken implements Serializable,FZBean{
    public String auth_token;
    public String refresh_token;
    public String upload_token;
    public String upload_msgtoken;
    public String upload_pictoken;
    public String video_upload_token;
}
