/*
 * Maps a coupon type code to an opaque colour parsed from an #AARRGGBB string; several types share
 * a colour, and any type not listed gets the default.
 */
package refactor.business.payDetail;

import android.graphics.Color;

public class CouponColorHelper {
    public static int getCouponColor(int type) {
        switch (type) {
            case 0:
                return Color.parseColor("#FF4DD250");

            case 1:
                return Color.parseColor("#FFFFB900");

            case 6:
                return Color.parseColor("#FF20B1FF");

            case 9:
            case 10:
                return Color.parseColor("#FFFFB900");

            case 11:
                return Color.parseColor("#FF4DD250");

            default:
                return Color.parseColor("#FFFF612F");
        }
    }
}
