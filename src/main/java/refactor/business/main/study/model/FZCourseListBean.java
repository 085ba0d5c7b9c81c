/*
 * Holds one course entry for a list row and turns its price text into a styled string for display.
 * getPrice builds a SpannableString on first call and caches it in priceSpannable, so a later
 * change to price shows only after priceSpannable is set back to null. toString prints the fields
 * for logging but leaves out is_buy and the cached span.
 */
package refactor.business.main.study.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import refactor.common.base.FZBean;

public class FZCourseListBean implements FZBean {
    public int id; // 课程id
    public String title; // 课程标题
    public int total_time; // 课程时长(分钟)
    public int pricetype; // 价格类型
    public String price; // 价格
    public String tch_id; // 教师id
    public int cur_num; // 购买人数
    public String cover; // 封面图
    public int is_buy; // 是否已购

    public SpannableString priceSpannable;

    /**
     * Prefixes "¥" and shrinks the currency sign to 12dp. When the price has a decimal point, the
     * part from "." to the end is shrunk too: price "9.90" gives "¥9.90" with "¥" and ".90" small
     * and "9" at the view's own size. A null price is replaced with "" in the field itself, so the
     * result is just "¥".
     */
    public SpannableString getPrice() {
        if (priceSpannable == null) {
            if (price == null) {
                price = "";
            }
            String value = "¥" + price;

            priceSpannable = new SpannableString(value);
            if (price.indexOf(".") != -1) {
                priceSpannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span start is looked up in value, not in price, because value has the extra
                // leading "¥" that shifts every index by one.
                priceSpannable.setSpan(new AbsoluteSizeSpan(12, true), value.indexOf("."), value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                priceSpannable.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return priceSpannable;
    }

    @Override
    public String toString() {
        return "FZCourseListBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", total_time=" + total_time +
                ", pricetype=" + pricetype +
                ", price='" + price + '\'' +
                ", tch_id='" + tch_id + '\'' +
                ", cur_num=" + cur_num +
                ", cover='" + cover + '\'' +
                '}';
    }
}
