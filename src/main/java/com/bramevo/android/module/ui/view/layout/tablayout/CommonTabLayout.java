/*
 * Turns a list of CustomTabEntity items into plain titles and hands them to
 * PageSlidingTabLayout.setTitles, which builds the tabs. Only the titles are used, and a null
 * title becomes an empty tab label.
 */
package com.bramevo.android.module.ui.view.layout.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/** A tab row whose tabs come from CustomTabEntity items, with or without a pager under it. */
public class CommonTabLayout extends PageSlidingTabLayout {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(List<? extends CustomTabEntity> tabEntities) {
        // The exception is thrown before setTitles, so the tabs shown before a bad call stay as
        // they were.
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY");
        }
        List<String> names = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            names.add(entity.getTabTitle() == null ? "" : entity.getTabTitle());
        }
        setTitles(names);
    }
}
