/*
 * One price option inside a VIP package, with parsed amounts, day count, selection and display
 * flags, and formatting helpers. The price to charge is the first-month up_amount when it parses
 * to a non-zero value, and amount otherwise. getPayPrice returns that price as text, and
 * getPayPriceFloat returns it as a number rounded to two decimals.
 */
package refactor.business.me.model.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import refactor.common.base.FZBean;

/**
 * vip套餐包的价格,一般一个vip套餐,必定有一个以上的vip价格列表
 */

public class FZVipPayPrice implements FZBean {

    public String is_first_month_preferential;//是否是首月优惠
    public String up_amount;// 首月金额
    public String preferential_desc;// 连续包月
    public String moon_product_id;// 连续包月id,唯一
    private int if_wechat_moon;// 微信连续包月标识
    public String id;//id
    public String desc;//副标题
    public float amount;//现价
    public float old_amount; //原价 = 现价 + 优惠券
    public int days;//日期(天数,14代表半个月等)
    public String sale;// 优惠额度（单位：折） 没有：无
    public List<String> pay_type; // 支付方式,如果值=null,则代表不分,前端无法识别的,默认去拉微信,支付宝
    private int choose; // 是否选中, 0代表未选中, 1代表选中
    private int choose_year; // 是否显示 折率, 0代表不显示, 1代表显示

    private int if_moon; //是否显示连续包月
    public int channel; //渠道

    /**
     * 是否是选中的item
     */
    public boolean isSelected() {
        return choose == 1;
    }

    /**
     * Writes the same int that isSelected reads, so a list can move the selection from one item to
     * another.
     */
    public void setSelected(boolean check) {
        choose = check ? 1 : 0;
    }

    public boolean isOneYear() {
        // Only exactly 365 days counts as one year; 366 or 360 do not.
        return days == 365;
    }

    public boolean isChooseYear() {
        return choose_year == 1;
    }

    public boolean isMoon() {
        return if_moon == 1;
    }

    public boolean isWeChatMoon() {
        return if_wechat_moon == 1;
    }

    public boolean isFirstMonthPreferential() {
        return "1".equals(is_first_month_preferential);
    }
    public String after_url;//加入会员后的响应链接,为null就不跳转

    public String getTime() {
        return desc; // * 1年
    }

    public String getDiscount() {
        return sale;
    } // * 早鸟折扣 9.8折

    /**
     * Formats old_amount, not amount, e.g. 698 gives 698.00.
     */
    public String getPrice() {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(old_amount);
    } // * ¥698
    public float getUpAmount(){
        // Null, empty or unparsable up_amount all give 0, which the pay-price methods take to mean
        // there is no first-month price.
        if(TextUtils.isEmpty(up_amount)){return 0;}

        try {
            return Float.parseFloat(up_amount);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }
    public String getPayPrice() {
        DecimalFormat df = new DecimalFormat("0.00");

        // Example: up_amount "0.01" with amount 30 gives 0.01, while an empty up_amount gives
        // 30.00. Note that getUpAmount parses the string again on the second call.
        if(getUpAmount()!=0){
            return df.format(getUpAmount());
        }else{
            return df.format(amount);
        }
    } // * ¥0.01
    public float getPayPriceFloat() {
        // Locale.US symbols force a dot separator so Float.parseFloat can read the formatted text
        // back; a comma separator from another locale would make parseFloat throw. The value is
        // rounded to cents, e.g. 19.999 gives 20.0.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.parseFloat(df.format(getUpAmount() != 0 ? getUpAmount() : amount));
    }
}
