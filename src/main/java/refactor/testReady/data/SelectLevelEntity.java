/*
 * Holds a level name and description fixed at construction, plus a selected flag that starts
 * false; only the flag can change afterward, through its setter.
 */
package refactor.testReady.data;

public class SelectLevelEntity {
    private boolean selected = false;
    private String levelName;
    private String description;

    public SelectLevelEntity(String levelName, String description) {
        this.levelName = levelName;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
