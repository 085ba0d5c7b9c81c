/*
 * Serializable learning-level option with a mutable choose flag for selection state; isRecommend
 * is true only when is_recommend is 1.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

import java.io.Serializable;

/**
 * desc   : 选择学习基础水平返回的实体类
 */
public class LearnLevelEntity implements IKeep, Serializable {

    public String id;
    public String name;
    public String description;
    public String sort;
    /** 控制item选中状态 */
    public boolean choose;
    public int is_recommend;

    public boolean isRecommend() {
        return is_recommend == 1;
    }
}
