/*
 * Shows a full-screen dialog with two tabbed pages: received props first and daily tasks second. A
 * ViewPager and a CommonTabLayout keep each other on the same page. The static show methods pack
 * their arguments into a Bundle. onCreateView then runs initData, initFragments, initPageTitleIds
 * and initView in that order, because the adapter built in initView reads the arrays the earlier
 * steps fill. The static scrollPosition is shared by every instance. It is set from the arguments
 * or from a LiveEventBus event, and reset to 0 in onDestroy.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.module.ui.view.layout.tablayout.CommonTabLayout;
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener;
import com.bramevo.android.module.ui.view.layout.tablayout.model.CustomTabEntity;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.live.fragment.task.LiveDailyTaskChildFragment;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.model.CommTabEntity;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Map;

public class MyPropBagFragment extends BaseDialogFragment {
    /**
     * Created in onCreateDialog; until then isShowing reports false.
     */
    public Dialog dialog;
    public boolean active = true;
    /**
     * Kept across onCreateView calls, so a repeated call reuses the inflated layout after
     * detaching it from its old parent.
     */
    public View rootView;
    public ViewPager viewPager;

    public CommonTopTitleNoTrans titleView;
    public CommonTabLayout tabLayout;

    /**
     * Filled by initPageTitleIds; index i names the page held at index i of fragments, and both
     * arrays have two entries.
     */
    public int[] pageTitleIds = null;
    public Fragment[] fragments = null;
    public int fromCode;
    /**
     * Read from the "target" argument; initView lowers anything above 1 to 1 before selecting the
     * page.
     */
    public int targetPosition;
    /**
     * Static, so the value outlives the instance that set it until onDestroy clears it. It comes
     * from the "id" argument or from the "task_link_place" entry of a RECEIVEDPROPS event.
     */
    public static int scrollPosition;
    /**
     * LiveEventBus key; a Map posted under it switches this dialog to the daily task page.
     */
    public static final String RECEIVEDPROPS = "receivedprops";
    public ReceivedPropsFragment receivedPropsFragment;
    public LiveDailyTaskChildFragment dailyTasksFragment;

    /**
     * Throws ArrayIndexOutOfBoundsException for positions outside 0..1, and NullPointerException
     * if initFragments has not run yet.
     */
    public Fragment getFragment(int position) {
        return fragments[position];
    }

    public int getPageTitleIds(int position) {
        return pageTitleIds[position];
    }

    public final void initFragments() {
        receivedPropsFragment = new ReceivedPropsFragment();
        dailyTasksFragment = new LiveDailyTaskChildFragment();
        fragments = new Fragment[]{receivedPropsFragment, dailyTasksFragment};
    }

    public final void initPageTitleIds() {
        pageTitleIds = new int[]{R.string.my_bag_received_props_title, R.string.my_bag_daily_task};
    }

    /**
     * Keys missing from the bundle read as 0. For example, show(fm, fromCode) puts no "id", so
     * scrollPosition becomes 0. Without a bundle, all three fields keep their earlier values.
     */
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromCode = bundle.getInt("fromcode", 0);
            targetPosition = bundle.getInt("target", 0);
            scrollPosition = bundle.getInt("id", 0);
        }
    }

    public final void initView() {
        titleView = rootView.findViewById(R.id.title);
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView.setCenterText(getString(R.string.my_bag));
        tabLayout = rootView.findViewById(R.id.title_vp_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
        // MyAdapter's constructor reads pageTitleIds, so initPageTitleIds must have run before
        // this line.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(myAdapter);
        // The limit equals the page count (2), so both pages stay created while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(myAdapter.getCount());

        // Pager-to-tab half of the two-way sync; the tab listener below does tab-to-pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setTabData(myAdapter.getmTabEntities());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The observer is bound to this fragment's lifecycle. A missing "task_link_place" entry
        // unboxes null and throws, as does a value that is not an Integer; either way the
        // exception is caught and printed, and the page is not switched. A value of -3 is stored
        // as 0.
        LiveEventBus.get(RECEIVEDPROPS, Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                if (map != null) {
                    try {
                        scrollPosition = (Integer) map.get("task_link_place");
                        if (scrollPosition < 0) {
                            scrollPosition = 0;
                        }
                        if (viewPager != null) {
                            // Index 1 is the daily task page in fragments.
                            viewPager.setCurrentItem(1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Example: a target of 3 becomes 1, the last page.
        if (targetPosition > 1) {
            targetPosition = 1;
        }
        viewPager.setCurrentItem(targetPosition);
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of 0 is fully transparent; the resource background set further down
        // replaces it on the same window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.fragment_my_prop_bag, null);

        // MATCH_PARENT layout params together with the window attributes below make the dialog
        // fill the screen.
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent_white);
        dialogWindow.setWindowAnimations(R.style.rank_menu_animstyle);
        dialogWindow.setAttributes(lp);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On reuse, rootView must leave its previous parent, because a view can have only one
        // parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_prop_bag, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        // Order matters: initView builds the adapter from pageTitleIds and fragments, so both init
        // methods must come first.
        initData();
        initFragments();
        initPageTitleIds();
        initView();

        ResourceUtils.setBlackBackground(getLifecycleActivity());

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static so the next instance does not start with this one's position.
        scrollPosition = 0;
    }

    /**
     * Builds one tab entity per title id when constructed, so tab labels are fixed at that moment.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        private MyAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < pageTitleIds.length; i++) {
                tabEntities.add(new CommTabEntity(getString(pageTitleIds[i])));
            }
        }

        public ArrayList<CustomTabEntity> getmTabEntities() {
            return tabEntities;
        }

        @Override
        public int getCount() {
            // Page count follows fragments, which currently has two entries.
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getString(getPageTitleIds(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored 0 means the instructions have not been shown. The flag is set before the dialog
        // opens, so the notice appears once. Two hint strings are appended to the static contents
        // list first.
        if (MinePreferencesUtils.getPROP_BAG_FIRST() == 0) {
            MinePreferencesUtils.setPROP_BAG_FIRST();
            MyPropBagInstructionsDialogFragment.contents.add(getString(R.string.my_bag_firest_dialog_hint1));
            MyPropBagInstructionsDialogFragment.contents.add(getString(R.string.my_bag_firest_dialog_hint2));
            MyPropBagInstructionsDialogFragment.show(getFragmentManager(), getString(R.string.my_bag_firest_dialog_notice), "");
        }
    }

    /**
     * Passes only "fromcode", so target and id read as 0 and the dialog opens on the first page.
     * If show throws (for example after the host has saved its state), the error is printed and
     * the unshown instance is still returned.
     */
    public static synchronized MyPropBagFragment show(FragmentManager fragmentManager, int fromCode) {
        MyPropBagFragment mFrg = new MyPropBagFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromcode", fromCode);
        mFrg.setArguments(bundle);
        try {
            mFrg.show(fragmentManager, MyPropBagFragment.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFrg;
    }

    /**
     * Opens on the page at targetPosition (clamped to at most 1), with id stored in
     * scrollPosition.
     */
    public static synchronized MyPropBagFragment show(FragmentManager fragmentManager, int targetPosition, int id) {
        MyPropBagFragment mFrg = new MyPropBagFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("target", targetPosition);
        bundle.putInt("id", id);
        mFrg.setArguments(bundle);
        try {
            mFrg.show(fragmentManager, MyPropBagFragment.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFrg;
    }

    /**
     * Finds the dialog by the class-name tag that both show methods use; if none is found, nothing
     * happens, and a failing dismiss is printed.
     */
    public static void closeDialog(FragmentManager fragmentManager) {
        Fragment prev = fragmentManager.findFragmentByTag(MyPropBagFragment.class.getName());
        if (prev != null) {
            MyPropBagFragment df = (MyPropBagFragment) prev;
            try {
                df.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
