package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A school (code, name) with its area, as the school search lists them by first letter (header).
 */
public class SchoolAndArea implements Serializable, FZBean {
    public String code;
    public String school_name;
    public String area_id;
    public String grade;
    public String header;
}
