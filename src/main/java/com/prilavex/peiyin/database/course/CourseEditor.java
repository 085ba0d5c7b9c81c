package com.prilavex.peiyin.database.course;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * An editor credited on a course (Course.editors, not stored); no field of it is read.
 */
public class CourseEditor implements Serializable, FZBean {
}
