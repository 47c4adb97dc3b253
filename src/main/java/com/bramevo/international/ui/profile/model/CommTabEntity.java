/*
 * Holds a title that the tab layout reads through getTabTitle; both icon getters return 0, meaning
 * no drawable resource.
 */
package com.bramevo.international.ui.profile.model;

import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity;

/** A text-only tab of a CommonTabLayout. */
public class CommTabEntity implements CustomTabEntity {
    public String title;

    public CommTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
