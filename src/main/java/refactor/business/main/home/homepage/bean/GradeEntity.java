/*
 * Plain data holder that pairs a title with a list of EvaluationLevelEntity items; neither field
 * is initialized, so both stay null until their setters run.
 */
package refactor.business.main.home.homepage.bean;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

public class GradeEntity implements IKeep {

    private List<EvaluationLevelEntity> list;
    private String title;

    public List<EvaluationLevelEntity> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<EvaluationLevelEntity> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
