package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The answer to a request for a verification code (sent by SMS or voice).
 */
public class VerifyCode implements Serializable, FZBean {
    public String code;
}
