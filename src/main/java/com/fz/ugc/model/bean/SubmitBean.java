package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * Answer of a submit; code 30000001 means the activity joined has ended.
 */
public class SubmitBean implements IKeep {
    public String code;
}
