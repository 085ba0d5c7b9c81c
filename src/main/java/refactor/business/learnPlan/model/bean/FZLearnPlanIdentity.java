/*
 * Lists six user identities, each with a normal icon, a selected icon, a number from 1 to 6 and a
 * display name, plus a selected flag for a chooser. Every constant passes the same drawable for
 * both icons, so they look alike until a setter changes one.
 */
package refactor.business.learnPlan.model.bean;

import com.fz.peiyin.R;

import refactor.common.base.FZBean;

public enum FZLearnPlanIdentity implements FZBean {
    Identity1(R.drawable.id_nursery,R.drawable.id_nursery,1,"学前"),
    Identity2(R.drawable.id_pupils,R.drawable.id_pupils,2,"小学"),
    Identity3(R.drawable.id_junior_student,R.drawable.id_junior_student,3,"初中"),
    Identity4(R.drawable.id_high_student,R.drawable.id_high_student,4,"高中"),
    Identity5(R.drawable.id_college_student,R.drawable.id_college_student,5,"大学"),
    Identity6(R.drawable.id_work,R.drawable.id_work,6,"职场");

    private int mIconResNorml;
    private int mIconResSelected;
    private int mIdentity;
    private String mIdentityName;
    /**
     * Enum constants exist once per process, so this flag and any value changed through the
     * setters are shared by every user of the constant. Selections left set stay visible the next
     * time the constants are shown.
     */
    private boolean mIsSelected;

    FZLearnPlanIdentity(int iconResNorml, int iconResSelected, int identity, String identityName) {
        this.mIconResNorml = iconResNorml;
        this.mIconResSelected = iconResSelected;
        this.mIdentity = identity;
        this.mIdentityName = identityName;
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
     * Returns the number given at construction, 1 for Identity1 up to 6 for Identity6, which is
     * one more than ordinal().
     */
    public int getIdentity() {
        return mIdentity;
    }

    public void setIdentity(int identity) {
        this.mIdentity = identity;
    }

    public String getIdentityName() {
        return mIdentityName;
    }

    public void setIdentityName(String identityName) {
        this.mIdentityName = identityName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }
}
