/*
 * Holds a class name fixed at construction and a selected flag that starts false and can be
 * changed only through its setter.
 */
package refactor.testReady.data;

public class SelectClassEntity {
    private boolean selected = false;
    private String className;

    public SelectClassEntity(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
