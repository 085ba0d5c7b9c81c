/*
 * Lists five learning levels, each with a gray icon as the normal image, a colored icon as the
 * selected one, a number from 1 to 5 and a display name.
 */
package refactor.business.learnPlan.model.bean;

import com.fz.peiyin.R;

import refactor.common.base.FZBean;

public enum FZLearnPlanLevel implements FZBean {
    LEVEL1(R.drawable.home_img_introduction_gray,R.drawable.home_img_introduction,1,"入门"),
    LEVEL2(R.drawable.home_img_primary_gray,R.drawable.home_img_primary,2,"初级"),
    LEVEL3(R.drawable.home_img_intermediate_gray,R.drawable.home_img_intermediate,3,"中级"),
    LEVEL4(R.drawable.home_img_exclusive_gray,R.drawable.home_img_exclusive,4,"高级"),
    LEVEL5(R.drawable.home_img_professional_gray,R.drawable.home_img_professional,5,"专业");

    private int mIconResNorml;
    private int mIconResSelected;
    private int mLevel;
    private String mLevelName;
    /**
     * Enum constants exist once per process, so this flag and any setter changes are shared by
     * every user of the constant.
     */
    private boolean mIsSelected;

    /**
     * The third argument, named identity, becomes mLevel.
     */
    FZLearnPlanLevel(int iconResNorml, int iconResSelected, int identity, String levelName) {
        this.mIconResNorml = iconResNorml;
        this.mIconResSelected = iconResSelected;
        this.mLevel = identity;
        this.mLevelName = levelName;
    }

    public int getIconResNorml() {
        return mIconResNorml;
    }

    public void setIconResNorml(int iconResNorml) {
        this.mIconResNorml = iconResNorml;
    }

    public int getIconResSelected() {
        return mIconResSelected;
    }

    public void setIconResSelected(int iconResSelected) {
        this.mIconResSelected = iconResSelected;
    }

    /**
     * Returns 1 for LEVEL1 up to 5 for LEVEL5, which is one more than ordinal().
     */
    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int identity) {
        this.mLevel = identity;
    }

    public String getLevelName() {
        return mLevelName;
    }

    public void setLevelName(String identityName) {
        this.mLevelName = identityName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }
}
