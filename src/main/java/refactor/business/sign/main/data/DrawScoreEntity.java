/*
 * Reward item from a score draw with id, type code, count and picture; getName maps the type code
 * to a Chinese display label.
 */
package refactor.business.sign.main.data;

import refactor.common.base.FZBean;

public class  DrawScoreEntity implements FZBean {

    private int id;
    private String type;
    private int num;
    private String pic;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Each known code such as "score", "medal", "sign_card" or "vip_card" maps to a fixed label;
     * an unknown code returns "" and a null type throws NullPointerException, because a switch on
     * a null String does. Example: type "score_card" matches only the last case and returns its
     * label.
     */
    public String getName() {
        String name = "";
        switch (getType()) {
            case "score":
                name = "积分";
                break;
            case "medal":
                name = "勋章";
                break;
            case "sign_card":
                name = "补签卡";
                break;
            case "download_card":
                name = "下载卡";
                break;
            case "vip_card":
                name = "VIP体验卡";
                break;
            case "svip_card":
                name = "SVIP体验卡";
                break;
            case "avatar_frame":
                name = "头像框";
                break;
            case "score_card":
                name = "打分卡";
                break;
        }
        return name;
    }
}
