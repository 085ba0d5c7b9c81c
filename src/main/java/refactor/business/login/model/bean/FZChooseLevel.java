/*
 * Five ordered English levels for a picker. Each constant carries a color string, a level name, a
 * reference description and a star count from 1 to 5 that rises with the level, plus a mutable
 * selection flag.
 */
package refactor.business.login.model.bean;

import android.content.Context;

public enum FZChooseLevel {

    START("#6d7590", "入门", "参考水平：学龄前及小学生用户", 1),


    JUNIOR("#f6db7d", "初级", "参考水平：初中生及小学英语优异者", 2),


    INTERMEDIATE("#f9d380", "中级", "参考水平：高中生及初中英语优异者", 3),

    SENIOR("#ff947c", "高级", "参考水平：大学四六级用户", 4),

    MAJOR("#72d58e", "专业", "参考水平：英语专八及以上用户", 5);


    private String color;
    private String level;
    private String levelRight;

    private int starNum;
    /**
     * Enum constants are single instances, so this flag is shared by every user of the constant
     * until it is reset.
     */
    private boolean isChose;

    /**
     * level and levelRight store the literal strings given in the constant list as they are.
     */
    FZChooseLevel(String color, String levelResId, String levelRighbtResId, int starNum) {
        this.color = color;
        this.level = levelResId;
        this.levelRight = levelRighbtResId;
        this.starNum = starNum;
    }

    public String getColor() {
        return color;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelRight() {
        return levelRight;
    }

    public int getStarNum() {
        return starNum;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    /**
     * The context is not read, so this returns the same text as getLevel().
     */
    public String getLevel(Context context) {
        return level;
    }

    public String getLevelRight(Context context) {
        return levelRight;
    }
}
