/*
 * Carries what a VIP pay screen is opened for as one Serializable object, suited to an Intent or
 * Bundle. Callers get a Builder from newBuilder, chain its setters and call build. The screen then
 * reads the fields, some of them through getters.
 */
package com.bramevo.international.ui.vip.model;

import java.io.Serializable;

/** What a VIP pay screen is opened for: the tier tab, where from, and what (if anything) to buy at once. */
public class VipPayParams implements Serializable {
    /** 1 SVIP, 2 VIP. */
    public int vip_type;
    public String vipDetail;
    public String h5Detail;
    /**
     * The offer to buy at once; null unless setSkuId was called.
     */
    public String skuId;
    /**
     * skuType and page are read straight from the fields, since no getter returns them.
     */
    public int skuType;
    /**
     * Month and week counts of the offer to buy at once when is_buy_by_time is set; both stay 0
     * unless set.
     */
    public int month;
    public int week;
    public int page;
    public boolean is_older_user_buy;
    public boolean is_cancelled_user_buy;
    public boolean is_need_goto_vip_center;
    public boolean is_buy_by_time;

    /**
     * Every field of a new Builder's params starts at its Java default: 0, false or null.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public int getVipType() {
        return vip_type;
    }

    public String getVipDetail() {
        return vipDetail;
    }

    public String getH5Detail() {
        return h5Detail;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public boolean is_cancelled_user_buy() {
        return is_cancelled_user_buy;
    }

    public boolean is_need_goto_vip_center() {
        return is_need_goto_vip_center;
    }

    /** Buy the offer of the given month or week count at once. */
    public boolean isBuyByTime() {
        return is_buy_by_time;
    }

    /**
     * Reads the same is_buy_by_time flag as isBuyByTime, so the two always agree.
     */
    public boolean isBuyByMonth() {
        return is_buy_by_time;
    }

    public static class Builder {
        /**
         * build hands out this one instance, so setters called after build still change the params
         * returned earlier, and a second build returns the same object.
         */
        private final VipPayParams params = new VipPayParams();

        public Builder setVipType(int vipType) {
            params.vip_type = vipType;
            return this;
        }

        public Builder setVipDetail(String vipDetail) {
            params.vipDetail = vipDetail;
            return this;
        }

        public Builder setH5Detail(String h5Detail) {
            params.h5Detail = h5Detail;
            return this;
        }

        public Builder setSkuId(String skuId) {
            params.skuId = skuId;
            return this;
        }

        public Builder setSkuType(int skuType) {
            params.skuType = skuType;
            return this;
        }

        public Builder setMonth(int month) {
            params.month = month;
            return this;
        }

        public Builder setWeek(int week) {
            params.week = week;
            return this;
        }

        public Builder setPage(int page) {
            params.page = page;
            return this;
        }

        public Builder setIsOlderUserBuy(boolean olderUserBuy) {
            params.is_older_user_buy = olderUserBuy;
            return this;
        }

        public Builder setIsCancelledUserBuy(boolean cancelledUserBuy) {
            params.is_cancelled_user_buy = cancelledUserBuy;
            return this;
        }

        public Builder setIsNeedGotoVipCenter(boolean needGotoVipCenter) {
            params.is_need_goto_vip_center = needGotoVipCenter;
            return this;
        }

        public Builder setIsBuyByTime(boolean buyByTime) {
            params.is_buy_by_time = buyByTime;
            return this;
        }

        public VipPayParams build() {
            return params;
        }
    }
}
