package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * An entry of a pick list that the user ticks or unticks.
 */
public class FZSelectable implements FZBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
