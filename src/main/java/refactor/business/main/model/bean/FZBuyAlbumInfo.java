/*
 * A purchase-summary bean for an album, with prices, count and a validity in months that
 * getValidity turns into display text.
 */
package refactor.business.main.model.bean;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import refactor.common.base.FZBean;

public class FZBuyAlbumInfo implements FZBean {

    public String albumId;
    public String title;
    public float price;
    public float vipPrice;
    public boolean isTextbook;
    public int count;
    public int validity; //产品的有效期，小于0为永久，单位月

    public String getValidity() {
        // A negative validity returns the permanent-validity string, and otherwise the number is
        // joined to the month string, so 6 becomes "6" followed by that text.
        if (validity < 0) {
            return CommonData.getString(R.string.permanent_validity);
        }
        return validity + CommonData.getString(R.string.permanent_month);
    }
}
