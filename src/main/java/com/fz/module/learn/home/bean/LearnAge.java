package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

/**
 * One age range the learn home can be filtered by (study/ageList). choose is "1" for the range the
 * user picked and "0" for the others; value is what study/saveAge stores.
 */
public class LearnAge implements IKeep {
    public String id;
    public String title;
    public String value;
    public String choose;
}
