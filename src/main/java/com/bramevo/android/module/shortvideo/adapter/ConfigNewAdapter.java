/*
 * Renders a strip of recording config buttons from ConfigData's parallel lists and turns taps into
 * ObserverMgr events. Item ids 0 to 7 are labelled music, beauty, filter, countdown, volume,
 * cover, switch camera and flash in the switch comments. Each item gets an equal share of the
 * portrait screen width minus a 44dp margin. Callers change state through switchPage,
 * onSectionCountChanged, onUpdateFilter, onUpdateFlash and onUpdateTimeDownFlash. These edit
 * ConfigData and then notify the RecyclerView. The lists ids, icons, names, alphas and activateds
 * are indexed together, so each insert or removal must touch all five at the same index.
 */
package com.bramevo.android.module.shortvideo.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.base.data_statistics.StatisticsProxy;
import com.bramevo.android.module.shortvideo.R;
import com.bramevo.android.module.shortvideo.manager.ObserverMgr;
import com.bramevo.android.module.shortvideo.model.CommonModel;
import com.bramevo.android.module.shortvideo.model.ConfigData;
import com.bramevo.android.module.shortvideo.model.EventType;
import com.bramevo.android.module.shortvideo.model.FilterItem;
import com.bramevo.android.module.shortvideo.utils.StvLogUtils;
import com.bramevo.android.module.shortvideo.utils.StvViewUtils;
import com.bramevo.android.module.shortvideo.utils.VideoConfigData;

public class ConfigNewAdapter extends RecyclerView.Adapter<ConfigNewAdapter.MyViewHolder>   {
    //tag
    private final static String TAG = "ConfigNewAdapter";

    /**
     * Set by switchPage; a countdown tap posts the statistics log only while this is below 60.
     */
    private int countdownSeconds;
    private int pageType;
    /**
     * Set by switchPage; onSectionCountChanged does anything only when this equals 1.
     */
    private int mode;

    /**
     * Last visibility requested through onUpdateFlash.
     */
    private boolean flashOn = false;
    /**
     * Last visibility requested through onUpdateTimeDownFlash.
     */
    private boolean timeDownOn = true;
    /**
     * Adapter-level flash state; setData uses it for item 7 instead of the per-item flag from
     * ConfigData.
     */
    private boolean flashActivated = false;
    /**
     * Adapter-level beauty state; setData uses it for item 1 instead of the per-item flag and to
     * choose that item's label.
     */
    private boolean beautyActivated = true;

    private final CommonModel commonModel;
    /**
     * 44dp in pixels, subtracted from the screen width before it is split among the items.
     */
    private int reservedWidth ;
    private final ConfigData configData;

    public ConfigNewAdapter(final CommonModel model) {
        this.commonModel = model;
        configData = new ConfigData(model);
        reservedWidth = UiUtils.dip2px(AppInfo.getAppContext(), 44);
    }

    /**
     * Linear scan of ids, used to check whether flash (7) or countdown (3) is in the strip before
     * inserting or removing it.
     */
    private boolean containsId(int toFind) {
        int count = configData.ids.size();
        for (int i = 0; i < count; i++) {
            if (configData.ids.get(i) == toFind) {
                return true;
            }
        }
        return false;
    }

