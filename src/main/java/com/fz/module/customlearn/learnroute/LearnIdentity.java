package com.fz.module.customlearn.learnroute;

import com.fz.module.customlearn.data.entity.ChooseRouteEntity;

/**
 * A school stage the routes can be filtered by, and whether it is the chosen one.
 */
public class LearnIdentity {
    private String code;
    private String name;
    private String pic;
    private boolean selected;

    public LearnIdentity(String code, String name, String pic) {
        this.code = code;
        this.name = name;
        this.pic = pic;
    }

    public static LearnIdentity fromEntity(ChooseRouteEntity.StageEntity entity) {
        return new LearnIdentity(entity.code, entity.name, entity.pic);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
