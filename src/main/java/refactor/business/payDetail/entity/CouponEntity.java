/*
 * Data holder for a coupon lookup: the usable coupons plus one VIP package offer, which the pay
 * presenters read when building their discounts.
 */
package refactor.business.payDetail.entity;

import com.fz.module.common.pay.data.IKeep;

import java.util.List;

public class CouponEntity implements IKeep {
    public List<Coupon> coupon;
    public VipPackageEntity vipPackage;

    /**
     * A single coupon. Its type field holds one of the TYPE_ codes below; the presenters also pass
     * TYPE_COMMON or TYPE_ALBUM as the scope when requesting coupons.
     */
    public static class Coupon implements IKeep {
        public static final int TYPE_ALL = 0;//所有
        public static final int TYPE_VIP = 1;//vip
        public static final int TYPE_FM = 2;//fm
        public static final int TYPE_TV = 3;//tv
        public static final int TYPE_ALBUM = 4;//专辑
        public static final int TYPE_TRAINING_CAMP = 5;//训练营
        public static final int TYPE_MAIN_COURSE = 6;//主课
        public static final int TYPE_ABC_TIME = 7;//abc时光
        public static final int TYPE_LIVE_COURSE = 8;//直播课
        public static final int TYPE_S_VIP = 9;//svip
        public static final int TYPE_VIP_TO_SVIP = 10;//vip to svip
        public static final int TYPE_COMMON = 11;//通用
        public static final int TYPE_LIGHT_LESSON = 13;

        public float amount;
        public int rate_type;
        public float enough_amount;
        public String coupon_id;
        public long end_time;
        public long start_time;
        public String user_coupon_id;
        public String title;
        public String tag;
        public String description;
        public String tyid;
        public int type;//对应以上type定义
        public int usevip_type;
    }

    /**
     * The VIP package offered alongside the coupons; the presenters pass it to buildDiscountVip.
     */
    public static class VipPackageEntity implements IKeep {
        public String title;
        public float amount;
        public String id;
        public String desc;
        public float discount;
        public int choose;

        public boolean isChoose() {
            // Only a value of exactly 1 counts as chosen; 0, 2 or any other value returns false.
            return choose == 1;
        }
    }

}
