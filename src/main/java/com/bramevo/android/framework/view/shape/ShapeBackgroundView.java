/*
 * Turns XML attributes into a ShapeModel and hands it to ShapeHelper, which styles this plain View
 * from the model's colours, corners, stroke and gradient. Each colour is stored twice: as a
 * resolved colour int and as a resource id. Later skin changes use the resource id to look the
 * colour up again. The attribute-taking constructors fill the model through loadAttributes,
 * setShapeModel replaces it, and applySkin refreshes its colours; all three end in
 * applyShapeColor. onMeasure can force the height from a width/height ratio held in the same
 * model.
 */
package com.bramevo.android.framework.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.core.utils.Log;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.core.utils.skin.listener.BluedSkinSupportable;
import com.bramevo.android.framework.R;

/**
 * Implements the ShapeHelper.ShapeView contract (getShapeModel/setShapeModel) so ShapeHelper can
 * read the model, and BluedSkinSupportable so a skin switch can call applySkin.
 */
public class ShapeBackgroundView extends View implements ShapeHelper.ShapeView,BluedSkinSupportable {

    /**
     * Shared state for every method here; it is null only for a view built with the one-argument
     * constructor until getShapeModel or setShapeModel creates or sets one.
     */
    public ShapeModel shapeModel;

    /**
     * Maps a colour resource id to a colour through the skin utility, so the value follows the
     * active skin rather than the plain app resources.
     */
    public final int resolveColor(Context mContext,int colorId){

            // The layout editor preview has no skin setup, so it reads the colour straight from
            // the resources instead.
            if (isInEditMode()){
               return  getResources().getColor(colorId);
            }
            return BluedSkinUtils.getSkinColor(mContext, colorId);

    }

    /** A literal colour value has no resource id (0) and is read from the attributes as is. */
    private int resolveColor(Context mContext, TypedArray typedArray, int index, int colorId) {
        return colorId == 0 ? typedArray.getColor(index, 0) : resolveColor(mContext, colorId);
    }

