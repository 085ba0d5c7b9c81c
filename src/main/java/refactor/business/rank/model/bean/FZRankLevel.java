/*
 * A named level option with a selection flag; the one-argument constructor leaves value at 0.
 */
package refactor.business.rank.model.bean;

import refactor.common.base.FZBean;

public class FZRankLevel implements FZBean {
    public String name;
    public int value;

    public boolean isSelected;

    public FZRankLevel(String name, int value) {
        this.name = name;
        this.value = value;
    }
    public FZRankLevel(String name) {
        this.name = name;
    }
}
