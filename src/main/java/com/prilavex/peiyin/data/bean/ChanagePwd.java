/*
 * Serializable holder of a user id and a mobile number.
 */
package com.prilavex.peiyin.data.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class ChanagePwd implements Serializable,FZBean {
    public int uid;
    public String mobile;
}
