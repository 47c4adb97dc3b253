/*
 * Presents a searchable country picker dialog built entirely in code on top of the base fragment's
 * shared country list. onCreateView copies the static countries into visibleCountries, and the
 * adapter holds that same list object. Typing in the search box calls filterCountries, which
 * refills the list in place and notifies the adapter. Tapping a row hides the keyboard, reports
 * the country's code and name to the registered listener, then dismisses the dialog. Countries
 * must already be loaded when the view is created.
 */
package com.brivetor.android.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivetor.android.sdk.model.Country;
import com.brivetor.android.sdk.util.ViewTinter;
import com.brivetor.android.sdk.util.SysUtil;
import com.brivetor.android.sdk.util.ImageUtil;
import com.brivetor.android.sdk.util.LayoutUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SelectCountryFragment extends BrivetorBaseFragment {
	public static final String TAG = "SelectCountryFragment";
	public OnCountrySelectedListener listener;
	public ListView countryList;
	/**
	 * This list object is shared with countryAdapter, so it is only ever cleared and refilled in
	 * place, never reassigned after onCreateView.
	 */
	public List visibleCountries;
	/**
	 * Scratch lists reused by filterCountries on every keystroke so that prefix hits can be placed
	 * ahead of substring hits.
	 */
	public List containsMatches;
	public List prefixMatches;
	public CountryAdapter countryAdapter;
	/**
	 * These three fields point at the views of the most recently built row only; CountryAdapter
	 * copies them into a ViewHolder right after each createRowView call.
	 */
	public ImageView flagView;
	public TextView subtitleView;
	public TextView titleView;
	
	public SelectCountryFragment() {
		containsMatches = new ArrayList();
		prefixMatches = new ArrayList();
	}
	
	public static SelectCountryFragment newInstance() {
		SelectCountryFragment fragment = new SelectCountryFragment();
		return fragment;
	}
	
	public final View createContentView() {
		int halfRowPadding = dpToPx(5f);
		int paddingVertical = dpToPx(17f);
		int paddingHorizontal = dpToPx(15f);
		LinearLayout container = LayoutUtil.createLinearLayoutWithSize(getActivity(), 1, -1, -1);
		container.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
		TextView textView = new TextView(getActivity());
		textView.setText(translate("SELECT_COUNTRY"));
		textView.setTextColor(-16777216);
		textView.setTextSize(20f);
		textView.setPadding(0, halfRowPadding, 0, halfRowPadding);
		textView.setTypeface(Typeface.create("sans-serif-light", 1));
		container.addView(textView);
		AutoCompleteTextView searchEditText = new AutoCompleteTextView(getActivity());
		searchEditText.setFocusable(true);
		searchEditText.setHint(translate("SEARCH"));
		searchEditText.setTypeface(Typeface.create("sans-serif-light", 0));
		// The value from getDialogTheme is passed straight to ViewTinter to tint the search field.
		ViewTinter.tint(searchEditText, getDialogTheme());
		BitmapDrawable searchDrawable = new BitmapDrawable(ImageUtil.loadAssetBitmap(getActivity(), "search_icon"));
		// Bounds are raw pixels (80x80), not dp, so the icon's on-screen size varies with screen
		// density.
		searchDrawable.setBounds(0, 0, 80, 80);
		searchEditText.setCompoundDrawables(searchDrawable, null, null, null);
		searchEditText.setCompoundDrawablesRelative(searchDrawable, null, null, null);
		searchEditText.setCompoundDrawablePadding(10);
		searchEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable editable) {
				// Filtering runs on every edit, including deletions, so clearing the box restores
				// the whole list.
				filterCountries(editable.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int j, int k) {
			}
		});
		container.addView(searchEditText, LayoutUtil.createLinearParams(-1, -2));
		countryList = LayoutUtil.createListView(getActivity());
		container.addView(countryList);
		return container;
	}
	
	/**
	 * Each call overwrites flagView, titleView and subtitleView with the new row's views, so
	 * callers must read those fields before building another row.
	 */
	private View createRowView() {
		int halfRowPadding = dpToPx(5f);
		int rowPadding = dpToPx(10f);
		RelativeLayout rowView = new RelativeLayout(getActivity());
		rowView.setGravity(16);
		if (isRtl())
			rowView.setLayoutDirection(1);
		
		AbsListView.LayoutParams listParams = new AbsListView.LayoutParams(-1, -2);
		rowView.setLayoutParams(listParams);
		rowView.setPadding(rowPadding, rowPadding, 0, rowPadding);
		flagView = new ImageView(getActivity());
		// The id only needs to be unique within this row, since the text column's layout rules use
		// it to place itself beside the flag.
		flagView.setId(1);
		
		RelativeLayout.LayoutParams flagParams = LayoutUtil.createRelativeParams(dpToPx(40f), -2);
		flagParams.rightMargin = halfRowPadding;
		flagParams.addRule(15);
		flagParams.addRule(9);
		if (shouldApplyEndMargins()) {
			flagParams.setMarginEnd(halfRowPadding);
			flagParams.addRule(20);
		}
		rowView.addView(flagView, flagParams);
		LinearLayout textColumn = new LinearLayout(getActivity());
		textColumn.setOrientation(1);
		RelativeLayout.LayoutParams textParams = LayoutUtil.createRelativeParams(-2, -2);
		textParams.addRule(15);
		textParams.addRule(1, flagView.getId());
		if (shouldApplyEndMargins())
			textParams.addRule(17, flagView.getId());
		
		rowView.addView(textColumn, textParams);
		// The same params object is used for both title and subtitle, so both get the same
		// gravity.
		LinearLayout.LayoutParams titleParams = LayoutUtil.createLinearParams(-2, -2);
		titleParams.gravity = 8388627;
		titleView = new TextView(getActivity());
		titleView.setTextSize(16f);
		titleView.setTextColor(-16777216);
		titleView.setTypeface(Typeface.create("sans-serif-light", 1));
		textColumn.addView(titleView, titleParams);
		subtitleView = new TextView(getActivity());
		subtitleView.setTextColor(-16777216);
		subtitleView.setTypeface(Typeface.create("sans-serif-light", 0));
		textColumn.addView(subtitleView, titleParams);
		return rowView;
	}
	
	public final List initVisibleCountries() {
		visibleCountries = new ArrayList();
		// Copies the static list, so countries must be non-null here; ArrayList.addAll throws
		// NullPointerException on null.
		visibleCountries.addAll(countries);
		return visibleCountries;
	}
	
	public void setOnCountrySelectedListener(OnCountrySelectedListener onCountrySelectedListener) {
		listener = onCountrySelectedListener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		super.onCreateView(inflater, viewGroup, bundle);
		View contentView = createContentView();
		initVisibleCountries();
		countryAdapter = new CountryAdapter(visibleCountries);
		countryList.setAdapter(countryAdapter);
		countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Quick repeated taps are ignored, so only one selection and dismissal happens per
				// tap.
				if (!SysUtil.isDoubleClick()) {
					InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
					if (listener != null) {
						// Position indexes visibleCountries, which is the adapter's own list, so
						// it matches the tapped row even after filtering.
						Country country = (Country) getVisibleCountries(SelectCountryFragment.this).get(position);
						listener.onCountrySelected(country.getCode(), country.getName());
						// When no listener is set, the dialog stays open and nothing is reported.
						dismiss();
					}
				}
			}
			
		});
		
		return contentView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops view references so the destroyed fragment does not keep the old view tree alive.
		countryList = null;
		flagView = null;
		subtitleView = null;
		titleView = null;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getDialog().getWindow().setSoftInputMode(5);
	}
	
	// Countries whose names start with the query come first, then those that only contain it
	public final void filterCountries(String s) {
		visibleCountries.clear();
		containsMatches.clear();
		prefixMatches.clear();
		// Lower-casing uses Locale.ENGLISH so that the query and the names fold the same way on
		// every device locale. For example, with query "in", "India" starts with it and joins
		// prefixMatches, while "Argentina" only contains it and joins containsMatches. Within each
		// group, order follows the static list.
		s = s.toLowerCase(Locale.ENGLISH);
		List countryList = countries;
		Iterator iterator = countryList.iterator();
		while (iterator.hasNext()) {
			Country country = (Country) iterator.next();
			String name = country.getDisplayName().toLowerCase(Locale.ENGLISH);
			String abbr = country.getCode().toLowerCase(Locale.ENGLISH);
			if (name.contains(s) || abbr.contains(s)) {
				List toMatches;
				// An empty query is contained in and starts every string, so every country lands
				// in prefixMatches in the original order.
				if (name.startsWith(s) || abbr.startsWith(s))
					toMatches = prefixMatches;
				else
					toMatches = containsMatches;
				
				toMatches.add(country);
			}
		}
		
		visibleCountries.addAll(prefixMatches);
		visibleCountries.addAll(containsMatches);
		// The adapter already holds visibleCountries, so notifying is enough to show the new
		// contents.
		countryAdapter.notifyDataSetChanged();
	}
	
	public static OnCountrySelectedListener getListener(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.listener;
	}
	
	public static void callFilter(SelectCountryFragment selectCountryFragment, String s) {
		selectCountryFragment.filterCountries(s);
	}
	
	public static List getVisibleCountries(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.visibleCountries;
	}
	
	public static View createItemView(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.createRowView();
	}
	
	public static ImageView getFlagView(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.flagView;
	}
	
	public static TextView getSubtitleView(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.subtitleView;
	}
	
	public static TextView getTitleView(SelectCountryFragment selectCountryFragment) {
		return selectCountryFragment.titleView;
	}
	
	/**
	 * Row views come from createRowView, and a ViewHolder in each view's tag caches its three
	 * child views for reuse.
	 */
	public class CountryAdapter extends BaseAdapter {
		
		public List countries;
		
		public CountryAdapter(List<Country> countries) {
			this.countries = countries;
		}
		
		@Override
		public int getCount() {
			return countries.size();
		}
		
		public Country getCountryAt(int position) {
			return (Country) countries.get(position);
		}
		
		@Override
		public Object getItem(int position) {
			return getCountryAt(position);
		}
		
		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so the listener's id argument is meaningless and selection
			// relies on position.
			return 0L;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view;
			Country country = getCountryAt(position);
			ViewHolder holder;
			// New row: the holder captures the fragment's view fields, which createItemView has
			// just pointed at this row.
			if (convertView == null) {
				holder = new ViewHolder();
				view = SelectCountryFragment.createItemView(SelectCountryFragment.this);
				holder.flagView = SelectCountryFragment.getFlagView(SelectCountryFragment.this);
				holder.subtitleView = SelectCountryFragment.getSubtitleView(SelectCountryFragment.this);
				holder.titleView = SelectCountryFragment.getTitleView(SelectCountryFragment.this);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.titleView.setText(country.getCode());
			// The subtitle is hidden when the display name equals the code, so the same text is
			// not shown twice.
			if (country.getDisplayName().equals(country.getCode())) {
				holder.subtitleView.setVisibility(View.GONE);
			} else {
				holder.subtitleView.setText(country.getDisplayName());
				holder.subtitleView.setVisibility(View.VISIBLE);
			}
			
			// The flag asset name is "f" plus the index padded to three digits, for example 7
			// gives "f007" and 123 gives "f123". The fixed English locale keeps the digits ASCII.
			String code = String.format(new Locale("en"), "f%03d", country.getFlagIndex());
			Bitmap bitmap = ImageUtil.loadCountryBitmap(getActivity(), code);
			if (bitmap != null) {
				holder.flagView.setImageBitmap(bitmap);
				holder.flagView.setVisibility(View.VISIBLE);
			} else {
				// A missing flag image collapses the flag slot rather than leaving a stale image
				// from a reused row.
				holder.flagView.setVisibility(View.GONE);
			}
			
			return view;
		}
		
	}
	
	public interface OnCountrySelectedListener {
		/**
		 * The name passed here comes from Country.getName(), not the display name shown in the
		 * row.
		 */
		void onCountrySelected(String code, String name);
	}
	
	public static class ViewHolder {
		public TextView subtitleView;
		public TextView titleView;
		public ImageView flagView;
	}
	
}
