package com.bramevo.android.framework.view.badgeview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bramevo.android.framework.R;

/**
 * This layout forwards the Badge interface to an inner QBadgeView. Values read from XML reach that
 * view only when bindTargetView is called.
 */
public class QBadgeContainer extends RelativeLayout implements Badge {
	public QBadgeContainer(Context context) {
		this(context, null);
	}

	public QBadgeContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QBadgeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		// The inner view is created before anything else so every delegating method has a target
		// once construction finishes.
		initBadgeView();
		Resources resources = getResources();
		// Missing attributes take defaults: a red background, white text, dimension resources for
		// offsets, padding and text size, and gravity 1.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Badge);
		badgeNumber = array.getInt(R.styleable.Badge_badge_num, 0);
		badgeBackgroundColor = array.getColor(R.styleable.Badge_badge_backgroundColor, Color.RED);
		badgeTextColor = array.getColor(R.styleable.Badge_badge_textColor, Color.WHITE);
		float defaultOffsetX = resources.getDimension(R.dimen.default_off_x);
		float defaultOffsetY = resources.getDimension(R.dimen.default_off_y);
		// getDimension returns pixels already scaled for the display, not raw dp.
		gravityOffsetX = array.getDimension(R.styleable.Badge_badge_offx, defaultOffsetX);
		gravityOffsetY = array.getDimension(R.styleable.Badge_badge_offy, defaultOffsetY);
		float defaultPadding = resources.getDimension(R.dimen.default_padding);
		badgePadding = array.getDimension(R.styleable.Badge_badge_padding, defaultPadding);
		exactMode = array.getBoolean(R.styleable.Badge_badge_ext, false);
		float defaultTextSize = resources.getDimension(R.dimen.default_text_size);
		badgeTextSize = array.getDimension(R.styleable.Badge_badge_textSize, defaultTextSize);
		badgeGravity = array.getInt(R.styleable.Badge_badge_gravity, 1);
		array.recycle();
	}

	public float badgePadding;
	public int badgeGravity;
	public int badgeBackgroundColor;
	public float gravityOffsetX;
	public float gravityOffsetY;
	public int badgeTextColor;
	public float badgeTextSize;
	public int badgeNumber = 0;
	public boolean exactMode;
	public Context mContext;
	public QBadgeView mQBadgeView;

	public final void initBadgeView() {
		mQBadgeView = new QBadgeView(getContext());
	}

	public void bindTargetView(View targetView) {
		mQBadgeView.bindTarget(targetView);
		// Settings are applied after binding and come from the fields read at construction. Each
		// bind therefore replaces values given to the matching setters beforehand.
		applyBadgeSettings();
	}

	public final void applyBadgeSettings() {
		setBadgeBackgroundColor(badgeBackgroundColor);
		setBadgeTextColor(badgeTextColor);
		// false is passed because getDimension has already converted these stored values to
		// pixels.
		setGravityOffset(gravityOffsetX, gravityOffsetY, false);
		setBadgePadding(badgePadding, false);
		setExactMode(exactMode);
		setBadgeNumber(badgeNumber);
		setBadgeTextSize(badgeTextSize, false);
		// Maps badge_gravity as follows: 0 top-start, 2 bottom-start, 3 bottom-end, 4 top-center,
		// 5 bottom-center, 6 center-start and 7 center-end. 1 and any other value give top-end.
		if (0 == badgeGravity) {
			setBadgeGravity(Gravity.TOP | Gravity.START);
			return;
		}
		if (2 == badgeGravity) {
			setBadgeGravity(Gravity.BOTTOM | Gravity.START);
			return;
		}
		if (3 == badgeGravity) {
			setBadgeGravity(Gravity.BOTTOM | Gravity.END);
			return;
		}
		if (4 == badgeGravity) {
			setBadgeGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
			return;
		}
		if (5 == badgeGravity) {
			setBadgeGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			return;
		}
		if (6 == badgeGravity) {
			setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.START);
			return;
		}
		if (7 == badgeGravity) {
			setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
			return;
		}
		setBadgeGravity(Gravity.TOP | Gravity.END);
	}

	/**
	 * Bind the required target to Badge.
	 */
	@Override
	public Badge bindTarget(View targetView) {
		// Unlike bindTargetView, this does not apply the XML attributes. The returned Badge comes
		// from the inner view, not from this container.
		return mQBadgeView.bindTarget(targetView);
	}

	/**
	 * Get BackgroundDrawable.
	 */
	@Override
	public Drawable getBadgeBackground() {
		return mQBadgeView.getBadgeBackground();
	}

	/**
	 * Get BadgeBackgroundColor.
	 */
	@Override
	public int getBadgeBackgroundColor() {
		return mQBadgeView.getBadgeBackgroundColor();
	}

	/**
	 * Get the gravity of the badge.
	 */
	@Override
	public int getBadgeGravity() {
		return mQBadgeView.getBadgeGravity();
	}

	/**
	 * Get the number of current displays.
	 */
	@Override
	public int getBadgeNumber() {
		return mQBadgeView.getBadgeNumber();
	}

	/**
	 * Get the padding value of the content relative to the border.
	 */
	@Override
	public float getBadgePadding(boolean isDefalt) {
		return mQBadgeView.getBadgePadding(isDefalt);
	}

	/**
	 * Get content text.
	 */
	@Override
	public String getBadgeText() {
		return mQBadgeView.getBadgeText();
	}

	/**
	 * Get text color.
	 */
	@Override
	public int getBadgeTextColor() {
		return mQBadgeView.getBadgeTextColor();
	}

	/**
	 * Get text size.
	 */
	@Override
	public float getBadgeTextSize(boolean isDefalt) {
		return mQBadgeView.getBadgeTextSize(isDefalt);
	}

	/**
	 * Get the current visibility.
	 */
	public int getBageVisible() {
		// This reports the inner badge view's visibility, not this layout's.
		return mQBadgeView.getVisibility();
	}

	/**
	 * Get the drag center of the badge.
	 */
	@Override
	public PointF getDragCenter() {
		return mQBadgeView.getDragCenter();
	}

	/**
	 * Get the horizontal offset of the element relative to the target.
	 */
	@Override
	public float getGravityOffsetX(boolean isDefalt) {
		return mQBadgeView.getGravityOffsetX(isDefalt);
	}

	/**
	 * Get the vertical offset of the element relative to the target.
	 */
	@Override
	public float getGravityOffsetY(boolean isDefalt) {
		return mQBadgeView.getGravityOffsetY(isDefalt);
	}

	/**
	 * Get targetView of badge binding.
	 */
	@Override
	public View getTargetView() {
		return mQBadgeView.getTargetView();
	}

	/**
	 * Hide Badge.
	 *
	 * @param isAnimate Whether it is an animation mode.
	 */
	@Override
	public void hide(boolean isAnimate) {
		mQBadgeView.hide(isAnimate);
	}

	/**
	 * Whether the Badge can be dragged.
	 */
	@Override
	public boolean isDraggable() {
		return mQBadgeView.isDraggable();
	}

	/**
	 * Whether exact mode is enabled.
	 */
	@Override
	public boolean isExactMode() {
		return mQBadgeView.isExactMode();
	}

	/**
	 * Does Badge show shadows?
	 */
	@Override
	public boolean isShowShadow() {
		return mQBadgeView.isShowShadow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Set backgrounddrawable for badge.
	 */
	@Override
	public Badge setBadgeBackground(Drawable drawable) {
		return mQBadgeView.setBadgeBackground(drawable);
	}

	@Override
	public Badge setBadgeBackground(Drawable drawable, boolean clip) {
		return mQBadgeView.setBadgeBackground(drawable, clip);
	}

	/**
	 * Sets the extended edge of the badge.
	 */
	@Override
	public Badge setBadgeExtEdge(int ext) {
		return mQBadgeView.setBadgeExtEdge(ext);
	}

	/**
	 * Sets the gravity of content opposite the target.
	 */
	@Override
	public Badge setBadgeGravity(int gravity) {
		return mQBadgeView.setBadgeGravity(gravity);
	}

	/**
	 * Set the number to display.
	 */
	@Override
	public Badge setBadgeNumber(int number) {
		return mQBadgeView.setBadgeNumber(number);
	}

	/**
	 * Set the padding value of the content relative to the border.
	 */
	@Override
	public Badge setBadgePadding(float dpValue, boolean isDpValue) {
		return mQBadgeView.setBadgePadding(dpValue, isDpValue);
	}

	/**
	 * Set badge displays String's content.
	 */
	@Override
	public Badge setBadgeText(String badgeText) {
		return mQBadgeView.setBadgeText(badgeText);
	}

	/**
	 * Set baged text color.
	 */
	@Override
	public Badge setBadgeTextColor(int color) {
		return mQBadgeView.setBadgeTextColor(color);
	}

	/**
	 * Set text size.
	 */
	@Override
	public Badge setBadgeTextSize(float sp, boolean isSpValue) {
		return mQBadgeView.setBadgeTextSize(sp, isSpValue);
	}

	/**
	 * Set BageVisible
	 */
	public void setBageVisible(int visible) {
		// This changes only the inner badge view's visibility. The container keeps its own.
		mQBadgeView.setVisibility(visible);
	}

	/**
	 * Set exact mode.
	 */
	@Override
	public Badge setExactMode(boolean isEqulse) {
		return mQBadgeView.setExactMode(isEqulse);
	}

	/**
	 * Set the relative target offset of the content.
	 */
	@Override
	public Badge setGravityOffset(float dpValue, boolean isDpValue) {
		return mQBadgeView.setGravityOffset(dpValue, isDpValue);
	}

	/**
	 * Set the offset relative to the target.
	 */
	@Override
	public Badge setGravityOffset(float dpValueX, float dpValueY, boolean isDpValue) {
		return mQBadgeView.setGravityOffset(dpValueX, dpValueY, isDpValue);
	}

	/**
	 * Set the listener notified when the drag state changes.
	 */
	@Override
	public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
		return mQBadgeView.setOnDragStateChangedListener(listener);
	}

	/**
	 * Set whether to display shadows.
	 */
	@Override
	public Badge setShowShadow(boolean show) {
		return mQBadgeView.setShowShadow(show);
	}

	/**
	 * Set the width of the border and the color of the border.
	 */
	@Override
	public Badge stroke(int color, float width, boolean isDpValue) {
		return mQBadgeView.stroke(color, width, isDpValue);
	}
}
