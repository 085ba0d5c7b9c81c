/*
 * Holds an automatic score draw result: a count, a score, a description and a list of reward
 * items, each with its own number, picture and title. Only plain getters and setters; reward stays
 * null until assigned.
 */
package refactor.business.sign.main.data;

import java.util.List;

import refactor.common.base.FZBean;

public class AutoDrawScoreEntity implements FZBean {

    private int num;
    private int score;
    private String desc;
    private List<RewardEntity> reward;

    public String getDesc() {
        return desc;
    }

    public int getNum() {
        return num;
    }

    public List<RewardEntity> getReward() {
        return reward;
    }

    public int getScore() {
        return score;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReward(List<RewardEntity> reward) {
        this.reward = reward;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Nested so each reward keeps its own count, separate from the outer num.
     */
    public static class RewardEntity implements FZBean {

        private int number;
        private String pic;
        private String title;

        public int getNumber() {
            return number;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
