/*
 * Creates the gift page fragments and slices a package's goods into pages for them. getModelList
 * skips earlier pages with pageItemCount, which repeats the same capacity rule. This keeps the
 * page contents and the page fragment's span lookup in agreement, so the two loops must stay in
 * step or pages would overlap or drop goods.
 */
package com.bramevo.international.ui.live.mine;

import android.os.Bundle;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.common.view.live_gift.fragment.BaseGiftParentFragment;
import com.bramevo.android.module.common.view.live_gift.model.CommonGiftPackageModel;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.LiveGiftModel;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftParentFragment extends BaseGiftParentFragment {
    public boolean isRtl;

    public LiveGiftParentFragment(){
        // Layout direction is read once, when the fragment is constructed.
        isRtl = UiUtils.isRtl();
    }

    @Override
    public BaseFragment createPageFragment(int index) {
        // The arguments carry the page index plus the package and tab indices for the page
        // fragment.
        LiveGiftPageFragment backpackPageFragment = new LiveGiftPageFragment();
        Bundle bd = new Bundle();
        bd.putInt("gift_index",index);
        bd.putString("package_index",packageIndex);
        bd.putInt("package_tab_index",packageTabIndex);
        backpackPageFragment.setArguments(bd);
        return backpackPageFragment;
    }

    @Override
    public List getModelList(int pageIndex) {
        List modelList = new ArrayList();

        if(getTabView() != null && getTabView().getDataList() != null && getTabView().getDataList().size() > packageTabIndex ){
            CommonGiftPackageModel packageModel = (CommonGiftPackageModel) getTabView().getDataList().get(packageTabIndex);
            int count = packageModel.getRow() * packageModel.getLine(); // 计算一页能显示多少个数据
            // Pages start after the items shown on earlier pages, wide gifts included.
            int start = 0;
            for (int p = 0; p < pageIndex && start < packageModel.goods.size(); p++) {
                start += pageItemCount(packageModel.goods, start, count);
            }
            for(int i = start;i < packageModel.goods.size();i ++) { // 从哪一页开始算起直到记录完成为止
                if(packageModel.goods.get(i) instanceof LiveGiftModel){
                    // Each wide gift lowers the page capacity by 2.
                    if (((LiveGiftModel)packageModel.goods.get(i)).getHoledCount() > 1) {
                        count = count - 2;
                    }
                }
                // Stops before a wide gift that would push the capacity below what is already
                // collected, leaving that gift for the next page; the non-empty check gives every
                // page at least one item.
                if (!modelList.isEmpty() && modelList.size() >= count) {
                    break;
                }
                modelList.add(packageModel.goods.get(i));
                if (modelList.size() >= count) {
                    break;
                }
            }
        }
        return modelList;
    }

    /**
     * Counts how many goods the page beginning at start holds, using the same rules as
     * getModelList.
     */
    private int pageItemCount(List goods, int start, int capacity) {
        int count = capacity;
        int taken = 0;
        for (int i = start; i < goods.size(); i++) {
            if (goods.get(i) instanceof LiveGiftModel && ((LiveGiftModel) goods.get(i)).getHoledCount() > 1) {
                count = count - 2;
            }
            if (taken > 0 && taken >= count) {
                break;
            }
            taken++;
            if (taken >= count) {
                break;
            }
        }
        return taken;
    }

    @Override
    public void initViews() {
        super.initViews();
        indicatorView.setSelectedImgRes(R.drawable.live_gift_inter_indicator_selected);
        // Mirrors the page indicator horizontally in right-to-left layouts.
        if(isRtl){
            indicatorView.setScaleX(-1f);
        }
    }
}
