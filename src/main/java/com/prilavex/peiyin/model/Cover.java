package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The answer to a cover upload: the cover's URL.
 */
public class Cover implements Serializable, FZBean {
    public String cover;
}
