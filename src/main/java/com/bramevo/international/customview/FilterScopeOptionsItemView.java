/*
 * A filter row that shows a title and the chosen value, and on tap expands into either one picker
 * for a single value or two pickers for a from-to range. The row's click flips the selected state
 * of the arrow icon and shows or hides the body that matches singleMode; an item click listener
 * may consume the tap first. Range state lives in leftIndex, an ascending index into scopeArray,
 * and rightIndex, an index into the reversed scopeDisplayArray. Callers set the arrays first and
 * the defaults after; each picker change passes through onValueChange, which keeps the ends from
 * crossing, rewrites the content text and notifies listeners.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.module.ui.view.NumberPickerView;
import com.bramevo.international.R;
import com.bramevo.international.utils.ResourceUtils;

public class FilterScopeOptionsItemView extends FrameLayout implements NumberPickerView.OnValueChangeListener {
    public View rootView;
    public TextView titleView;
    public String title;
    public ImageView titleRightIconView;
    public int titleRightIconRes;
    public TextView scopeContentView;
    /**
     * Its selected state records whether the body is expanded, and the click handler reads it to
     * decide between showing and hiding.
     */
    public ImageView showScopeIconView;
    public LinearLayout singleScopeBodyLayout;
    public NumberPickerView singlePicker;
    public LinearLayout scopeBodyLayout;
    public NumberPickerView leftPicker;
    public NumberPickerView rightPicker;

    public String[] singleScopeArray; // 单个选项时的数组
    public String[] scopeArray;
    /**
     * First and last entries joined by "-", for example "20-24"; refreshScopeText compares against
     * it to detect that the full range is chosen.
     */
    public String scopeRangeText;
    /**
     * Holds scopeArray in reverse order with the unit appended, and is used as the right picker's
     * labels, so right picker value 0 is the largest entry.
     */
    public String[] scopeDisplayArray;
    public boolean wrapSelectorWheel = false;
    /**
     * Chooses which body the click toggles and which picker is passed to the show listener; it is
     * read only from the layout attribute.
     */
    public boolean singleMode = false;
    public String unit;
    public int leftIndex;
    /**
     * Counted from the top of the range: the ascending end index is scopeArray.length - 1 -
     * rightIndex, and 0 means the largest value is chosen.
     */
    public int rightIndex;
    public int singleValueIndex;
    public OnSingleValueChangeListener onSingleValueChangeListener;
    public OnValueChangeListener onValueChangeListener;
    public OnItemClickListener onItemClickListener;
    public OnShowScopeBodyViewListener onShowScopeBodyViewListener;

    public FilterScopeOptionsItemView(Context context) {
        this(context, null);
    }

    public FilterScopeOptionsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterScopeOptionsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated with this view as parent, so rootView is this FrameLayout and the
        // lookups below search the inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.filter_scope_options_item_view, this);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FilterItemView);
            singleMode = typedArray.getBoolean(R.styleable.FilterItemView_item_isSingle_options, false);
            wrapSelectorWheel = typedArray.getBoolean(R.styleable.FilterItemView_item_WrapSelectorWheel, false);
            // The title and unit attributes may be a resource reference or a literal string; a
            // nonzero id is resolved through ResourceUtils, otherwise the raw string is kept.
            int titleResId = typedArray.getResourceId(R.styleable.FilterItemView_item_title_text, 0);
            String title = typedArray.getString(R.styleable.FilterItemView_item_title_text);
            titleRightIconRes = typedArray.getResourceId(R.styleable.FilterItemView_item_title_rightIvRes, 0);
            int unitResId = typedArray.getResourceId(R.styleable.FilterItemView_item_scopeUnit_text, 0);
            String unit = typedArray.getString(R.styleable.FilterItemView_item_scopeUnit_text);
            typedArray.recycle();

            if (titleResId != 0) {
                this.title = ResourceUtils.getString(titleResId);
            } else {
                this.title = title;
            }
            if (unitResId != 0) {
                this.unit = ResourceUtils.getString(unitResId);
            } else {
                this.unit = unit;
            }
        }

        titleView = rootView.findViewById(R.id.tv_title);
        titleRightIconView = rootView.findViewById(R.id.iv_title_right);
        scopeContentView = rootView.findViewById(R.id.tv_scope_content);
        showScopeIconView = rootView.findViewById(R.id.iv_show_scope);
        showScopeIconView.setSelected(false);

        // A listener whose onClick returns true consumes the tap and the body stays as it is;
        // otherwise the arrow's selected state flips and the matching body opens or closes.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (onItemClickListener.onClick()) {
                        return;
                    }
                }

                if (showScopeIconView.isSelected()) {
                    showScopeIconView.setSelected(false);
                    hideScopeBody();
                } else {
                    showScopeIconView.setSelected(true);
                    showScopeBody();
                }
            }
        });

        singleScopeBodyLayout = rootView.findViewById(R.id.ll_scope_single_body);
        singlePicker = rootView.findViewById(R.id.picker_single);
        scopeBodyLayout = rootView.findViewById(R.id.ll_scope_body);
        leftPicker = rootView.findViewById(R.id.picker_left);
        rightPicker = rootView.findViewById(R.id.picker_right);

        // Here title refers to the field, because the local of the same name exists only inside
        // the attribute block; a blank title leaves the layout's text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (titleRightIconRes != 0) {
            titleRightIconView.setImageResource(titleRightIconRes);
            titleRightIconView.setVisibility(VISIBLE);
        }

        // Both bodies start hidden, so the row opens collapsed whatever singleMode says.
        singleScopeBodyLayout.setVisibility(View.GONE);
        scopeBodyLayout.setVisibility(View.GONE);

        // All three pickers share the wrap setting and this view as their listener, so
        // onValueChange tells them apart by identity.
        singlePicker.setWrapSelectorWheel(wrapSelectorWheel);
        singlePicker.setOnValueChangedListener(this);
        leftPicker.setWrapSelectorWheel(wrapSelectorWheel);
        leftPicker.setOnValueChangedListener(this);
        rightPicker.setWrapSelectorWheel(wrapSelectorWheel);
        rightPicker.setOnValueChangedListener(this);
    }

    /**
     * Hides only the body of the current mode; the arrow's selected state is set by the caller.
     */
    public final void hideScopeBody() {
        if (singleMode) {
            singleScopeBodyLayout.setVisibility(GONE);
        } else {
            scopeBodyLayout.setVisibility(GONE);
        }
    }

    /**
     * Opening one body closes the other, and the listener receives the picker of the shown body,
     * the left picker in range mode.
     */
    public final void showScopeBody() {
        if (singleMode) {
            singleScopeBodyLayout.setVisibility(View.VISIBLE);
            scopeBodyLayout.setVisibility(View.GONE);
            if (onShowScopeBodyViewListener != null) {
                onShowScopeBodyViewListener.showScopeBodyView(singlePicker);
            }
        } else {
            scopeBodyLayout.setVisibility(View.VISIBLE);
            singleScopeBodyLayout.setVisibility(View.GONE);
            if (onShowScopeBodyViewListener != null) {
                onShowScopeBodyViewListener.showScopeBodyView(leftPicker);
            }
        }
    }

    /**
     * Builds the text from leftIndex and the ascending end index. Example: scopeArray
     * {"20","21","22","23","24"}, unit "cm", leftIndex 1, rightIndex 0 gives "21-24", which
     * differs from "20-24", so color_809BFF is used, and the final text is "21-24+cm".
     */
    public final void refreshScopeText() {
        String startScope = "";
        String endScope = "";
        if (scopeArray != null) {
            if (scopeArray.length > leftIndex) {
                startScope = scopeArray[leftIndex];
                if (scopeArray.length > scopeArray.length - 1 - rightIndex) {
                    endScope = scopeArray[scopeArray.length - 1 - rightIndex];
                }
            }
        }

        if (scopeContentView != null) {
            String content;
            // When both ends point at the same entry, one value is shown instead of "x-x".
            if (leftIndex == scopeArray.length - 1 - rightIndex) { // 左右取值相等
                content = startScope; // 如“48”
            } else {
                content = startScope + "-" + endScope;  // 如“20-22”
            }

            // The full range keeps color_80FFFFFF, and any narrower choice is shown in
            // color_809BFF; the check runs before "+" and the unit are appended.
            if (content.equals(scopeRangeText)) {
                scopeContentView.setTextColor(getContext().getResources().getColor(R.color.color_80FFFFFF));
            } else {
                scopeContentView.setTextColor(getContext().getResources().getColor(R.color.color_809BFF));
            }

            if (rightIndex == 0) { // 右侧取到最大值时加“+”
                content = content + "+";
            }
            content = content + unit;

            scopeContentView.setText(content);
        }
    }

    /**
     * An index outside singleScopeArray, or a null array, yields just the unit text.
     */
    public final void refreshSingleText() {
        String scopeText = "";
        if (singleScopeArray != null) {
            if (singleScopeArray.length > singleValueIndex)
                scopeText = singleScopeArray[singleValueIndex];
        }
        scopeText = scopeText + unit;
        if (scopeContentView != null) {
            scopeContentView.setText(scopeText);
        }
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        if (picker != null) {
            if (picker == singlePicker) {
                // A value up to the array length is stored; refreshSingleText then shows only the
                // unit when it equals the length.
                if (newVal <= singleScopeArray.length) {
                    singleValueIndex = newVal;
                }

                refreshSingleText();

                if (onSingleValueChangeListener != null) {
                    onSingleValueChangeListener.onValueChange(singleValueIndex);
                }
            } else {
                // With five entries and rightIndex 2 the end is index 2; moving left to 3 crosses
                // it, so rightIndex becomes 1, the end moves to index 3 and the right picker
                // scrolls to match.
                if (picker == leftPicker) {
                    if (newVal < scopeArray.length) {
                        leftIndex = newVal;
                        // 与右侧交叉时，更新右边
                        if (newVal >= scopeDisplayArray.length - 1 - rightIndex) {
                            rightIndex = scopeDisplayArray.length - 1 - newVal;
                            rightPicker.smoothScrollToValue(rightIndex);
                        }
                    }
                } else if (picker == rightPicker) {
                    if (newVal < scopeDisplayArray.length) {
                        rightIndex = newVal;
                        // 与左侧交叉时，更新左边
                        if (newVal >= scopeArray.length - 1 - leftIndex) {
                            leftIndex = scopeArray.length - 1 - newVal;
                            leftPicker.smoothScrollToValue(leftIndex);
                        }
                    }
                }

                refreshScopeText();
                if (onValueChangeListener != null) {
                    // The listener receives both ends as ascending indices into scopeArray, not
                    // the raw right picker value.
                    onValueChangeListener.onValueChange(leftIndex, scopeArray.length - 1 - rightIndex);
                }
            }
        }
    }

    /**
     * rightIndex here is an ascending index and is turned into the reversed form; both ends are
     * then clamped to 0..length-1. Example: length 5, right 3 gives stored rightIndex 1. Nothing
     * happens beyond storing leftIndex while scopeArray is null.
     */
    public void setDefaultValue(int leftIndex, int rightIndex) {
        this.leftIndex = leftIndex;

        if (scopeArray != null) {
            this.rightIndex = scopeArray.length - 1 - rightIndex;
            // left
            if (leftIndex < 0) {
                this.leftIndex = 0;
            } else if (leftIndex > scopeArray.length - 1) {
                this.leftIndex = scopeArray.length - 1;
            }

            // right
            if (this.rightIndex < 0) {
                this.rightIndex = 0;
            } else if (this.rightIndex > scopeArray.length - 1) {
                this.rightIndex = scopeArray.length - 1;
            }

            // The text updates at once, while the pickers receive their values 200 ms later on
            // their own message queues, read from the fields at that time.
            refreshScopeText();

            // delay
            leftPicker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (leftPicker != null) {
                        leftPicker.setValue(FilterScopeOptionsItemView.this.leftIndex);
                    }
                }
            }, 200);
            rightPicker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rightPicker != null) {
                        rightPicker.setValue(FilterScopeOptionsItemView.this.rightIndex);
                    }
                }
            }, 200);
        }
    }

    /**
     * The index is stored and scrolled to without a range check; refreshSingleText guards the
     * array access.
     */
    public void setDefaultValue(int value) {
        this.singleValueIndex = value;
        singlePicker.smoothScrollToValue(singleValueIndex);

        refreshSingleText();
    }

    /**
     * Only stores the unit: it shows at the next text refresh and reaches the right picker's
     * labels only through a later setScopeArray.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * A blank title keeps the text already shown, although the field is still overwritten.
     */
    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(title);
        }
    }

    /**
     * A zero resource leaves the icon view as it was, including its visibility.
     */
    public void setTitleRightIcon(int res) {
        this.titleRightIconRes = res;
        if (titleRightIconRes != 0) {
            titleRightIconView.setImageResource(titleRightIconRes);
            titleRightIconView.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title, int res) {
        this.title = title;
        titleRightIconRes = res;

        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(title);
        }

        if (titleRightIconRes != 0) {
            titleRightIconView.setImageResource(titleRightIconRes);
            titleRightIconView.setVisibility(VISIBLE);
        }
    }

    public void setSingleScopeArray(String[] scopeArray, int minValue, int maxValue, int defaultValue) {
        setSingleScopeArray(scopeArray, minValue, maxValue);
        setDefaultValue(defaultValue);
    }


    /**
     * Displayed values are set before the bounds, and min and max index into the given array.
     */
    public void setSingleScopeArray(String[] scopeArray, int minValue, int maxValue) {
        this.singleScopeArray = scopeArray;
        singlePicker.setDisplayedValues(singleScopeArray, false);
        singlePicker.setMinValue(minValue);
        singlePicker.setMaxValue(maxValue);
    }

    public void setScopeArray(String[] scopeArray, int minValue, int maxValue, int leftDefault, int rightDefault) {
        setScopeArray(scopeArray, minValue, maxValue);
        setDefaultValue(leftDefault, rightDefault);
    }

    /**
     * Set the unit before this call, because it is copied into the right picker's labels here.
     * maxValue is capped at the last index but minValue is passed on unchanged, and both pickers
     * get the same bounds.
     */
    public void setScopeArray(String[] scopeArray, int minValue, int maxValue) {
        this.scopeArray = scopeArray;

        if (scopeArray != null) {
            scopeRangeText = this.scopeArray[0] + "-" + this.scopeArray[scopeArray.length - 1];

            scopeDisplayArray = new String[this.scopeArray.length];
            for (int i = scopeArray.length - 1; i >= 0; i--) {
                scopeDisplayArray[scopeArray.length - 1 - i] = this.scopeArray[i] + this.unit;
            }

            if (maxValue > scopeArray.length - 1) {
                maxValue = scopeArray.length - 1;
            }

            leftPicker.setDisplayedValues(this.scopeArray, false);
            leftPicker.setMinValue(minValue);
            leftPicker.setMaxValue(maxValue);
            rightPicker.setDisplayedValues(scopeDisplayArray, false);
            rightPicker.setMinValue(minValue);
            rightPicker.setMaxValue(maxValue);
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        this.onValueChangeListener = onValueChangedListener;
    }

    public void setOnSingleValueChangeListener(OnSingleValueChangeListener onSingleValueChangedListener) {
        this.onSingleValueChangeListener = onSingleValueChangedListener;
    }

    /**
     * Both arguments are ascending indices into scopeArray: the start, then the end.
     */
    public interface OnValueChangeListener {

        void onValueChange(int leftIndex, int rightIndex);
    }

    public interface OnSingleValueChangeListener {

        void onValueChange(int value);
    }

    public interface OnShowScopeBodyViewListener {

        void showScopeBodyView(View view);
    }

    /**
     * Returning true consumes the row tap so the body neither opens nor closes.
     */
    public interface OnItemClickListener {
        boolean onClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setShowScopeBodyViewListener(OnShowScopeBodyViewListener listener) {
        this.onShowScopeBodyViewListener = listener;
    }
}
