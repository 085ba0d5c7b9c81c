/*
 * Grade choices: DEFAULT with code "0", plus nine constants with codes "1" to "9" and grade
 * titles. The selection flag lives on the shared enum constant, so it persists until cleared.
 */
package refactor.business.login.model.bean;

public enum FZRoleLevelSecondary {

    DEFAULT("0", ""),
    A("1", "一年级"),

    B("2", "二年级"),

    C("3", "三年级"),

    D("4", "四年级"),

    E("5", "五年级"),

    F("6", "六年级"),
    G("7", "七年级"),

    H("8", "八年级"),

    R("9", "九年级");

    private String level;

    private boolean isChose;
    private String mTitle;


    FZRoleLevelSecondary(String levelResId, String titleResId) {
        this.level = levelResId;
        this.mTitle = titleResId;
    }

    public String getLevel() {
        return level;
    }

    public String getmTitle() {
        return mTitle;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}
