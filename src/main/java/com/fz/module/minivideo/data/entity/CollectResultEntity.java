package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * Answer of user/addCollect: the id that later cancels the collect.
 */
public class CollectResultEntity implements IKeep {
    public String collect_id;
}
