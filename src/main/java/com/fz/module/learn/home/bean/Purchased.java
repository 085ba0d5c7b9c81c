package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

/**
 * The learn home's first row: the entry to the courses the user has bought.
 */
public class Purchased implements IKeep {
}
