/*
 * Holds the level list for the custom-plan screen: the user's own rate level plus a list of Level
 * entries. Each Level carries display text, an image, a rate-level number, a course count, and
 * enable and selected flags. The outer class exposes only getters, while Level has a getter and a
 * setter for each of its eight fields. CustomPlanPresenter hands the whole object to the view, and
 * LevelVH renders one Level per row.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import java.util.List;

import refactor.common.base.FZBean;

public class LevelData implements FZBean {
    /**
     * Defaults to 0 when never set, as an int field.
     */
    private int userRateLevel;

    /**
     * Has no initializer, so it is null until something fills it.
     */
    private List<Level> rateLevel;

    public List<Level> getRateLevel() {
        return rateLevel;
    }

    public int getUserRateLevel() {
        return userRateLevel;
    }

    /**
     * LevelVH shows title, subTitle and description as text. It shows the selection marks only
     * when selected and enable are both true. enable also decides whether the row background
     * follows the row position or is always the first one.
     */
    public static class Level implements FZBean {

        private String description;

        private boolean enable;

        private int levelUpCourseNums;

        private String pic;

        private int rateLevel;

        private boolean selected;

        private String subTitle;

        private String title;

        public String getDescription() {
            return description;
        }

        public int getLevelUpCourseNums() {
            return levelUpCourseNums;
        }

        public String getPic() {
            return pic;
        }

        public int getRateLevel() {
            return rateLevel;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setLevelUpCourseNums(int levelUpCourseNums) {
            this.levelUpCourseNums = levelUpCourseNums;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRateLevel(int rateLevel) {
            this.rateLevel = rateLevel;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
