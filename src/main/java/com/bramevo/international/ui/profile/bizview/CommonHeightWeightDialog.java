/*
 * Builds its views in code each time showDialog runs: a unit radio group above two side-by-side
 * NumberPickers. Picker values are plain numbers (cm or inches for height, kg or lbs for weight),
 * and their displayed texts come from heightText and weightText, which read the metric field.
 * fillPickers sets that field before filling, so texts and listener results follow the unit in
 * use. Switching units converts the current values and refills both pickers.
 */
package com.bramevo.international.ui.profile.bizview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks height and weight, in metric ("172 cm", "65 kg") or imperial ("5'8\"", "143 lbs") units,
 * switched by two unit buttons. The listener hears whether the user confirmed, whether the values
 * are metric, and the picked height and weight as texts in the same forms that setDefault takes.
 */
public class CommonHeightWeightDialog {

    public interface OnSelectListener {
        void onSelected(boolean ok, boolean isMetric, String height, String weight);
    }

    /**
     * Metric ranges are heights of 140-220 cm and weights of 30-200 kg, one picker step per unit.
     */
    private static final int MIN_CM = 140, MAX_CM = 220, MIN_KG = 30, MAX_KG = 200;
    /**
     * Imperial heights are counted in inches, from 48 (4'0") to 90 (7'6"). Weights run from 70 to
     * 440 lbs.
     */
    private static final int MIN_INCH = 4 * 12, MAX_INCH = 7 * 12 + 6, MIN_LBS = 70, MAX_LBS = 440;

    private final Context context;
    private final OnSelectListener listener;
    /**
     * Default button labels, used when setDialogTitle is not called.
     */
    private String metricTitle = "cm/kg";
    private String imperialTitle = "ft/lb";
    private String defaultHeight;
    private String defaultWeight;
    private boolean metric = true;
    private NumberPicker heightPicker;
    private NumberPicker weightPicker;
    private AlertDialog dialog;

    public CommonHeightWeightDialog(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The labels of the two unit buttons. */
    public void setDialogTitle(String metricTitle, String imperialTitle) {
        this.metricTitle = metricTitle;
        this.imperialTitle = imperialTitle;
    }

    /** The values shown first; their form ("cm" or feet and inches) picks the unit. */
    public void setDefault(String height, String weight) {
        defaultHeight = height;
        defaultWeight = weight;
        // A height with an apostrophe, such as 5'8", selects imperial. A null height or "172 cm"
        // selects metric. Weight plays no part in the choice.
        metric = height == null || !height.contains("'");
    }

    public void showDialog() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup units = new RadioGroup(context);
        units.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton metricButton = new RadioButton(context);
        // Fixed ids let the check-change listener tell the two buttons apart.
        metricButton.setId(android.R.id.button1);
        metricButton.setText(metricTitle);
        RadioButton imperialButton = new RadioButton(context);
        imperialButton.setId(android.R.id.button2);
        imperialButton.setText(imperialTitle);
        units.addView(metricButton);
        units.addView(imperialButton);
        root.addView(units);
        LinearLayout pickers = new LinearLayout(context);
        heightPicker = new NumberPicker(context);
        weightPicker = new NumberPicker(context);
        pickers.addView(heightPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(weightPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(pickers);

        // Missing defaults parse as 0 and are clamped to each range's lowest value.
        fillPickers(metric, number(defaultHeight), number(defaultWeight));
        // The button is checked before the listener is attached, so this first check runs no
        // conversion.
        units.check(metric ? metricButton.getId() : imperialButton.getId());
        units.setOnCheckedChangeListener((group, checkedId) -> {
            boolean toMetric = checkedId == metricButton.getId();
            // Tapping the button of the unit already in use changes nothing.
            if (toMetric == metric) {
                return;
            }
            // the picked values carry over into the other unit
            int height = heightPicker.getValue();
            int weight = weightPicker.getValue();
            if (toMetric) {
                // Converts inches to cm and pounds to kg: 68 in and 150 lbs become 173 cm and 68
                // kg.
                fillPickers(true, (int) Math.round(height * 2.54), (int) Math.round(weight / 2.2));
            } else {
                // Converts cm to inches and kg to pounds: 172 cm and 65 kg become 68 in (5'8") and
                // 143 lbs. The results are then clamped by fill.
                fillPickers(false, (int) Math.round(height / 2.54), (int) Math.round(weight * 2.2));
            }
        });

        // Both buttons read the pickers at tap time and pass metric as last set by fillPickers.
        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onSelected(true, metric, heightText(heightPicker.getValue()), weightText(weightPicker.getValue())))
                .setNegativeButton(android.R.string.cancel, (d, which) ->
                        listener.onSelected(false, metric, heightText(heightPicker.getValue()), weightText(weightPicker.getValue())))
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void fillPickers(boolean metric, int height, int weight) {
        // metric must be set before fill, since heightText and weightText read it to build the
        // texts.
        this.metric = metric;
        fill(heightPicker, metric ? MIN_CM : MIN_INCH, metric ? MAX_CM : MAX_INCH, height, true);
        fill(weightPicker, metric ? MIN_KG : MIN_LBS, metric ? MAX_KG : MAX_LBS, weight, false);
    }

    /**
     * Picker values are the numbers themselves, from min to max, each shown as its text; 48 inches
     * shows as 4'0".
     */
    private void fill(NumberPicker picker, int min, int max, int value, boolean height) {
        List<String> texts = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            texts.add(height ? heightText(i) : weightText(i));
        }
        // The old texts are dropped before the range changes, since NumberPicker rejects a range
        // wider than the current text array. Going from 81 cm heights to 43 inch heights would hit
        // this.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(texts.toArray(new String[0]));
        picker.setWrapSelectorWheel(false);
        // Out-of-range values are clamped: 0 shows the minimum, and 250 cm shows 220 cm.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /** A height of n cm (metric) or n inches (imperial) as text. */
    private String heightText(int n) {
        // Imperial splits the inches into feet and inches, so 70 gives 5'10".
        return metric ? n + " cm" : n / 12 + "'" + n % 12 + "\"";
    }

    private String weightText(int n) {
        return metric ? n + " kg" : n + " lbs";
    }

    /** The number in a value text: cm, kg or lbs, or inches for a feet-and-inches height. */
    private static int number(String text) {
        // A missing text counts as 0, which fill clamps to the minimum.
        if (text == null) {
            return 0;
        }
        if (text.contains("'")) {
            String[] parts = text.split("'");
            // The result is feet times 12 plus inches. "5'8"" splits into "5" and "8"", giving 68,
            // while "5'" has no second part and gives 60.
            return parse(parts[0]) * 12 + (parts.length > 1 ? parse(parts[1]) : 0);
        }
        return parse(text);
    }

    private static int parse(String text) {
        // Every non-digit is dropped, so "172 cm" gives 172, and a text with no digits gives 0.
        String digits = text.replaceAll("[^0-9]", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
