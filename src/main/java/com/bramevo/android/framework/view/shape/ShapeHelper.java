/*
 * Turns a ShapeModel into a view background and keeps views and models in step. A shape view's
 * constructor passes its layout tag to readAttributes, which resolves each colour for the skin and
 * records its resource id. setShapeColor then hands the model to createBackground.
 * createBackground picks the model's drawables, a gradient or a solid fill, and wraps any pressed
 * or disabled variant in a StateListDrawable. Each public setter runs the same cycle: get the
 * view's model, change fields, then pass that same model back to setShapeModel, whose shown
 * implementations redraw through setShapeColor. Throughout, a colour of 0 counts as unset.
 */
package com.bramevo.android.framework.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.R;

/**
 * Builds the background of a shape view from its ShapeModel: a StateListDrawable with a pressed
 * and a disabled state where the model gives colours (or drawables) for them. The setters take
 * colour resource ids, resolve them for the current skin, keep the ids in the model and redraw.
 */
public final class ShapeHelper {

    /** A view whose background ShapeHelper draws. */
    public interface ShapeView {
        /**
         * The three views in this package create an empty model on the first call, so the setters
         * below never get null from them.
         */
        ShapeModel getShapeModel();

        /**
         * Each shown implementation stores the model and redraws at once, which is why every
         * setter passes back the model it just edited.
         */
        void setShapeModel(ShapeModel shapeModel);
    }

    private ShapeHelper() {
    }

