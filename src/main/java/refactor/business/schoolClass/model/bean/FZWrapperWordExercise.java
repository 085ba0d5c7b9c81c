package refactor.business.schoolClass.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * The words of a task's exercise with the task and course they belong to.
 */
public class FZWrapperWordExercise implements FZBean, Serializable {
    public List<FZWordExercise> wordExercises;
    public String courseId;
    public String taskId;
    public String grade;
    public String coursrIdListStr;
}
