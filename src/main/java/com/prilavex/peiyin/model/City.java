package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A city of the city list, sorted and indexed by the first letter of its name (header).
 */
public class City implements Serializable, FZBean {
    public int id;
    public String name;
    public String prov_name;
    public int is_hot;
    public String header;

    public String getName() {
        return name;
    }

    public String getHeader() {
        return header;
    }
}