    /** Reads the shape attributes of a shape view's layout tag into a new model, or null if it has none. */
    static ShapeModel readAttributes(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        // Every attribute below comes from this one array, and it is recycled before either
        // return.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeBackgroundView);
        // getIndexCount counts the styleable entries that carry a value, so a tag with only plain
        // view attributes yields 0.
        if (a.getIndexCount() == 0) {
            // no shape attribute: the view keeps the background its layout gave it
            a.recycle();
            return null;
        }
        ShapeModel m = new ShapeModel();
        m.bgDefaultTouch = a.getBoolean(R.styleable.ShapeBackgroundView_bg_default_touch, false);
        m.bgDrawable = a.getDrawable(R.styleable.ShapeBackgroundView_bg_drawable);
        m.bgTouchDrawable = a.getDrawable(R.styleable.ShapeBackgroundView_bg_touch_drawable);
        m.bgUnableDrawable = a.getDrawable(R.styleable.ShapeBackgroundView_bg_unable_drawable);
        // A one-slot out-parameter that readColor fills with the resource id. It is reused, so
        // each id must be copied into the model right after its readColor call, before the next
        // call overwrites it.
        int[] ids = new int[1];
        m.solidColor = readColor(view, a, R.styleable.ShapeBackgroundView_solid_color, ids);
        m.solidColorResId = ids[0];
        m.solidTouchColor = readColor(view, a, R.styleable.ShapeBackgroundView_solid_touch_color, ids);
        m.solidTouchColorResId = ids[0];
        m.solidUnableColor = readColor(view, a, R.styleable.ShapeBackgroundView_solid_unable_color, ids);
        m.solidUnableColorResId = ids[0];
        m.strokeColor = readColor(view, a, R.styleable.ShapeBackgroundView_stroke_color, ids);
        m.strokeColorResId = ids[0];
        m.strokeTouchColor = readColor(view, a, R.styleable.ShapeBackgroundView_stroke_touch_color, ids);
        m.strokeTouchColorResId = ids[0];
        m.strokeUnableColor = readColor(view, a, R.styleable.ShapeBackgroundView_stroke_unable_color, ids);
        m.strokeUnableColorResId = ids[0];
        m.startColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_start_color, ids);
        m.startColorResId = ids[0];
        m.centerColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_center_color, ids);
        m.centerColorResId = ids[0];
        m.endColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_end_color, ids);
        m.endColorResId = ids[0];
        m.startTouchColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_start_touch_color, ids);
        m.startTouchColorResId = ids[0];
        m.centerTouchColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_center_touch_color, ids);
        m.centerTouchColorResId = ids[0];
        m.endTouchColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_end_touch_color, ids);
        m.endTouchColorResId = ids[0];
        m.startUnableColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_start_unable_color, ids);
        m.startUnableColorResId = ids[0];
        m.centerUnableColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_center_unable_color, ids);
        m.centerUnableColorResId = ids[0];
        m.endUnableColor = readColor(view, a, R.styleable.ShapeBackgroundView_gradient_end_unable_color, ids);
        m.endUnableColorResId = ids[0];
        // getDimension returns pixels, already scaled from dp or sp.
        m.strokeWidth = a.getDimension(R.styleable.ShapeBackgroundView_stroke_width, 0);
        m.strokeDashWidth = a.getDimension(R.styleable.ShapeBackgroundView_stroke_dash_width, 0);
        m.strokeDashGap = a.getDimension(R.styleable.ShapeBackgroundView_stroke_dash_gap, 0);
        m.cornerRadius = a.getDimension(R.styleable.ShapeBackgroundView_corner_radius, 0);
        m.topLeftRadius = a.getDimension(R.styleable.ShapeBackgroundView_top_left_radius, 0);
        m.topRightRadius = a.getDimension(R.styleable.ShapeBackgroundView_top_right_radius, 0);
        m.bottomLeftRadius = a.getDimension(R.styleable.ShapeBackgroundView_bottom_left_radius, 0);
        m.bottomRightRadius = a.getDimension(R.styleable.ShapeBackgroundView_bottom_right_radius, 0);
        m.gradientAngle = a.getInt(R.styleable.ShapeBackgroundView_gradient_angle, 0);
        m.gradientType = a.getInt(R.styleable.ShapeBackgroundView_gradient_type, 0);
        m.gradientRadius = a.getDimension(R.styleable.ShapeBackgroundView_gradient_radius, 0);
        // 0.5 puts the gradient centre in the middle, the same default ShapeModel uses.
        m.gradientCenterX = a.getFloat(R.styleable.ShapeBackgroundView_gradient_center_x, 0.5f);
        m.gradientCenterY = a.getFloat(R.styleable.ShapeBackgroundView_gradient_center_y, 0.5f);
        m.bgModel = a.getInt(R.styleable.ShapeBackgroundView_bg_model, 0);
        m.shapeType = a.getInt(R.styleable.ShapeBackgroundView_shape_type, 0);
        m.whRatio = a.getFloat(R.styleable.ShapeBackgroundView_wh_ratio, 0);
        m.supportsRtl = a.getBoolean(R.styleable.ShapeBackgroundView_supportsRtl, true);
        a.recycle();
        return m;
    }

    /** An absent colour reads as 0 with the transparent id, so a skin change keeps it transparent. */
    private static int readColor(View view, TypedArray a, int index, int[] resId) {
        if (!a.hasValue(index)) {
            resId[0] = android.R.color.transparent;
            return 0;
        }
        // A literal colour in the tag has no resource id, so getResourceId yields 0 and the raw
        // value is returned with a recorded id of 0.
        int id = a.getResourceId(index, 0);
        resId[0] = id;
        if (id == 0) {
            return a.getColor(index, 0);
        }
        // In the layout editor preview the colour comes from plain resources instead of the skin
        // lookup.
        return view.isInEditMode() ? view.getResources().getColor(id) : BluedSkinUtils.getSkinColor(view.getContext(), id);
    }

    /** Redraws the view's background (and, for a ShapeTextView, its text colours) from its model. */
    public static void setShapeColor(ShapeView shapeView) {
        // Only a View can take a background, so any other ShapeView is ignored silently.
        if (!(shapeView instanceof View)) {
            return;
        }
        View view = (View) shapeView;
        ShapeModel m = shapeView.getShapeModel();
        // setBackground replaces whatever background was there, and a null from createBackground
        // clears it.
        view.setBackground(createBackground(view, m));
        // applyTextColor also refreshes the text gradient shader, so it runs after the model has
        // changed.
        if (view instanceof ShapeTextView) {
            ((ShapeTextView) view).applyTextColor(m);
        }
    }

    /**
     * bgModel picks the fill: 1 uses the model's drawables, 3 always a gradient, 0 a gradient only
     * when a normal gradient colour is nonzero, and any other value a solid fill. A
     * StateListDrawable is returned only when a pressed or disabled colour, a state stroke colour
     * or bgDefaultTouch is set; otherwise the plain normal drawable.
     */
    static Drawable createBackground(View view, ShapeModel m) {
        if (m.bgModel == 1) {
            if (m.bgDrawable == null && m.bgTouchDrawable == null && m.bgUnableDrawable == null) {
                // With no drawable at all the result is null, which clears the view's background.
                return null;
            }
            // StateListDrawable uses the first entry that matches, so the more specific states go
            // first. A pressed but disabled view shows the disabled drawable, and the empty state
            // set, which matches anything, must come last.
            StateListDrawable states = new StateListDrawable();
            if (m.bgUnableDrawable != null) {
                states.addState(new int[]{-android.R.attr.state_enabled}, m.bgUnableDrawable);
            }
            if (m.bgTouchDrawable != null) {
                states.addState(new int[]{android.R.attr.state_pressed}, m.bgTouchDrawable);
            }
            if (m.bgDrawable != null) {
                states.addState(new int[]{}, m.bgDrawable);
            }
            return states;
        }
        // Example: bgModel 0 with only solidColor set has all three gradient colours at 0, so it
        // draws solid; setting any normal gradient colour switches it to a gradient.
        boolean gradient = m.bgModel == 3
                || (m.bgModel == 0 && (m.startColor != 0 || m.centerColor != 0 || m.endColor != 0));
        // RTL needs both the model's flag and the view's resolved layout direction; with either
        // off, corners and angle are used as given.
        boolean rtl = m.supportsRtl && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        GradientDrawable normal = gradient
                ? gradientDrawable(m, rtl, m.startColor, m.centerColor, m.endColor, m.strokeColor)
                : solidDrawable(m, rtl, m.solidColor, m.strokeColor);
        boolean touchColors = gradient
                ? (m.startTouchColor != 0 || m.centerTouchColor != 0 || m.endTouchColor != 0)
                : m.solidTouchColor != 0;
        boolean unableColors = gradient
                ? (m.startUnableColor != 0 || m.centerUnableColor != 0 || m.endUnableColor != 0)
                : m.solidUnableColor != 0;
        // Nothing varies by state, so the single drawable is returned without a wrapper.
        if (!touchColors && !unableColors && !m.bgDefaultTouch
                && m.strokeTouchColor == 0 && m.strokeUnableColor == 0) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        // A disabled entry is added for a disabled fill, a disabled stroke or both; the stroke
        // falls back to the normal stroke colour when only the fill is set.
        if (unableColors || m.strokeUnableColor != 0) {
            int stroke = m.strokeUnableColor != 0 ? m.strokeUnableColor : m.strokeColor;
            // With only a disabled stroke set, the entry is the normal fill redrawn with that
            // stroke.
            states.addState(new int[]{-android.R.attr.state_enabled}, !unableColors
                    ? recolorStroke(gradient, m, rtl, stroke)
                    : gradient
                    ? gradientDrawable(m, rtl, m.startUnableColor, m.centerUnableColor, m.endUnableColor, stroke)
                    : solidDrawable(m, rtl, m.solidUnableColor, stroke));
        }
        if (touchColors || m.strokeTouchColor != 0 || m.bgDefaultTouch) {
            int stroke = m.strokeTouchColor != 0 ? m.strokeTouchColor : m.strokeColor;
            Drawable touch;
            if (touchColors) {
                touch = gradient
                        ? gradientDrawable(m, rtl, m.startTouchColor, m.centerTouchColor, m.endTouchColor, stroke)
                        : solidDrawable(m, rtl, m.solidTouchColor, stroke);
            } else {
                // With no pressed fill, the entry is the normal fill with the pressed or normal
                // stroke. recolorStroke builds a new drawable, so the alpha below dims only the
                // pressed state.
                touch = recolorStroke(gradient, m, rtl, stroke);
                // 0xB3 is 179 of 255, about 70 percent opacity; a pressed fill colour, when set,
                // takes this branch's place and is not dimmed.
                if (m.bgDefaultTouch) {
                    // the default touch feedback: the normal shape, dimmed
                    touch.setAlpha(0xB3);
                }
            }
            states.addState(new int[]{android.R.attr.state_pressed}, touch);
        }
        // Added last because its empty state set matches every state and would hide any entry
        // added after it.
        states.addState(new int[]{}, normal);
        return states;
    }

    /**
     * The normal fill, gradient or solid, with another stroke colour, for states that change only
     * the stroke.
     */
    private static GradientDrawable recolorStroke(boolean gradient, ShapeModel m, boolean rtl, int stroke) {
        return gradient
                ? gradientDrawable(m, rtl, m.startColor, m.centerColor, m.endColor, stroke)
                : solidDrawable(m, rtl, m.solidColor, stroke);
    }

    private static GradientDrawable solidDrawable(ShapeModel m, boolean rtl, int color, int strokeColor) {
        GradientDrawable d = baseDrawable(m, rtl, strokeColor);
        d.setColor(color);
        return d;
    }

    private static GradientDrawable gradientDrawable(ShapeModel m, boolean rtl, int start, int center, int end,
                                                     int strokeColor) {
        GradientDrawable d = baseDrawable(m, rtl, strokeColor);
        // A centre colour of 0 counts as unset and gives a two-stop gradient; e.g. start red,
        // centre 0, end blue gives {red, blue}.
        d.setColors(center != 0 ? new int[]{start, center, end} : new int[]{start, end});
        d.setGradientType(m.gradientType);
        // The radius only affects a radial gradient; it is in pixels as read from the tag.
        if (m.gradientType == GradientDrawable.RADIAL_GRADIENT) {
            d.setGradientRadius(m.gradientRadius);
        }
        d.setGradientCenter(m.gradientCenterX, m.gradientCenterY);
        d.setOrientation(orientation(m.gradientAngle, rtl));
        return d;
    }

    /**
     * The shared base of every state drawable: shape, corners and an optional stroke. The caller
     * sets the fill.
     */
    private static GradientDrawable baseDrawable(ShapeModel m, boolean rtl, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(m.shapeType);
        // Any nonzero per-corner radius wins over cornerRadius, which is why setCornerRadius
        // zeroes them.
        if (m.topLeftRadius != 0 || m.topRightRadius != 0 || m.bottomLeftRadius != 0 || m.bottomRightRadius != 0) {
            // In RTL left and right swap: a top-left radius of 8 with the rest at 0 lands on the
            // top-right corner.
            float tl = rtl ? m.topRightRadius : m.topLeftRadius;
            float tr = rtl ? m.topLeftRadius : m.topRightRadius;
            float br = rtl ? m.bottomLeftRadius : m.bottomRightRadius;
            float bl = rtl ? m.bottomRightRadius : m.bottomLeftRadius;
            // setCornerRadii takes an x and y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left.
            d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            d.setCornerRadius(m.cornerRadius);
        }
        // There is no stroke at width 0 or less. The width is rounded to whole pixels (1.5 becomes
        // 2), while dash width and gap stay fractional.
        if (m.strokeWidth > 0) {
            d.setStroke(Math.round(m.strokeWidth), strokeColor, m.strokeDashWidth, m.strokeDashGap);
        }
        return d;
    }

    /** The gradient direction for an angle in degrees (multiples of 45), mirrored in RTL. */
    static GradientDrawable.Orientation orientation(int angle, boolean rtl) {
        // Brings any int into 0..359, negatives included: -90 gives ((-90 % 360) + 360) % 360 =
        // 270, top to bottom.
        int a = ((angle % 360) + 360) % 360;
        if (rtl) {
            // Mirrors across the vertical axis, a becoming 180 - a modulo 360. 0 turns into 180,
            // right to left, and 45 into 135, while 90 stays 90 because a vertical gradient needs
            // no mirroring.
            a = (540 - a) % 360;
        }
        switch (a) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            // An angle that is not a multiple of 45, such as 30, falls through to left to right,
            // the same as 0.
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * Resolves the colour for the skin through the view's context; the ShapeView has to be a View
     * or the cast throws.
     */
    private static int color(ShapeView view, int colorResId) {
        return BluedSkinUtils.getSkinColor(((View) view).getContext(), colorResId);
    }

    public static ShapeModel getShapeModel(ShapeView view) {
        return view.getShapeModel();
    }

    public static void setShapeModel(ShapeView view, ShapeModel shapeModel) {
        view.setShapeModel(shapeModel);
    }

    /**
     * Only the mode changes, and the redraw uses the colours already in the model; e.g. 3 forces a
     * gradient from the gradient colours even when they are all 0.
     */
    public static void setBgModel(ShapeView view, int bgModel) {
        ShapeModel m = view.getShapeModel();
        m.bgModel = bgModel;
        view.setShapeModel(m);
    }

    /**
     * Clears the per-corner radii, since baseDrawable ignores cornerRadius while any of them is
     * nonzero.
     */
    public static void setCornerRadius(ShapeView view, float radius) {
        ShapeModel m = view.getShapeModel();
        m.cornerRadius = radius;
        m.topLeftRadius = m.topRightRadius = m.bottomLeftRadius = m.bottomRightRadius = 0;
        view.setShapeModel(m);
    }

    /**
     * Stores the id next to the value resolved now, as every colour setter below does.
     */
    public static void setSolidColor(ShapeView view, int colorResId) {
        ShapeModel m = view.getShapeModel();
        m.solidColorResId = colorResId;
        m.solidColor = color(view, colorResId);
        view.setShapeModel(m);
    }

    public static void setStrokeColor(ShapeView view, int colorResId) {
        ShapeModel m = view.getShapeModel();
        m.strokeColorResId = colorResId;
        m.strokeColor = color(view, colorResId);
        view.setShapeModel(m);
    }

    /**
     * Width 0 removes the stroke, and a dash width of 0 draws a solid line.
     */
    public static void setStrokeWidth(ShapeView view, float width, float dashWidth, float dashGap) {
        ShapeModel m = view.getShapeModel();
        m.strokeWidth = width;
        m.strokeDashWidth = dashWidth;
        m.strokeDashGap = dashGap;
        view.setShapeModel(m);
    }

    /**
     * Passes the transparent resource as the centre, which gives a two-stop gradient when it
     * resolves to 0.
     */
    public static void setGradientColor(ShapeView view, int startResId, int endResId) {
        setGradientColor(view, startResId, android.R.color.transparent, endResId);
    }

    /**
     * bgModel is left alone: under mode 0, one nonzero start, centre or end colour is enough to
     * switch the background to a gradient.
     */
    public static void setGradientColor(ShapeView view, int startResId, int centerResId, int endResId) {
        ShapeModel m = view.getShapeModel();
        m.startColorResId = startResId;
        m.centerColorResId = centerResId;
        m.endColorResId = endResId;
        m.startColor = color(view, startResId);
        m.centerColor = color(view, centerResId);
        m.endColor = color(view, endResId);
        view.setShapeModel(m);
    }

    /**
     * Any nonzero pressed gradient colour makes createBackground add a pressed entry.
     */
    public static void setGradientTouchColor(ShapeView view, int startResId, int endResId) {
        setGradientTouchColor(view, startResId, android.R.color.transparent, endResId);
    }

    public static void setGradientTouchColor(ShapeView view, int startResId, int centerResId, int endResId) {
        ShapeModel m = view.getShapeModel();
        m.startTouchColorResId = startResId;
        m.centerTouchColorResId = centerResId;
        m.endTouchColorResId = endResId;
        m.startTouchColor = color(view, startResId);
        m.centerTouchColor = color(view, centerResId);
        m.endTouchColor = color(view, endResId);
        view.setShapeModel(m);
    }

    /**
     * Any nonzero disabled gradient colour makes createBackground add a disabled entry.
     */
    public static void setGradientUnableColor(ShapeView view, int startResId, int endResId) {
        setGradientUnableColor(view, startResId, android.R.color.transparent, endResId);
    }

    public static void setGradientUnableColor(ShapeView view, int startResId, int centerResId, int endResId) {
        ShapeModel m = view.getShapeModel();
        m.startUnableColorResId = startResId;
        m.centerUnableColorResId = centerResId;
        m.endUnableColorResId = endResId;
        m.startUnableColor = color(view, startResId);
        m.centerUnableColor = color(view, centerResId);
        m.endUnableColor = color(view, endResId);
        view.setShapeModel(m);
    }

    /** A plain text colour; it replaces a text gradient. */
    public static void setTextColor(ShapeTextView view, int colorResId) {
        ShapeModel m = view.getShapeModel();
        m.textColor = color(view, colorResId);
        // Zeroing both gradient colours makes updateTextShader drop the text shader, so the plain
        // colour shows.
        m.textStartColor = m.textEndColor = 0;
        m.textStartColorResId = m.textEndColorResId = 0;
        view.setShapeModel(m);
    }

    /** Plain text colours when enabled, while pressed and when disabled. */
    public static void setTextColor(ShapeTextView view, int colorResId, int touchColorResId, int unableColorResId) {
        ShapeModel m = view.getShapeModel();
        m.textColor = color(view, colorResId);
        m.textTouchColor = color(view, touchColorResId);
        m.textUnableColor = color(view, unableColorResId);
        // This also drops any text gradient, as the one-colour form does.
        m.textStartColor = m.textEndColor = 0;
        m.textStartColorResId = m.textEndColorResId = 0;
        view.setShapeModel(m);
    }

    /** A text gradient from start to end colour, left to right. */
    public static void setTextStarTAndEndColor(ShapeTextView view, int startResId, int endResId) {
        // textColor is left as it is. The gradient is built in updateTextShader and needs the
        // view's width, so it shows only once the view has been laid out.
        ShapeModel m = view.getShapeModel();
        m.textStartColorResId = startResId;
        m.textEndColorResId = endResId;
        m.textStartColor = color(view, startResId);
        m.textEndColor = color(view, endResId);
        view.setShapeModel(m);
    }
}
