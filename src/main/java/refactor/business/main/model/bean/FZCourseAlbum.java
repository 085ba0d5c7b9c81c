/*
 * An album bean built from server fields that exposes purchase, share, collect and learning state
 * as booleans over private integer codes. It also turns stored strings into display values:
 * difficulty into an int and a grade code into a school-year label. Buy days are turned into a
 * month count. The nested IsCollected bean carries a separate collect-status response.
 */
package refactor.business.main.model.bean;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZBean;

public class FZCourseAlbum extends FZHomeWrapper.Album {

    public static final int CHOOSE_VIP = 1;
    public static final int CHOOSE_SVIP = 2;
    public static final int STATUS_UPDATING = -2;

    /**
     * book_id starts as "" rather than null.
     */
    public String book_id = "";
    public String series_name;
    public String category_name;
    public String nature;
    private int album_buy_days;
    private int album_isbuy;
    public float album_price;
    public float album_vip_price;
    public float strate_vip_price;
    public String collage_url; //拼团链接
    public String collage_price;//拼团价
    public String collage_id;//拼团id
    public String album_tag; //角标
    public String album_slider; //轮播图
    public String album_share_url;
    public String grade;
    public String difficulty;
    public String publish_name;
    public List<String> free_publish_name;
    public String description;
    public int give_publish_num;
    public String strate_nickname;
    private int is_sens_display;
    private int is_myalbum;
    private int is_share;
    private int strate_isbuy; //是否购买了教材攻略
    private int strate_view;
    private int is_learn;
    private int svip_publish;
    public FZAdvertBean ad;
    public int vip_index_choose;
    public String svip_free_guide;
    private boolean isCollected;
    public int status;
    public String tag;
    public FZCoupon coupon;
    public String is_jk;
    public int dif_level;
    private int is_collage; // 是拼团
    public String sign_album_id; // 套系课id
    public int if_strate_buy;

    public int getLearnCount() {
        // The learn count comes from strate_view, not from is_learn.
        return strate_view;
    }

    public int getDifficulty() {
        // A value that cannot be parsed falls back to 0, and a null difficulty also reaches the
        // catch because Integer.parseInt throws NumberFormatException for null.
        int difficultyInt = 0;
        try {
            difficultyInt = Integer.parseInt(difficulty);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return difficultyInt;
    }

    public String getGrade() {
        // Codes "0" to "16" map to labels from preschool through the school years to the fourth
        // university year, and any other code returns "".
        switch (grade) {
            case "0": {
                return "学龄前";
            }
            case "1": {
                return "一年级";
            }
            case "2": {
                return "二年级";
            }
            case "3": {
                return "三年级";
            }
            case "4": {
                return "四年级";
            }
            case "5": {
                return "五年级";
            }
            case "6": {
                return "六年级";
            }
            case "7": {
                return "初一";
            }
            case "8": {
                return "初二";
            }
            case "9": {
                return "初三";
            }
            case "10": {
                return "高一";
            }
            case "11": {
                return "高二";
            }
            case "12": {
                return "高三";
            }
            case "13": {
                return "大一";
            }
            case "14": {
                return "大二";
            }
            case "15": {
                return "大三";
            }
            case "16": {
                return "大四";
            }
            default:
                return "";
        }
    }

    public boolean isLearning() {
        return is_learn == 1;
    }

    public int getMonthValidity() {
        // Negative days are returned unchanged, and anything under 30 rounds up to 1 month;
        // otherwise integer division applies, so 0 gives 1, 45 gives 1 and 90 gives 3.
        if (album_buy_days < 0) {
            return album_buy_days;
        } else {
            return album_buy_days < 30 ? 1 : (album_buy_days / 30);
        }
    }

    public void setIsLearning(boolean isLearning) {
        // Stored as 1 or 0 so that isLearning, which checks for 1, reads it back.
        is_learn = isLearning ? 1 : 0;
    }

    public boolean isDisplay() {
        return is_sens_display == 1;
    }

    public boolean isMyAlbum() {
        return is_myalbum == 1;
    }

    public boolean isCanShare() {
        return is_share == 1;
    }

    public boolean isBuyStrategy() {
        return strate_isbuy == 1;
    }

    public boolean isSvipPublisher() {
        return svip_publish == 1;
    }

    public boolean getIsColloage() {
        return is_collage == 1;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    @Override
    public boolean albumIsBuy() {
        // Read from this class's own private album_isbuy, so only 1 counts as bought.
        return album_isbuy == 1;
    }

    public boolean isTextbook() {
        // Textbook status delegates to the inherited isClassic check.
        return isClassic();
    }

    /**
     * Wraps a collect-status result where only is_collect 1 means collected.
     */
    public static class IsCollected implements FZBean {
        public int is_collect;

        public boolean isCollected() {
            return is_collect == 1;
        }
    }
}
