/*
 * Holds one integer flag, is_support, as its only field.
 */
package com.prilavex.peiyin.data.bean;

import refactor.common.base.FZBean;

public class Support implements FZBean {
    public int is_support;
}
