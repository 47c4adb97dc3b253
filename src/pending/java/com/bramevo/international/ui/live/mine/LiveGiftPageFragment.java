/*
 * Shows one page of gifts in a vertical grid and switches between the bag and the generic empty
 * layouts. initViews looks up the empty-state views. createLayoutManager then updates the empty
 * layout and sizes the grid by the package's row value, asking the parent fragment for this page's
 * models so that wide gifts can span several columns.
 */
package com.bramevo.international.ui.live.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.module.common.view.live_gift.fragment.BaseGiftPageFragment;
import com.bramevo.android.module.common.view.live_gift.model.CommonGiftPackageModel;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveGiftModel;

import java.util.List;

public class LiveGiftPageFragment extends BaseGiftPageFragment {
    public View otherNoDataLayout;
    public View bagNoDataLayout;
    public View gotoPackButton;


    @Override
    public void initAdapter() {
        // The tab index becomes the adapter's mode, which the adapter compares with
        // LiveGiftPackageType.
        giftAdapter = new LiveGiftAdapter(this, packageTabIndex);
    }

    @Override
    public int onSetRootViewId() {
        return R.layout.fragment_live_gift_page;
    }

    @Override
    public void initViews() {
        super.initViews();
        bagNoDataLayout = rootView.findViewById(R.id.base_gift_page_no_data_layout_bag);
        otherNoDataLayout = rootView.findViewById(R.id.base_gift_page_no_data_layout_other);
        gotoPackButton = rootView.findViewById(R.id.bt_goto_pack);
    }


    @Override
    @SuppressLint("WrongConstant")
    public RecyclerView.LayoutManager createLayoutManager(final CommonGiftPackageModel packageModel) {
        updateNoDataLayout(packageModel);
        // getRow() is used as the column count of the vertical grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),packageModel.getRow(),GridLayoutManager.VERTICAL,false);
        // Without the parent's model list, every cell spans one column.
        if(getGiftParentFragment() != null
                && getGiftParentFragment() instanceof LiveGiftParentFragment
                && getGiftParentFragment().getModelList(pageIndex) != null){

            final List models =  ((LiveGiftParentFragment)getGiftParentFragment()).getModelList(pageIndex);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A gift spans as many columns as its hold count when that count is between 2
                    // and the column count: with 4 columns a count of 2 spans 2, while a count of
                    // 5 falls back to 1.
                    if (position < models.size()) {
                        if (models.get(position) instanceof LiveGiftModel
                                && packageModel != null
                        ) {
                            if (((LiveGiftModel)models.get(position)).getHoledCount() > 1 &&
                                    ((LiveGiftModel)models.get(position)).getHoledCount() <= packageModel.getRow()) {
                                return ((LiveGiftModel)models.get(position)).getHoledCount();
                            }
                        }
                    }
                    return 1;
                }
            });
        }
        return gridLayoutManager;
    }

    /**
     * Returns early until initViews has found all three views. The bag package is recognised by
     * its name matching the localized bag string. Its empty layout gets a button that opens the
     * pack through the grandparent fragment, when that fragment is a LiveGiftFragment.
     */
    public final void updateNoDataLayout(final CommonGiftPackageModel packageModel){
        if(packageModel == null || gotoPackButton == null || otherNoDataLayout ==null || bagNoDataLayout == null){
            return;
        }
        if(packageModel.name.equals(getResources().getString(R.string.live_bag_gifts))){
            otherNoDataLayout.setVisibility(View.GONE);
            bagNoDataLayout.setVisibility(View.VISIBLE);

            gotoPackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getGiftParentFragment() != null
                            && getGiftParentFragment().getParentFragment() != null
                            && getGiftParentFragment().getParentFragment() instanceof LiveGiftFragment) {
                        ((LiveGiftFragment) getGiftParentFragment().getParentFragment()).gotoPack();
                    }
                }
            });

        }else{
            bagNoDataLayout.setVisibility(View.GONE);
            otherNoDataLayout.setVisibility(View.VISIBLE);
        }

    }
}
