package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

import java.util.List;

/**
 * A textbook publisher with the grades it has books for.
 */
public class AddBookEntity implements IKeep {
    public String id;
    public String name;
    public List<GradeEntity> grades;

    public static class GradeEntity implements IKeep {
        public String id;
        public String name;
    }
}
