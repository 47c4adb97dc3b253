/*
 * Feeds an ExpandableListView with a two-level list. Each group is a BrivetorChannel, drawn as a
 * country name, a country picture and an arrow that reflects the expanded state. Each child is an
 * entry of that group's own nested channels list, drawn as a payment-method name and picture. Both
 * levels reuse recycled rows through holders kept in the view tag, and load pictures through
 * ImageLoader with the given request host and a placeholder. All rows read straight from the
 * channels list, which flashData replaces before redrawing.
 */
package com.bramevo.international.ui.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.pay.model.BrivetorChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: payssion渠道 适配器
 */

public class BrivetorAdapter extends BaseExpandableListAdapter {

    public LayoutInflater inflater;
    /**
     * Passed to every ImageLoader call made for group and child pictures.
     */
    public IRequestHost requestHost;
    public Context context;
    /**
     * Never null after construction, because the constructor substitutes an empty list and
     * flashData ignores null, so getGroupCount can always read it.
     */
    public List<BrivetorChannel> channels;
    public LoadOptions loadOptions;

    //分组视图
    public class HodlerViewFather {
        public TextView countryName;
        public ImageView countryIcon;
        public ImageView arrowIcon;
    }

    //子视图
    public class HodlerViewChild {
        public TextView pmName;
        public ImageView pmIcon;
        public TextView atmText;
    }

    public BrivetorAdapter(IRequestHost requestHost, Context context, List<BrivetorChannel> channels) {
        this.context = context;
        this.requestHost = requestHost;
        inflater = LayoutInflater.from(this.context);
        this.channels = channels;
        if (this.channels == null) {
            this.channels = new ArrayList<>();
        }
        loadOptions = new LoadOptions();
    }

    public void flashData(List<BrivetorChannel> channels) {
        // Swaps in the given list reference and redraws. A null argument keeps the current list
        // and skips the redraw.
        if (channels != null) {
            this.channels = channels;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;//True if the same id always refers to the same object.
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group is a BrivetorChannel, and its nested channels list holds the payment methods
        // shown as children.
        return channels.get(groupPosition).channels.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child's position inside its group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        HodlerViewChild hodlerViewChild;
        // With no recycled row, a new one is inflated and its three views are cached in a holder
        // on the tag. Otherwise the stored holder is reused, so findViewById runs once per row.
        if (view == null) {
            hodlerViewChild = new HodlerViewChild();
            view = inflater.inflate(R.layout.item_brivetor_i2, parent, false);
            hodlerViewChild.pmName = (TextView) view.findViewById(R.id.brivetor_text_pm_name);
            hodlerViewChild.pmIcon = (ImageView) view.findViewById(R.id.brivetor_img_pm_icon);
            hodlerViewChild.atmText = (TextView) view.findViewById(R.id.brivetor_atm_text);
            view.setTag(hodlerViewChild);
        } else {
            hodlerViewChild = (HodlerViewChild) view.getTag();
        }

        // Each group's nested channels list must be non-null here and in getChildrenCount, or
        // these calls throw.
        BrivetorChannel.ChannelsBean bean = channels.get(groupPosition).channels.get(childPosition);
        hodlerViewChild.pmName.setText(bean.channel);
        ImageLoader.url(requestHost, bean.channel_pic)
                .placeholder(R.drawable.brivetor_icon_pic)
                .into(hodlerViewChild.pmIcon);
        // Visibility is set in both branches because a recycled row may come from an entry that
        // showed the ATM text. Only the pm_id "atm_id" shows it.
        if ("atm_id".equals(bean.pm_id)) {
            hodlerViewChild.atmText.setVisibility(View.VISIBLE);
        } else {
            hodlerViewChild.atmText.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return channels.get(groupPosition).channels.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return channels.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group's position in channels.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        HodlerViewFather lhf;
        // Same holder recycling as getChildView, applied to the group row layout.
        if (view == null) {
            lhf = new HodlerViewFather();
            view = inflater.inflate(R.layout.item_brivetor_i1, parent, false);
            lhf.countryName = (TextView) view.findViewById(R.id.brivetor_text_c_name);
            lhf.countryIcon = (ImageView) view.findViewById(R.id.brivetor_img_c_icon);
            lhf.arrowIcon = (ImageView) view.findViewById(R.id.brivetor_img_i1_arrow);
            view.setTag(lhf);
        } else {
            lhf = (HodlerViewFather) view.getTag();
        }

        BrivetorChannel dataA = channels.get(groupPosition);
        lhf.countryName.setText(dataA.country_name);
        ImageLoader.url(requestHost, dataA.country_pic)
                .placeholder(R.drawable.brivetor_icon_pic)
                .into(lhf.countryIcon);
        // The arrow points up for an expanded group and down for a collapsed one. It is reset on
        // every bind because rows are reused.
        if (isExpanded) {
            lhf.arrowIcon.setImageResource(R.drawable.p_arrow_top);
        } else {
            lhf.arrowIcon.setImageResource(R.drawable.p_arrow_bottom);
        }
        return view;
    }

    @Override
    public int getGroupCount() {
        return channels.size();
    }

}
