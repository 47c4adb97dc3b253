/*
 * Five string keys, one per category of received prop, shared as constants.
 */
package com.bramevo.international.ui.mine.constant;

/**
 * 打包领取的道具规则
 */
public interface ReceivedPropsConsts {
    String TREASURE = "treasure";

    String KIT = "kit";

    String BATTLE = "battle";

    String FAN = "fan";

    String EFFECT = "effect";
}
