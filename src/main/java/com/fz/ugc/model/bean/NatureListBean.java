package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

import java.util.List;

/**
 * A video attribute (nature) with its sub-attributes (ugc/natureList).
 */
public class NatureListBean implements IKeep {
    public String id;
    public String title;
    public List<Child> child_list;

    public static class Child implements IKeep {
        public String id;
        public String title;
    }
}
