package refactor.business.main.home.homepage.bean;

import com.fz.module.lightlesson.data.IKeep;

/**
 * One level (or grade) of the server's level lists: its shown name, its value as sent back to
 * the server, and whether it is the selected one in a chooser.
 */
public class EvaluationLevelEntity implements IKeep {

    public String name;
    public int value;
    public boolean isSelected;

    public EvaluationLevelEntity() {
    }

    public EvaluationLevelEntity(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
