/*
 * Copies a course role's name and sex into this module's Role; fromCourseRole needs a non-null
 * role and returns a new object on each call.
 */
package com.fz.module.dub.originalVideo.bean;

import com.fz.module.dub.data.entity.CourseDetailEntity;

public class Role {
    public String name;
    public int sex;

    public static Role fromCourseRole(CourseDetailEntity.Role role) {
        Role result = new Role();
        result.name = role.name;
        result.sex = role.sex;
        return result;
    }
}
