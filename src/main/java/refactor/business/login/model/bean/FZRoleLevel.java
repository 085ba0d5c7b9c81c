/*
 * Six role choices, each holding a numeric code as a string ("1" to "6") and a title, with a
 * selection flag stored on the shared enum constant.
 */
package refactor.business.login.model.bean;

public enum FZRoleLevel {

    A("1", "学龄前儿童"),

    B("2", "小学生"),

    C("3", "初中生"),

    D("4", "高中生"),

    E("5", "大学生"),

    F("6", "上班族");

    private String level;

    private boolean isChose;
    private String mTitle;

    FZRoleLevel(String levelResId, String titleResId) {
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
