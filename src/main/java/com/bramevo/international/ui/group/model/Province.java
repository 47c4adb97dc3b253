/*
 * Loads a province-to-city list from a locale-specific text asset, and is also the element type of
 * that list. init reads the whole asset and parses it with the app's Gson as an untyped list of
 * maps. It then builds one Province per entry with its city names and caches the result in
 * provinceList.
 */
package com.bramevo.international.ui.group.model;

import android.content.Context;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.framework.annotations.NotProguard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 省份城市
 */
@SuppressWarnings("rawtypes")
@NotProguard
public class Province {
	/** 省 */
	private String provinceName;
	/** 城市 */
	private List<String> cityList;
	/**省*/
	private List<Province> provinceList;

	@SuppressWarnings("unchecked")
	public void init(Context mContext) {
		// After a successful parse provinceList is non-null, so later calls return at once. An
		// IOException is thrown before the assignment, which leaves the list null and lets a later
		// call retry.
		if (provinceList != null) {
			return;
		}
		InputStream fileCity = null;
		try {
			// Chinese locales choose between two Chinese assets by whether the country code is CN.
			// Otherwise Portuguese and Vietnamese have their own files, and every other language
			// uses the English one.
			if (BlueAppLocal.isZh()) {

				if ("CN".equals(BlueAppLocal.getDefault().getCountry()
						.toUpperCase())) {
					fileCity = AppInfo.getAppContext().getAssets()
							.open("newArea_zh.txt");
				} else {
					fileCity = AppInfo.getAppContext().getAssets()
							.open("newArea_zh_rtw.txt");
				}
			} else {
				if (BlueAppLocal.getLanguage().equals("pt")) {
					fileCity = mContext.getAssets().open("newArea_pt.txt");
				}else if (BlueAppLocal.getLanguage().equals("vi")) {
					fileCity = mContext.getAssets().open("newArea_vi.txt");
				}else {
					fileCity = mContext.getAssets().open("newArea_en.txt");
					
				}
				
			}
			// The asset is decoded as UTF-8 and its lines are joined without separators, so the
			// concatenated text must be valid JSON.
			BufferedReader bufReaderCity = new BufferedReader(
					new InputStreamReader(fileCity, "UTF-8"));
			if (BlueAppLocal.isZh()) {

				if ("CN".equals(BlueAppLocal.getDefault().getCountry()
						.toUpperCase())) {
				}
			}else {
				if (BlueAppLocal.getLanguage().equals("pt")) {
				}else if (BlueAppLocal.getLanguage().equals("vi")) {
				}else {
					
				}
			}

			String line = "";
			StringBuffer strBuf = new StringBuffer();
			while ((line = bufReaderCity.readLine()) != null) {
				strBuf.append(line);
			}

			List mList = AppInfo.getGson().fromJson(strBuf.toString(),
					List.class);
			provinceList = new ArrayList<Province>();
			// Each element must be a map with a "Province" string and a "Citys" list of maps
			// holding "cityName". Any other shape throws a ClassCastException or
			// NullPointerException, which propagates out of init because only IOException is
			// caught.
			for (Object object : mList) {
				Map mapper = (Map) object;
				String provinceN = (String) mapper.get("Province");
				Province province = new Province();
				province.setProvinceName(provinceN);
				List cityList_ = (List) mapper.get("Citys");
				List<String> cityList = new ArrayList<String>();
				for (Object city : cityList_) {
					Map mapperC = (Map) city;
					cityList.add((String) mapperC.get("cityName"));
				}
				province.setCityList(cityList);
				provinceList.add(province);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the asset stream whether reading and parsing succeeded or not.
			if (fileCity != null) {
				try {
					fileCity.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public List<String> getCityList() {
		return cityList;
	}

	public List<Province> getProvinceList() {
		return provinceList;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setCityList(List<String> cityList) {
		this.cityList = cityList;
	}

	public void setProvinceList(List<Province> provinceList) {
		this.provinceList = provinceList;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	
}
