/*
 * Gson data object for a popup tip with a picture, a link and a coupon flag, read from the
 * pop_pic, pop_link and show_coupon JSON keys.
 */
package com.fz.module.lightlesson.learnResult.data;

import com.fz.module.lightlesson.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class ShowTipEntity implements IKeep {

    @SerializedName("pop_pic")
    private String popPic;
    @SerializedName("pop_link")
    private String popLink;
    @SerializedName("show_coupon")
    private String showCoupon;

    public String getPopLink() {
        return popLink;
    }

    public String getPopPic() {
        return popPic;
    }

    /**
     * True only for the exact string "1"; null or any other value gives false.
     */
    public boolean isShowCoupon() {
        return "1".equals(showCoupon);
    }

    public void setPopLink(String popLink) {
        this.popLink = popLink;
    }

    public void setPopPic(String popPic) {
        this.popPic = popPic;
    }
}
