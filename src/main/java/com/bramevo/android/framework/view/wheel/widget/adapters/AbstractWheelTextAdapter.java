/*
 * Turns an index into a text row for a wheel. getItem checks the index against getItemsCount and
 * builds a view only when no convertView is given: the item layout if one is set, otherwise a
 * centred single-line TextView. It then finds the text view and binds getItemText to it, so
 * subclasses supply only the count and the texts.
 */
package com.bramevo.android.framework.view.wheel.widget.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel items that are texts: each item is the item layout (or a plain centred TextView without
 * one) with getItemText in its text view (the view of itemTextResource, or the layout itself).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int DEFAULT_TEXT_SIZE = 24;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, 0, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** Text size in sp of items that are plain text views. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            // Inflated without attaching, so the parent only lends layout params.
            if (itemResourceId != 0) {
                view = inflater.inflate(itemResourceId, parent, false);
            } else {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                text.setSingleLine(true);
                view = text;
            }
        }
        // With a text resource id the text view is looked up inside the item; without one the item
        // itself must be a TextView, otherwise no text is set.
        TextView textView = itemTextResourceId != 0 ? view.findViewById(itemTextResourceId)
                : view instanceof TextView ? (TextView) view : null;
        if (textView != null) {
            CharSequence text = getItemText(index);
            // Null text shows as empty, so a reused view doesn't keep its old text.
            textView.setText(text == null ? "" : text);
        }
        return view;
    }
}
