/*
 * Carries the price, balance, pay way and discount state of one purchase, with nested VIP and
 * ticket records that are changed in place. The presenter subtracts the VIP discount from the
 * original price to fill the ticket record, and replaces the balance after a refresh.
 */
package com.fz.module.common.pay.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 *@describe 付款实体
 */

public class PayDetail implements Serializable {

    private String orderId;
    private String name;
    private String description;
    private String validityPeriod;
    private DiscountType discountType;
    private DiscountVip discountVip;
    private DiscountTicket discountTicket;
    private float deductedBalanceAmount;

    public float getDeductedBalanceAmount() {
        return deductedBalanceAmount;
    }

    public void setDeductedBalanceAmount(float deductedBalanceAmount) {
        this.deductedBalanceAmount = deductedBalanceAmount;
    }

    private float originalPrice;
    private float balance;
    /**
     * The presenter reads this after creating an order; 1 closes the scan order view instead of
     * showing the order.
     */
    private int payWay;
    private float totalPrice;
    private boolean isDeductedBalance;
    private boolean isJkAlbum;

    /**
     * orderId, payWay, totalPrice, deductedBalanceAmount and both flags keep their Java defaults
     * until their setters run.
     */
    public PayDetail(String name, String description, String validityPeriod, DiscountType discountType, DiscountVip discountVip, DiscountTicket discountTicket, float originalPrice,
            float balance) {
        this.name = name;
        this.description = description;
        this.validityPeriod = validityPeriod;
        this.discountType = discountType;
        this.discountVip = discountVip;
        this.discountTicket = discountTicket;
        this.originalPrice = originalPrice;
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public DiscountVip getDiscountVip() {
        return discountVip;
    }

    public DiscountTicket getDiscountTicket() {
        return discountTicket;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getBalance() {
        return balance;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public boolean isDeductedBalance() {
        return isDeductedBalance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isJkAlbum() {
        return isJkAlbum;
    }

    public void setJkAlbum(boolean jkAlbum) {
        isJkAlbum = jkAlbum;
    }

    public void setDeductedBalance(boolean deductedBalance) {
        isDeductedBalance = deductedBalance;
    }

    public void setTotalPrice(float totalPrice) {
        // Rounds to two decimals, half up, from the float's exact binary value, then converts back
        // to float; e.g. 1.125f is exact and becomes 1.13.
        this.totalPrice = new BigDecimal(totalPrice).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * VIP offer; isSelected tells the presenter whether the VIP discount is taken, and discount is
     * the amount it subtracts from the original price.
     */
    public static class DiscountVip implements Serializable {

        private String id;
        private String name;
        private String priceDesc;
        private String discountDesc;
        private float discount;
        private float price;
        private boolean isShowOpen;
        private boolean isOnlyOpenVip;
        private boolean isSelected;

        /**
         * isOnlyOpenVip is not a parameter here and stays false until setOnlyOpenVip runs.
         */
        public DiscountVip(String id, String name, String priceDesc, String discountDesc, float discount, float price, boolean isShowOpen,
                boolean isSelected) {
            this.id = id;
            this.name = name;
            this.priceDesc = priceDesc;
            this.discountDesc = discountDesc;
            this.discount = discount;
            this.price = price;
            this.isShowOpen = isShowOpen;
            this.isSelected = isSelected;
        }

        public DiscountVip() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public float getDiscount() {
            return discount;
        }

        public boolean isShowOpen() {
            return isShowOpen;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isOnlyOpenVip() {
            return isOnlyOpenVip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setShowOpen(boolean showOpen) {
            isShowOpen = showOpen;
        }

        public void setOnlyOpenVip(boolean onlyOpenVip) {
            isOnlyOpenVip = onlyOpenVip;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }
    }

    /**
     * Ticket state that the presenter rewrites after each coupon dialog: whether a coupon is in
     * use, whether it applies, and its discount.
     */
    public static class DiscountTicket implements Serializable {

        private int count;
        private boolean isUseCoupon;
        private float discount;
        private boolean isCanUse;

        /**
         * Starts in use and usable with a zero discount, so until the presenter recomputes it the
         * ticket counts as applicable.
         */
        public DiscountTicket(int count) {
            this.count = count;
            this.isUseCoupon = true;
            this.isCanUse = true;
        }

        public int getCount() {
            return count;
        }

        public boolean isUseCoupon() {
            return isUseCoupon;
        }

        public float getDiscount() {
            return discount;
        }

        public void setUseCoupon(boolean useCoupon) {
            isUseCoupon = useCoupon;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public boolean isCanUse() {
            return isCanUse;
        }

        public void setCanUse(boolean canUse) {
            isCanUse = canUse;
        }

    }

}
