/*
 * Lets the user pick a province and a city on two linked wheels, shows the choice in a text view,
 * and returns it to the host activity when Save is tapped. Province data is loaded once in
 * onCreateView, getCityLists turns it into per-province city arrays, and the CountryAdapter
 * constructor fills provinceNames; all three are indexed by the province wheel's position. A
 * province change rebuilds the city wheel through refreshCityList, and the end of a city scroll
 * rewrites the shown text and selectedLocation. A previous location passed as the "currentLoc"
 * argument is matched against the data to preset both wheels. Chinese locales put the province
 * before the city, others the city before the province.
 */
package com.bramevo.international.ui.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.view.wheel.widget.OnWheelChangedListener;
import com.bramevo.android.framework.view.wheel.widget.OnWheelScrollListener;
import com.bramevo.android.framework.view.wheel.widget.WheelView;
import com.bramevo.android.framework.view.wheel.widget.adapters.AbstractWheelTextAdapter;
import com.bramevo.android.framework.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.group.model.Province;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyGroupLocationFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private String simpleName = ModifyGroupLocationFragment.class.getSimpleName();

    /*省市*/
    private Context context;
    private TextView locationText;
    /**
     * True while the province wheel is being dragged; the changing listener and the city wheel's
     * scroll-finished handler hold back their updates until it is cleared, so the city wheel is
     * rebuilt once per drag rather than once for each item passed.
     */
    private boolean scrolling = false;

    /**
     * Province names in wheel order, filled by the CountryAdapter constructor; index i matches
     * cityLists[i] and provinces.get(i).
     */
    private String[] provinceNames;
    /**
     * Cities of each province as arrays, rebuilt from provinces on every getCityLists call.
     */
    private String[][] cityLists;

    /**
     * In Chinese locales the two names are joined with no separator, otherwise as city,province
     * with a comma and no space; this is the value returned as "selectedLoc".
     */
    private String selectedLocation;   // 拼接省份和市
    private String selectedProvince;   // 选择的省
    private String selectedCity;       // 选择的市

    private CommonTopTitleNoTrans titleBar;

    public static String GROUPINFO_NAME = "groupName";
    public static String GROUPINFO_DESC = "groupDesc";
    public static String GROUPINFO_LOCATION = "groupLocation";

    private List<Province> provinces = new ArrayList<Province>();
    /**
     * Scratch reference used by getCityLists; after a call it holds the last province's city list.
     */
    List<String> currentCities = new ArrayList<String>();
    private List<Map<String, String>> provinceItems = new ArrayList<Map<String, String>>();

    /**
     * Loads the province and city data; onCreateView calls init(context) before it reads
     * getProvinceList.
     */
    private Province provinceData = new Province();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = getLifecycleActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_modify_group_location, container, false);

        initTitle();
        initView();

        /*省市*/
        provinceData.init(context);
        // Everything below indexes into this list, so it has to be loaded before getCityLists and
        // the CountryAdapter constructor run.
        provinces = provinceData.getProvinceList();

        for (Province data : provinces) {
            Map<String, String> provinceItem = new HashMap<String, String>();
            provinceItem.put("group", data.getProvinceName());
            provinceItems.add(provinceItem);
        }

        // Fills cityLists now, so the restore code below can read it before any wheel event has
        // happened.
        getCityLists();

        final WheelView provinceView = (WheelView) rootView.findViewById(R.id.wv_province);
        provinceView.setVisibleItems(3);
        // Building the adapter also fills provinceNames, which the listeners and the text updates
        // below read.
        provinceView.setViewAdapter(new CountryAdapter(context));

        final WheelView cityWheel = (WheelView) rootView.findViewById(R.id.wv_city);
        cityWheel.setVisibleItems(5);

        // 我们定了一个listener的接口,当wheelview的index变化的时候会回调
        provinceView.addChangingListener(new OnWheelChangedListener() {
            // Only changes made while no drag is in progress, such as a programmatic selection,
            // rebuild the city wheel here; during a drag the rebuild waits for
            // onScrollingFinished.
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!scrolling) {
                    refreshCityList(cityWheel, getCityLists(), newValue);
                }
            }
        });
        provinceView.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                //滚动开始
                scrolling = true;
            }

            // Clears the flag first, then rebuilds the city wheel once for the province the drag
            // stopped on.
            public void onScrollingFinished(WheelView wheel) {
                //滚动结束
                scrolling = false;
                refreshCityList(cityWheel, getCityLists(), provinceView.getCurrentItem());
            }
        });
        cityWheel.addScrollingListener(new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            }

            // selectedProvince is updated even during a province drag, but the city, the text and
            // selectedLocation change only while the province wheel is at rest, because the city
            // wheel may still hold the previous province's cities.
            public void onScrollingFinished(WheelView wheel) {
                selectedProvince = provinceNames[provinceView.getCurrentItem()];
                if (!scrolling) {
                    selectedCity = cityLists[provinceView.getCurrentItem()][cityWheel.getCurrentItem()];
                    // For province P and city C, Chinese locales show "P C" and store "PC"; others
                    // show "C, P" and store "C,P".
                    if (BlueAppLocal.isZh()) {
                        locationText.setText(selectedProvince + " " + selectedCity);
                        selectedLocation = selectedProvince + selectedCity;
                    } else {
                        locationText.setText(selectedCity + ", " + selectedProvince);
                        selectedLocation = selectedCity + "," + selectedProvince;
                    }
                }
            }
        });

        // 初始默认定位到第二个省
        provinceView.setCurrentItem(1);
        // 获取当前用户信息填充
        String currentLoc = getArguments().getString("currentLoc");
        // An empty or missing currentLoc falls through to the final else, which selects the first
        // province.
        if (!StringUtils.isEmpty(currentLoc)) {
            // Chinese-format values split on whitespace into province and city; a non-Chinese
            // value such as "Austin, Texas" also splits here, into ["Austin,", "Texas"], and is
            // split again on the comma below.
            String[] splitLoc = currentLoc.split("\\s+");
            if (splitLoc.length >= 2) {
                if (BlueAppLocal.isZh()) {
                    // Both indexes default to 0, so a name with no exact match leaves the first
                    // province or the first city selected.
                    int targetProvinceIndex = 0;
                    int targetCityIndex = 0;
                    if (!StringUtils.isEmpty(splitLoc[0])) {
                        for (int i = 0; i < provinces.size(); i ++) {
                            if (provinces.get(i).getProvinceName().trim().equals(splitLoc[0])) {
                                targetProvinceIndex = i;
                                break;
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(splitLoc[1])) {
                        // The city is searched only within the province found above, or within the
                        // first province if none matched.
                        for (int i = 0; i < provinces.get(targetProvinceIndex).getCityList().size(); i ++) {
                            if (provinces.get(targetProvinceIndex).getCityList().get(i).trim().equals(splitLoc[1])) {
                                targetCityIndex = i;
                                break;
                            }
                        }
                    }
                    provinceView.setCurrentItem(targetProvinceIndex);
                    cityWheel.setCurrentItem(targetCityIndex);
                    // The text shows the stored value as given, even if no exact match was found.
                    // selectedLocation is set from the same stored value.
                    locationText.setText(splitLoc[0] + " " + splitLoc[1]);
                    selectedLocation = splitLoc[0] + splitLoc[1];
                } else {
                    // Here the value is "city, province": "Austin, Texas" gives ["Austin", "
                    // Texas"]; the province is matched on the trimmed second part and the city on
                    // the first part as it stands.
                    String[] splitLoc1 = currentLoc.split(",");
                    if (splitLoc1.length >= 2) {
                        int targetProvinceIndex = 0;
                        int targetCityIndex = 0;
                        if (!StringUtils.isEmpty(splitLoc1[1])) {
                            for (int i = 0; i < provinces.size(); i ++) {
                                if (provinces.get(i).getProvinceName().trim().equals(splitLoc1[1].trim())) {
                                    targetProvinceIndex = i;
                                    break;
                                }
                            }
                        }
                        if (!StringUtils.isEmpty(splitLoc1[0])) {
                            for (int i = 0; i < provinces.get(targetProvinceIndex).getCityList().size(); i ++) {
                                if (provinces.get(targetProvinceIndex).getCityList().get(i).trim().equals(splitLoc1[0])) {
                                    targetCityIndex = i;
                                    break;
                                }
                            }
                        }
                        provinceView.setCurrentItem(targetProvinceIndex);
                        cityWheel.setCurrentItem(targetCityIndex);
                        // The text keeps the stored spacing ("Austin, Texas") while
                        // selectedLocation trims the province ("Austin,Texas"), which matches the
                        // format the city scroll handler produces.
                        locationText.setText(splitLoc1[0] + "," + splitLoc1[1]);
                        selectedLocation = splitLoc1[0] + "," + splitLoc1[1].trim();
                    } else {
                        // A whitespace-separated value with no comma, such as "New York", selects
                        // the first province and city but still shows the stored text unchanged.
                        provinceView.setCurrentItem(0);
                        cityWheel.setCurrentItem(0);
                        locationText.setText(currentLoc);
                    }
                }
            } else {
                // Reached when the value has no whitespace, e.g. "Austin,Texas" or a single word;
                // the stored value is not shown, and the text is built from the first province and
                // the city wheel's current item.
                provinceView.setCurrentItem(0);
                if (BlueAppLocal.isZh()) {
                    locationText.setText(provinceNames[provinceView.getCurrentItem()] + " " + cityLists[provinceView.getCurrentItem()][cityWheel.getCurrentItem()]);
                } else {
                    locationText.setText(cityLists[provinceView.getCurrentItem()][cityWheel.getCurrentItem()] + "," + provinceNames[provinceView.getCurrentItem()]);
                }
            }
        } else {
            // With no stored location, the text shows the first province and the city wheel's
            // current item in the locale's order.
            provinceView.setCurrentItem(0);
            if (BlueAppLocal.isZh()) {
                locationText.setText(provinceNames[provinceView.getCurrentItem()] + " " + cityLists[provinceView.getCurrentItem()][cityWheel.getCurrentItem()]);
            } else {
                locationText.setText(cityLists[provinceView.getCurrentItem()][cityWheel.getCurrentItem()] + "," + provinceNames[provinceView.getCurrentItem()]);
            }
        }

        return rootView;
    }

    /**
     * Allocates a fresh cityLists on each call, copies each province's city list into a String[]
     * at the same index, and returns that array.
     */
    public String[][] getCityLists() {
        cityLists = new String[provinces.size()][];
        for (int i = 0; i < provinces.size(); i++) {
            currentCities = provinces.get(i).getCityList();
            for (int j = 0; j < cityLists.length; j++) {
                String[] targets = currentCities.toArray(new String[currentCities.size()]);
                cityLists[i] = targets;
            }
        }
        return cityLists;
    }

    /**
     * The title text comes from the "locTitle" argument; both title buttons are handled by this
     * fragment's onClick.
     */
    private void initTitle() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.title);
        String title = getArguments().getString("locTitle");

        titleBar.setCenterText(title);
        titleBar.setRightText(R.string.save);

        titleBar.setLeftClickListener(this);
        titleBar.setRightClickListener(this);
    }

    private void initView() {
        locationText = rootView.findViewById(R.id.tv_selected_location);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Back closes the activity without setting a result.
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
            // Save returns the shown text as "location" (a CharSequence) and selectedLocation as
            // "selectedLoc"; in Chinese locales they differ only in spacing, e.g. "P C" against
            // "PC".
            case R.id.ctt_right:
                Intent intent = new Intent();
                intent.putExtra("location", locationText.getText());
                intent.putExtra("selectedLoc", selectedLocation);
                getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
                getLifecycleActivity().finish();
                break;
        }
    }

    /**
     * Province wheel adapter. Its constructor copies the names from the outer provinces list into
     * provinceNames, so it has to be created after that list is loaded; the local list shadows the
     * outer field, which is why the loop names ModifyGroupLocationFragment.this explicitly.
     */
    private class CountryAdapter extends AbstractWheelTextAdapter {

        protected CountryAdapter(Context context) {
            super(context, R.layout.province_list_layout, 0);
            setItemTextResource(R.id.tv_country_name);

            List<String> provinces = new ArrayList<String>();
            provinceData.init(context);
            for (int i = 0; i < ModifyGroupLocationFragment.this.provinces.size(); i++) {
                provinces.add(ModifyGroupLocationFragment.this.provinces.get(i).getProvinceName());
            }
            provinceNames = provinces.toArray(new String[provinces.size()]);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return provinceNames.length;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return provinceNames[index];
        }
    }

    /**
     * Updates the city spinner
     *
     * @param cityWheel
     */
    private void refreshCityList(WheelView cityWheel, String[][] cityListArr, int selectedIndex) {
        // Replaces the city wheel's adapter with one built from the chosen province's cities, then
        // centres the selection: 5 cities start at index 2, 4 at index 2, and 1 at index 0.
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, cityListArr[selectedIndex]);
        adapter.setTextSize(18);
        cityWheel.setViewAdapter(adapter);
        cityWheel.setCurrentItem(cityListArr[selectedIndex].length / 2);

        // Reads the city back from the wheel, found again by id, rather than reusing the computed
        // middle index, then writes the text and selectedLocation in the same locale formats as
        // the city scroll handler.
        selectedProvince = provinceNames[selectedIndex];
        selectedCity = cityListArr[selectedIndex][findWheelView(R.id.wv_city).getCurrentItem()];
        if (BlueAppLocal.isZh()) {
            locationText.setText(provinceNames[selectedIndex] + " " + cityListArr[selectedIndex][findWheelView(R.id.wv_city).getCurrentItem()]);
            selectedLocation = provinceNames[selectedIndex] + cityListArr[selectedIndex][findWheelView(R.id.wv_city).getCurrentItem()];
        } else {
            locationText.setText(cityListArr[selectedIndex][findWheelView(R.id.wv_city).getCurrentItem()] + ", " + provinceNames[selectedIndex]);
            selectedLocation = cityListArr[selectedIndex][findWheelView(R.id.wv_city).getCurrentItem()] + "," + provinceNames[selectedIndex];
        }
    }

    private WheelView findWheelView(int resId) {
        return (WheelView) rootView.findViewById(resId);
    }
}
