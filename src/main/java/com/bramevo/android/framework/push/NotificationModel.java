/*
 * Holds the settings of one notification as plain fields with getters and setters, none of which
 * checks or changes what it is given; the group fields are public and set directly. Every field
 * starts null, false or zero except remindEnable, which starts true.
 */
package com.bramevo.android.framework.push;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * One system notification as NotificationSender posts it: its id, icons, texts, the intent that
 * a tap opens, how it reminds (sound, the app's own sound, vibration; reminding is on unless
 * turned off), an optional style, and the group it joins (channelGroup; channelGroupSummary for
 * the group's summary).
 */
public class NotificationModel {
    public String channelGroup;
    public boolean channelGroupSummary;

    /**
     * The notification's id; 0 until set.
     */
    private int id;
    private int iconResId;
    /**
     * bitmap and bitmapDef are kept separately; neither setter fills the other.
     */
    private Bitmap bitmap;
    private Bitmap bitmapDef;
    private String tickerText;
    private String contentTitle;
    /**
     * contentText is a CharSequence, so styled text can be kept, while the title and ticker are
     * plain Strings.
     */
    private CharSequence contentText;
    /**
     * The intent is kept as given; setIntent stores the reference without copying it.
     */
    private Intent intent;
    /**
     * On by default, unlike shakeEnable, voiceEnable and innerVoiceEnable, which start off until
     * set.
     */
    private boolean remindEnable = true;
    private boolean shakeEnable;
    private boolean voiceEnable;
    private boolean innerVoiceEnable;
    /**
     * Null until set; setSoundFileUri takes any Uri without checking it.
     */
    private Uri soundFileUri;
    /**
     * An optional NotificationCompat style, null until a caller sets one.
     */
    private NotificationCompat.Style style;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmapDef() {
        return bitmapDef;
    }

    public void setBitmapDef(Bitmap bitmapDef) {
        this.bitmapDef = bitmapDef;
    }

    public String getTickerText() {
        return tickerText;
    }

    public void setTickerText(String tickerText) {
        this.tickerText = tickerText;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public CharSequence getContentText() {
        return contentText;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText = contentText;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean getRemindEnable() {
        return remindEnable;
    }

    public void setRemindEnable(boolean remindEnable) {
        // Turning reminding off leaves the sound and vibration flags as they are; each setter
        // changes only its own field.
        this.remindEnable = remindEnable;
    }

    public boolean getShakeEnable() {
        return shakeEnable;
    }

    public void setShakeEnable(boolean shakeEnable) {
        this.shakeEnable = shakeEnable;
    }

    public boolean getVoiceEnable() {
        return voiceEnable;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        this.voiceEnable = voiceEnable;
    }

    public boolean getInnerVoiceEnable() {
        return innerVoiceEnable;
    }

    public void setInnerVoiceEnable(boolean innerVoiceEnable) {
        this.innerVoiceEnable = innerVoiceEnable;
    }

    public Uri getSoundFileUri() {
        return soundFileUri;
    }

    public void setSoundFileUri(Uri soundFileUri) {
        this.soundFileUri = soundFileUri;
    }

    public NotificationCompat.Style getStyle() {
        return style;
    }

    /**
     * Passing null removes a style set earlier.
     */
    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }
}