    //RecyclerViewAdapter
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.config_view_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Last valid index; a larger position is only logged, so that holder keeps whatever it
        // showed before.
        int length = configData.ids.size() - 1;
        if (length >= position) {
            holder.setData(configData.ids.get(position), configData.icons.get(position),
                    configData.names.get(position), configData.alphas.get(position),
                    configData.activateds.get(position));
            // Integer division spreads the width evenly and drops the remainder, e.g. (1080 - 132)
            // / 6 = 158 px per item with reservedWidth 132 and six items.
            holder.itemView.getLayoutParams().width = (AppInfo.screenWidthForPortrait -reservedWidth) / getItemCount();
        } else {
            StvLogUtils.d(TAG + "ConfigAdapter onBindViewHolder() (mData.ids.length-1)<position");
        }
    }

    @Override
    public int getItemCount() {
        if (configData != null) {
            return configData.ids.size();
        }
        return 0;
    }

    /**
     * Holds one config button; itemType, set in setData, decides what a tap does.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int itemType;
        ImageView iconView;
        TextView textView;

        public MyViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            iconView = view.findViewById(R.id.stv_config_item_image);
            textView = view.findViewById(R.id.stv_config_item_text);
        }


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onClick(View v) {
            //scale animation
            StvViewUtils.startAnimation(v);
            // Ids outside 0 to 7 do nothing on tap.
            switch (itemType) {
                case 0: // music
                    // The music event fires only while the icon is activated;
                    // onSectionCountChanged deactivates it once sections are recorded in mode 1.
                    if (iconView.isActivated()) {
                        ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_MUSIC);
                    }

                    break;
                case 1: // beauty
                    // Toggles from the icon's current state, stores it in ConfigData, then rebinds
                    // every item so setData applies beautyActivated and the closed-beauty label.
                    beautyActivated = !iconView.isActivated();
                    configData.setBeauty(beautyActivated);
                    notifyDataSetChanged();
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_BEAUTY);
                    break;
                case 2: // filter
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_FILTER);
                    break;
                case 3: // countdown
                    // The event below fires whatever the countdown value; only the log depends on
                    // it.
                    if (ConfigNewAdapter.this.countdownSeconds < 60) {
                        StatisticsProxy.getInstance().postLog("sv_coutdown_click");
                    }
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.START_TIMEDOWN);
                    break;
                case 4: // volume
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_VOLUME);
                    break;
                case 5: // cover
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_COVER);
                    break;
                case 6: // switch camera
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_SWITCH);
                    break;
                case 7: // flash
                    // Toggles the icon in place without a rebind; keeping flashActivated means
                    // later rebinds in setData show the same state.
                    flashActivated = !iconView.isActivated();
                    iconView.setActivated(flashActivated);
                    ObserverMgr.getInstance().notifyEvent(EventType.VALUE.CONFIG_FLASH);
                    break;
            }
        }

        /**
         * Applies alpha and resolves the icon by drawable resource name at run time; an empty name
         * skips the lookup, so the view keeps its current image.
         */
        public void setData(int type,String iconIds, String names, float alpha, boolean activated) {
            itemType = type;
            iconView.setAlpha(alpha);
            if (!TextUtils.isEmpty(iconIds)) {
                int iconResId = AppInfo.getAppContext().getResources().getIdentifier(iconIds, "drawable",AppInfo.getAppContext().getPackageName());
                iconView.setImageResource(iconResId);
            }
            // Generic activated state first; cases 1 and 7 below overwrite it with the
            // adapter-level flags.
            iconView.setActivated(activated);
            switch (itemType) {
                case 1: // beauty
                    iconView.setActivated(beautyActivated);
                    textView.setText(beautyActivated ? names : AppInfo.getAppContext().getString(R.string.stv_config_close_beauty_name));
                    break;
                case 2: // filter
                    textView.setText(names);
                    // Shakes the item whenever its label differs from the default filter name, on
                    // every bind, including the full rebinds from notifyDataSetChanged.
                    if (!TextUtils.equals(names, configData.getDefaultFilterNameId())) {
                        StvViewUtils.shakeAnim(itemView.getContext(), itemView);
                    }
                    break;
                case 7: // flash
                    iconView.setActivated(flashActivated);
                    textView.setText(names);
                    break;
                default:
                    textView.setText(names);
                    break;

            }
        }
    }

    /**
     * Updates ConfigData and returns the cover item's position, or -1, without notifying; the
     * caller must refresh that position, as onSelectedCover does.
     */
    public int setCoverActivated(boolean activated) {
        int pos = -1;
        if (configData != null) {
            pos = configData.setCoverActivated(activated);
        }
        return pos;
    }

    /**
     * Updates both the adapter flag and ConfigData, then redraws only the flash item when
     * ConfigData reports its position.
     */
    public void setFlashActivated(boolean activated) {
        flashActivated = activated;
        int pos = configData.setFlashActivated(activated);
        if (pos != -1) {
            notifyItemChanged(pos);
        }
    }

    /**
     * Stores the values read by onClick and onSectionCountChanged and passes them to ConfigData;
     * it does not notify the RecyclerView.
     */
    public void switchPage(int countdownTime, int pageType, int typeOperation) {
        countdownSeconds = countdownTime;
        this.pageType = pageType;
        mode = typeOperation;
        configData.switchPage(countdownTime, pageType, typeOperation);
    }

    //ProgressDataUpdate
    public void onSectionCountChanged(final int sectionCount, final long time) {
        // music can only be changed in mode 1 before any section is recorded
        if (mode == 1) {
            // E.g. sectionCount 2 gives alpha 0.4 and activated false, so music taps are ignored;
            // sectionCount 0 gives 1.0 and true.
            float alpha = sectionCount > 0 ? 0.4f : 1.0f;
            boolean activated = !(sectionCount > 0);
            // The refresh position comes from setMusicAlphas; setMusicActivated's result is not
            // used.
            int pos = configData.setMusicAlphas(alpha);
            configData.setMusicActivated(activated);
            if (pos != -1) {
                notifyItemChanged(pos);
            }
        }
    }

    public void onSelectedCover() {
        int pos = configData.setCoverActivated(true);
        if (pos != -1) {
            notifyItemChanged(pos);
        }
    }

    public void onUpdateFilter() {
        FilterItem filterItem = VideoConfigData.initFilterData();
        int pos = -1;
        // Uses the selected filter's name and icon unless none was loaded or the current id equals
        // FILTER_ID[0]; otherwise it shows the generic label and the skin_config_filter_icon
        // drawable name, which setData resolves.
        if (filterItem != null && !VideoConfigData.FILTER_ID[0].equals(VideoConfigData.currentFilterId)) {
            pos = configData.setFilter(filterItem.name, filterItem.icon);
        } else {
            String configDesc = AppInfo.getAppContext().getString(R.string.stv_config_filter_name);
            pos = configData.setFilter(configDesc, "skin_config_filter_icon");
        }
        if (pos != -1) {
            notifyItemChanged(pos);
        }
    }

    // shows or hides the flash item at index 1
    public void onUpdateFlash(boolean showFlash) {
        flashOn = showFlash;
        // With fewer than two items the lists are left unchanged, though flashOn is still
        // recorded.
        if (configData.ids.size() < 2) {
            return;
        }
        boolean contains = containsId(7);
        if (flashOn) {
            //add flash
            if (!contains) {
                // Inserts at index 1 in all five lists from the all_* template arrays, indexed by
                // the id itself; e.g. ids [0,2,6] become [0,7,2,6].
                configData.ids.add(1, 7);
                configData.icons.add(1,configData.all_iconids[7]);
                configData.names.add(1,configData.all_nameids[7]);
                configData.alphas.add(1, configData.all_alphas[7]);
                configData.activateds.add(1, configData.all_activated[7]);
                notifyDataSetChanged();
                return;
            }
        } else {
            //remove flash
            if (contains) {
                // Removal assumes flash sits at index 1, where the insertion above places it.
                configData.ids.remove(1);
                configData.icons.remove(1);
                configData.names.remove(1);
                configData.alphas.remove(1);
                configData.activateds.remove(1);
                notifyDataSetChanged();
            }
        }
    }

    // shows or hides the countdown item at the end
    public void onUpdateTimeDownFlash(boolean isOpenTimedown) {
        timeDownOn = isOpenTimedown;
        if (configData.ids.size() < 2) {
            return;
        }
        boolean contains = containsId(3);
        if (timeDownOn) {
            //add countdown
            if (!contains) {
                // Appends countdown at the end of all five lists, using id 3 as the index into the
                // template arrays.
                configData.ids.add(3);
                configData.icons.add((configData.all_iconids[3]));
                configData.names.add(configData.all_nameids[3]);
                configData.alphas.add(configData.all_alphas[3]);
                configData.activateds.add(configData.all_activated[3]);
                notifyDataSetChanged();
            }
        } else {
            //remove countdown
            if (contains) {
                // Removes the last entry, assuming countdown is last; e.g. ids [0,7,2,3] lose
                // index 3.
                int removeIndex = configData.ids.size() - 1;
                configData.ids.remove(removeIndex);
                configData.icons.remove(removeIndex);
                configData.names.remove(removeIndex);
                configData.alphas.remove(removeIndex);
                configData.activateds.remove(removeIndex);
                notifyDataSetChanged();
            }
        }
    }

}
