/*
 * Holds the price and display data for one purchase and reads it from the Builder it was built
 * with. Each getter returns the builder's current value, so setter calls on the Builder after
 * build() show through, and mBuilder is public. The plain fields are used only when mBuilder is
 * null; nothing in this class assigns them, so they keep Java defaults. Both types are
 * Serializable, and a serialized PayDetail carries its builder along with it.
 */
package refactor.business.commonPay.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZBean;

public class PayDetail implements FZBean, Serializable {
    float amount;
    String cover;
    int coverResId;
    String days;
    String desc;
    float discount;
    String id;
    String instruction;
    boolean isJkAlbum;
    boolean isSelectOpenVip;
    boolean isTextbook;
    String moduleName;
    String title;
    public Builder mBuilder;

    /**
     * Package-private, so code outside this package gets a PayDetail only through Builder.build().
     */
    PayDetail(Builder builder) {
        this.mBuilder = builder;
    }

    public float getAmount() {
        if (mBuilder == null)  return amount;
        return mBuilder.amount;
    }

    /**
     * With no builder there is no coupon, and getPayAmount falls back to the plain amount and
     * discount.
     */
    public FZCoupon getCoupon() {
        if (mBuilder == null)  return null;
        return mBuilder.coupon;
    }

    public String getCover() {
        if (mBuilder == null)  return cover;
        return mBuilder.cover;
    }

    public int getCoverResId() {
        if (mBuilder == null)  return coverResId;
        return mBuilder.coverResId;
    }

    public String getDays() {
        if (mBuilder == null)  return days;
        return mBuilder.days;
    }

    public String getDesc() {
        if (mBuilder == null)  return  desc;
        return mBuilder.desc;
    }

    public float getDiscount() {
        if (mBuilder == null)  return  discount;
        return mBuilder.discount;
    }

    public String getId() {
        if (mBuilder == null)  return  id;
        return mBuilder.id;
    }

    public String getInstruction() {
        if (mBuilder == null)  return  instruction;
        return mBuilder.instruction;
    }

    public boolean isJkAlbum() {
        if (mBuilder == null)  return false;
        return mBuilder.isJkAlbum;
    }

    public boolean isSelectOpenVip() {
        if (mBuilder == null)  return false;
        return mBuilder.isSelectOpenVip;
    }

    public boolean isTextbook() {
        if (mBuilder == null)  return false;
        return mBuilder.isTextbook;
    }

    /**
     * Without a builder this returns an empty string rather than the field; with a builder it can
     * still be null if setModuleName was never called.
     */
    public String getModuleName() {
        if (mBuilder == null)  return "";
        return mBuilder.moduleName;
    }

    /**
     * Extra key-value data added through addOtherParamas; a key that was never added returns null.
     */
    public String getOtherParamas(String key) {
        if (mBuilder == null)  return null;
        return mBuilder.otherParamas.get(key);
    }

    public String getTitle() {
        if (mBuilder == null)  return title;
        return mBuilder.title;
    }

    /**
     * Every setter returns this for chaining; only the id must be given up front, and every other
     * field keeps its default until set.
     */
    public static class Builder implements FZBean, Serializable {
        public float amount;
        public FZCoupon coupon;
        public String cover;
        public int coverResId;
        public String days;
        public String desc;
        public float discount;
        public String id;
        public String instruction;
        public boolean isJkAlbum;
        public boolean isSelectOpenVip;
        public boolean isTextbook;
        public String moduleName;
        public String title;
        public Map<String, String> otherParamas = new HashMap<>();

        public Builder(String str) {
            this.id = str;
        }

        public Builder addOtherParamas(String paramKey, String paramValue) {
            this.otherParamas.put(paramKey, paramValue);
            return this;
        }

        /**
         * The new PayDetail keeps a reference to this builder rather than a copy of its values.
         */
        public PayDetail build() {
            return new PayDetail(this);
        }

        public Builder setAmount(float f) {
            this.amount = f;
            return this;
        }

        public Builder setCoupon(FZCoupon fZCoupon) {
            this.coupon = fZCoupon;
            return this;
        }

        public Builder setCover(String str) {
            this.cover = str;
            return this;
        }

        public Builder setCoverResId(int i) {
            this.coverResId = i;
            return this;
        }

        public Builder setDays(String days) {
            this.days = days;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setDiscount(float discount) {
            this.discount = discount;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setInstruction(String instruction) {
            this.instruction = instruction;
            return this;
        }

        public Builder setIsJkAlbum(boolean z) {
            this.isJkAlbum = z;
            return this;
        }

        public Builder setIsSelectOpenVip(boolean z) {
            this.isSelectOpenVip = z;
            return this;
        }

        public Builder setIsTextbook(boolean z) {
            this.isTextbook = z;
            return this;
        }

        public Builder setModuleName(String str) {
            this.moduleName = str;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
