/*
 * Holds the tab indices of the gift categories, which shift according to whether the special tab
 * is shown, along with the click context for that tab.
 */
package com.bramevo.international.ui.live.mine;

public class LiveGiftPackageType {
    public static final int NONE_GOODS = -1;
    public static int NORMAL_GOODS = 0;
    public static int SPECIAL_GOODS = 1;
    public static int AR_GOODS = 2;
    public static int FAN_CLUB_GOODS = 3;
    public static int BAG_GOODS = 4;

    public static String clickContextForSpecialGift = "";

    /**
     * With the special tab shown the tabs are numbered 0 to 4; without it SPECIAL_GOODS becomes −1
     * and AR, fan-club and bag move down to 1, 2 and 3.
     */
    public static void updateGiftIndex(boolean isShowSpecial,String clickContext){
        NORMAL_GOODS = 0;
        SPECIAL_GOODS = isShowSpecial ? 1 : NONE_GOODS;
        AR_GOODS = isShowSpecial ? 2 : 1;
        FAN_CLUB_GOODS = isShowSpecial ? 3 : 2;
        BAG_GOODS = isShowSpecial ? 4 : 3;

        clickContextForSpecialGift = clickContext;
    }

}