    @Override
    public void applySkin() {
        // A view built from code has no model until one is set, so it has no colours to look up.
        if (shapeModel == null) {
            return;
        }
        Log.e("skin","ShapeFrameLayout apply skin solidColor = " + shapeModel.solidColorResId );
        // The fifteen lookups below redo each colour from its stored resource id; if any lookup
        // throws, the colours after it keep their old values and applyShapeColor is not reached.
        try {

        shapeModel.solidColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.solidColorResId);
        shapeModel.solidTouchColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.solidTouchColorResId);
        shapeModel.solidUnableColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.solidUnableColorResId);

        shapeModel.startColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.startColorResId);
        shapeModel.centerColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.centerColorResId);
        shapeModel.endColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.endColorResId);
        shapeModel.startUnableColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.startUnableColorResId);
        shapeModel.centerUnableColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.centerUnableColorResId);
        shapeModel.endUnableColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.endUnableColorResId);
        shapeModel.startTouchColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.startTouchColorResId);
        shapeModel.centerTouchColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.centerTouchColorResId);
        shapeModel.endTouchColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.endTouchColorResId);
        shapeModel.strokeColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.strokeColorResId);
        shapeModel.strokeTouchColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.strokeTouchColorResId);
        shapeModel.strokeUnableColor = BluedSkinUtils.getSkinColor(getContext(),shapeModel.strokeUnableColorResId);
        // Runs once, after all colours have been refreshed, so ShapeHelper draws from a consistent
        // model.
        applyShapeColor();
        }catch (Exception e ){

        }
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Reads only the ShapeBackgroundView styleable; the typed array must stay open until every
        // attribute below has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeBackgroundView);
        // A fresh model replaces any earlier one, so every field not set from an attribute gets
        // the ShapeModel defaults.
        shapeModel = new ShapeModel();
        // Drawables are kept as read and have no resource ids, so applySkin never refreshes them.
        shapeModel.bgDefaultTouch = typedArray.getBoolean(R.styleable.ShapeBackgroundView_bg_default_touch, false);
        shapeModel.bgDrawable = typedArray.getDrawable(R.styleable.ShapeBackgroundView_bg_drawable);
        shapeModel.bgTouchDrawable = typedArray.getDrawable(R.styleable.ShapeBackgroundView_bg_touch_drawable);
        shapeModel.bgUnableDrawable = typedArray.getDrawable(R.styleable.ShapeBackgroundView_bg_unable_drawable);
        // Every colour uses the same two-way pattern. With the attribute absent, getColor returns
        // its default 0 and the resource id becomes android.R.color.transparent, so a later skin
        // lookup still has a valid id. With it present, the id is stored and resolved.
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_solid_color)) {
            shapeModel.solidColor = typedArray.getColor(R.styleable.ShapeBackgroundView_solid_color, 0);
            shapeModel.solidColorResId = android.R.color.transparent;
        }else {
            // getResourceId returns 0 when the attribute holds a literal colour such as #FF0000
            // rather than a reference like @color/x, which is the case the private resolveColor
            // reads directly.
            shapeModel.solidColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_solid_color, 0);


            Log.e("skin","solid color resid = " + shapeModel.solidColorResId );
            shapeModel.solidColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_solid_color, shapeModel.solidColorResId);
        }
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_solid_touch_color)) {
            shapeModel.solidTouchColor = typedArray.getColor(R.styleable.ShapeBackgroundView_solid_touch_color, 0);
            shapeModel.solidTouchColorResId = android.R.color.transparent;
        }else {
            shapeModel.solidTouchColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_solid_touch_color, 0);

            Log.e("skin","solid touch color resid = " + shapeModel.solidTouchColorResId );
            shapeModel.solidTouchColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_solid_touch_color, shapeModel.solidTouchColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_solid_unable_color)) {
            shapeModel.solidUnableColor = typedArray.getColor(R.styleable.ShapeBackgroundView_solid_unable_color, 0);
            shapeModel.solidUnableColorResId = android.R.color.transparent;
        }else {
            shapeModel.solidUnableColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_solid_unable_color, 0);

            Log.e("skin","solid unable color resid = " + shapeModel.solidUnableColorResId );
            shapeModel.solidUnableColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_solid_unable_color, shapeModel.solidUnableColorResId);
        }
        // The three stroke colours (normal, touch, unable) follow the same
        // absent/reference/literal handling as the solid colours above.
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_stroke_color)) {
            shapeModel.strokeColor = typedArray.getColor(R.styleable.ShapeBackgroundView_stroke_color, 0);
            shapeModel.strokeColorResId = android.R.color.transparent;
        }else {
            shapeModel.strokeColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_stroke_color, 0);

            Log.e("skin","solid unable color resid = " + shapeModel.strokeColorResId );
            shapeModel.strokeColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_stroke_color, shapeModel.strokeColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_stroke_touch_color)) {
            shapeModel.strokeTouchColor = typedArray.getColor(R.styleable.ShapeBackgroundView_stroke_touch_color, 0);
            shapeModel.strokeTouchColorResId = android.R.color.transparent;
        }else {
            shapeModel.strokeTouchColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_stroke_touch_color, 0);

            Log.e("skin","solid unable color resid = " + shapeModel.strokeTouchColorResId );
            shapeModel.strokeTouchColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_stroke_touch_color, shapeModel.strokeTouchColorResId);
        }
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_stroke_unable_color)) {
            shapeModel.strokeUnableColor = typedArray.getColor(R.styleable.ShapeBackgroundView_stroke_unable_color, 0);
            shapeModel.strokeUnableColorResId = android.R.color.transparent;
        }else {
            shapeModel.strokeUnableColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_stroke_unable_color, 0);

            Log.e("skin","solid unable color resid = " + shapeModel.strokeUnableColorResId );
            shapeModel.strokeUnableColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_stroke_unable_color, shapeModel.strokeUnableColorResId);
        }
        // Nine gradient colours follow: start, center and end, each in normal, touch and unable
        // variants, all with the same handling.
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_start_color)) {
            shapeModel.startColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_start_color, 0);
            shapeModel.startColorResId = android.R.color.transparent;
        }else {
            shapeModel.startColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_start_color, 0);

            Log.e("skin","start color resid = " + shapeModel.startColorResId );
            shapeModel.startColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_start_color, shapeModel.startColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_center_color)) {
            shapeModel.centerColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_center_color, 0);
            shapeModel.centerColorResId = android.R.color.transparent;
        }else {
            shapeModel.centerColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_center_color, 0);


            Log.e("skin","center color resid = " + shapeModel.centerColorResId );
            shapeModel.centerColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_center_color, shapeModel.centerColorResId);
        }
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_end_color)) {
            shapeModel.endColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_end_color, 0);
            shapeModel.endColorResId = android.R.color.transparent;
        }else {
            shapeModel.endColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_end_color, 0);


            Log.e("skin","end color resid = " + shapeModel.endColorResId );
            shapeModel.endColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_end_color, shapeModel.endColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_start_touch_color)) {
            shapeModel.startTouchColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_start_touch_color, 0);
            shapeModel.startTouchColorResId = android.R.color.transparent;
        }else {
            shapeModel.startTouchColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_start_touch_color, 0);


            Log.e("skin","start touch color resid = " + shapeModel.startTouchColorResId );
            shapeModel.startTouchColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_start_touch_color, shapeModel.startTouchColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_center_touch_color)) {
            shapeModel.centerTouchColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_center_touch_color, 0);
            shapeModel.centerTouchColorResId = android.R.color.transparent;
        }else {
            shapeModel.centerTouchColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_center_touch_color, 0);


            Log.e("skin","start touch color resid = " + shapeModel.centerTouchColorResId );
            shapeModel.centerTouchColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_center_touch_color, shapeModel.centerTouchColorResId);
        }
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_end_touch_color)) {
            shapeModel.endTouchColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_end_touch_color, 0);
            shapeModel.endTouchColorResId = android.R.color.transparent;
        }else {
            shapeModel.endTouchColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_end_touch_color, 0);


            Log.e("skin","end touch color resid = " + shapeModel.endTouchColorResId );
            shapeModel.endTouchColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_end_touch_color, shapeModel.endTouchColorResId);
        }
        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_start_unable_color)) {
            shapeModel.startUnableColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_start_unable_color, 0);
            shapeModel.startUnableColorResId = android.R.color.transparent;
        }else {
            shapeModel.startUnableColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_start_unable_color, 0);


            Log.e("skin","start unable color resid = " + shapeModel.startUnableColorResId );
            shapeModel.startUnableColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_start_unable_color, shapeModel.startUnableColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_center_unable_color)) {
            shapeModel.centerUnableColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_center_unable_color, 0);
            shapeModel.centerUnableColorResId = android.R.color.transparent;
        }else {
            shapeModel.centerUnableColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_center_unable_color, 0);


            Log.e("skin","center unable color resid = " + shapeModel.centerUnableColorResId );
            shapeModel.centerUnableColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_center_unable_color, shapeModel.centerUnableColorResId);
        }

        if (!typedArray.hasValue(R.styleable.ShapeBackgroundView_gradient_end_unable_color)) {
            shapeModel.endUnableColor = typedArray.getColor(R.styleable.ShapeBackgroundView_gradient_end_unable_color, 0);
            shapeModel.endUnableColorResId = android.R.color.transparent;
        }else {
            shapeModel.endUnableColorResId = typedArray.getResourceId(R.styleable.ShapeBackgroundView_gradient_end_unable_color, 0);


            Log.e("skin","end unable color resid = " + shapeModel.endUnableColorResId );
            shapeModel.endUnableColor = resolveColor(context, typedArray, R.styleable.ShapeBackgroundView_gradient_end_unable_color, shapeModel.endUnableColorResId);
        }

        // getDimension returns pixels already converted from dp or sp, as floats; an absent
        // attribute gives 0.
        shapeModel.strokeWidth = typedArray.getDimension(R.styleable.ShapeBackgroundView_stroke_width, 0);
        shapeModel.strokeDashWidth = typedArray.getDimension(R.styleable.ShapeBackgroundView_stroke_dash_width, 0);
        shapeModel.strokeDashGap = typedArray.getDimension(R.styleable.ShapeBackgroundView_stroke_dash_gap, 0);
        shapeModel.cornerRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_corner_radius, 0);
        shapeModel.topLeftRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_top_left_radius, 0);
        shapeModel.topRightRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_top_right_radius, 0);
        shapeModel.bottomLeftRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_bottom_left_radius, 0);
        shapeModel.bottomRightRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_bottom_right_radius, 0);
        // Angle, gradient type, bg model and shape type are read as plain ints whose meaning is up
        // to ShapeHelper; each defaults to 0.
        shapeModel.gradientAngle = typedArray.getInt(R.styleable.ShapeBackgroundView_gradient_angle, 0);
        shapeModel.gradientType = typedArray.getInt(R.styleable.ShapeBackgroundView_gradient_type, 0);
        shapeModel.gradientRadius = typedArray.getDimension(R.styleable.ShapeBackgroundView_gradient_radius, 0);
        // The gradient centre defaults to 0.5, the middle of the view on each axis, when no value
        // is given.
        shapeModel.gradientCenterX = typedArray.getFloat(R.styleable.ShapeBackgroundView_gradient_center_x, 0.5f);
        shapeModel.gradientCenterY = typedArray.getFloat(R.styleable.ShapeBackgroundView_gradient_center_y, 0.5f);
        shapeModel.bgModel = typedArray.getInt(R.styleable.ShapeBackgroundView_bg_model, 0);
        shapeModel.shapeType = typedArray.getInt(R.styleable.ShapeBackgroundView_shape_type, 0);
        // A ratio of 0 turns off the ratio-based sizing in onMeasure.
        shapeModel.whRatio = typedArray.getFloat(R.styleable.ShapeBackgroundView_wh_ratio, 0);
        // Unlike the other flags, RTL support defaults to true when the attribute is absent.
        shapeModel.supportsRtl = typedArray.getBoolean(R.styleable.ShapeBackgroundView_supportsRtl, true);
        // The typed array is recycled only after the last read, because reading from it after
        // recycling is not allowed.
        typedArray.recycle();
        // The model is complete at this point, so the shape can be applied straight away during
        // construction.
        applyShapeColor();
    }

    /**
     * Every model change here ends in this call; ShapeHelper receives the view itself and reads
     * the model back through getShapeModel.
     */
    public final void applyShapeColor() {
        ShapeHelper.setShapeColor(this);
    }

    /**
     * No attributes are read here, so shapeModel stays null and applySkin does nothing until a
     * model is set.
     */
    public ShapeBackgroundView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML goes through here, and the model is loaded before the view is first
     * measured.
     */
    public ShapeBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public ShapeBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    /**
     * Creates an empty model on first use, so ShapeHelper and callers always get a non-null model
     * even for a view built from code.
     */
    @Override
    public ShapeModel getShapeModel() {
        if (shapeModel == null) {
            shapeModel = new ShapeModel();
        }
        return shapeModel;
    }

    @Override
    public void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        applyShapeColor();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width/height ratio set, the height is derived from the measured width
        if (shapeModel != null && shapeModel.whRatio != 0) {
            // getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED,
            // so an unconstrained width yields width 0 and height 0.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            int childWidthSize = getMeasuredWidth();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
            // The height comes from width divided by ratio, truncated by the int cast. For
            // example, width 300 and ratio 1.5 give 200, and width 301 gives 200.66, stored as
            // 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (childWidthSize / shapeModel.whRatio), MeasureSpec.EXACTLY);
        }
        // With a ratio both specs are now EXACTLY, so the default View measuring keeps the
        // computed size; without one, the original specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
