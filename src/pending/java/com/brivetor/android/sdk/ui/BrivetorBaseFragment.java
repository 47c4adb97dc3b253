/*
 * Shared base for the SDK's full-width, non-cancelable dialog fragments, giving them unit
 * conversion, text translation, prefixed preference access and a background country list.
 * onActivityCreated starts a CountryLoader and reads the current PayRequest. The loader parses the
 * countries.dat asset off the main thread and groups rows by category into this instance's
 * countriesByCode while parsing. It then publishes the full list to the static countries field,
 * which every fragment shares. showAllowingStateLoss adds the dialog through a transaction that
 * may commit after state has been saved.
 */
package com.brivetor.android.sdk.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivetor.android.sdk.BrivetorActivity;
import com.brivetor.android.sdk.BrivetorConfig;
import com.brivetor.android.sdk.constant.LocalizedText;
import com.brivetor.android.sdk.util.SysUtil;
import com.brivetor.android.sdk.util.ArrayUtils;
import com.brivetor.android.sdk.util.LayoutUtil;
import com.brivetor.android.sdk.model.PayRequest;
import com.brivetor.android.sdk.model.PopularPayment;
import com.brivetor.android.sdk.model.Country;
import com.brivetor.android.sdk.model.BrivetorPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class BrivetorBaseFragment extends DialogFragment {
	
	/**
	 * Static, so one activity is shared by every fragment; onPopularPaymentSelected casts its
	 * referent to BrivetorActivity, so it must be assigned before a payment is picked.
	 */
	public static WeakReference activityRef;
	/**
	 * Reflection lookups go through this fixed class because getDeclaredField only finds fields
	 * declared on that exact class, not on subclasses such as this one.
	 */
	public static final Class dialogFragmentClass = DialogFragment.class;
	/**
	 * Stays null until the first CountryLoader's onPostExecute runs, so readers such as
	 * findCountryCode must allow for null while loading is in progress.
	 */
	public static List countries;
	public PayRequest payRequest;
	/**
	 * Per-instance map from Country.getCategory() to an ArrayList of the countries in that
	 * category, filled on the loader's background thread.
	 */
	public SparseArray countriesByCode = new SparseArray();
	
	public int dpToPx(float dp) {
		return SysUtil.dpToPx(getActivity(), dp);
	}
	
	public int spToPx(float sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getActivity().getResources().getDisplayMetrics());
	}
	
	/**
	 * Starts the load asynchronously and returns at once; the results arrive later through
	 * CountryLoader.onPostExecute.
	 */
	public void loadCountries(Context context) {
		CountryLoader loader = new CountryLoader(context);
		loader.execute(new Void[0]);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The load is started before super runs, and payRequest comes from
		// SysUtil.getSelectedOption(), so it is only usable after this callback.
		loadCountries(this.getActivity());
		payRequest = (PayRequest) SysUtil.getSelectedOption();
		super.onActivityCreated(savedInstanceState);
	}
	
	public void onPopularPaymentSelected(PopularPayment payment) {
		// The id is recorded even when no activity is available to submit to, because the submit
		// below is skipped in that case.
		SysUtil.getSelectedItems().add(payment.getPMId());
		payRequest.setPMId(payment.getPMId()).setPmNmae(payment.getName());
		
		if (activityRef.get() != null)
			((BrivetorActivity) activityRef.get()).submitPayment(payRequest, false);
	}
	
	/**
	 * Picks a language in order: SysUtil's locale code, then BrivetorConfig's language, then the
	 * device language. Each of the first two is used when ArrayUtils.isEmpty reports its
	 * one-element array as not empty.
	 */
	public String translate(String text) {
		if (!ArrayUtils.isEmpty(new String[] { SysUtil.getLocaleCode() }))
			return LocalizedText.get(getActivity(), text, SysUtil.getLocaleCode());
		if (!ArrayUtils.isEmpty(new String[] { BrivetorConfig.getLanguage() }))
			return LocalizedText.get(getActivity(), text, BrivetorConfig.getLanguage());
		String str = Locale.getDefault().getLanguage();
		// Traditional-script regions share one table. For example, device zh_HK becomes "tw",
		// while zh_CN falls through and becomes "zh".
		if (str.equals("zh")) {
			String country = Locale.getDefault().getCountry().toLowerCase();
			if (country.equals("tw") || country.equals("hk") || country.equals("mo")) {
				return LocalizedText.get(getActivity(), text, "tw");
			}
		}
		return LocalizedText.get(getActivity(), text, str);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(0, android.R.style.Theme_Material_Light_Dialog);
	}
	
	public int getDialogTheme() {
		return SysUtil.getPageSize();
	}
	
	/**
	 * Gives a fixed English placeholder that bypasses translate; its padding is derived in
	 * scaled-pixel units.
	 */
	public View createEmptyView() {
		TextView textView = new TextView(getActivity());
		LinearLayout.LayoutParams params = LayoutUtil.createLinearParamsWithGravity(-2, -2, 17);
		textView.setTextSize(16.0F);
		textView.setTextColor(-16777216);
		textView.setPadding(0, spToPx(50.0F), 0, spToPx(20.0F));
		textView.setText("\nNo payment options available\n");
		textView.setTypeface(Typeface.create("sans-serif-light", 0));
		textView.setLayoutParams(params);
		return textView;
	}
	
	/**
	 * Case-insensitive substring match with no early exit, so the last matching country in list
	 * order wins. An empty name matches every country, and no match or an unloaded list gives "".
	 */
	public String findCountryCode(String countryName) {
		String countryCode = "";
		if (countries != null) {
			for (Country country : (List<Country>) countries) {
				if (country.getName().toLowerCase(Locale.ENGLISH).contains(countryName.toLowerCase(Locale.ENGLISH)))
					countryCode = country.getCode();
			}
		}
		return countryCode;
	}
	
	public String getPref(String name) {
		// All keys get a "BRIVETOR_" prefix, so name "lang" is stored as "BRIVETOR_lang". The
		// getters and putters must all use the same prefix.
		return BrivetorPreferences.getInstance(getActivity()).getString("BRIVETOR_" + name);
	}
	
	public boolean readFlag(String name) {
		return BrivetorPreferences.getInstance(getActivity()).getBoolean("BRIVETOR_" + name);
	}
	
	public void putPref(String name, String value) {
		BrivetorPreferences.getInstance(getActivity()).putString("BRIVETOR_" + name, value);
	}
	
	public void putBooleanPref(String name, boolean flag) {
		BrivetorPreferences.getInstance(getActivity()).putBoolean("BRIVETOR_" + name, flag);
	}
	
	/**
	 * The result comes from Bitmap.createBitmap over the whole source with a filtered scale
	 * matrix. For example, a 100x50 source with f1=2 and f2=2 yields a 200x100 bitmap.
	 */
	public Bitmap scaleBitmap(Bitmap src, float f1, float f2) {
		Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		
		int w = dst.getWidth();
		int h = dst.getHeight();
		
		Canvas canvas = new Canvas(dst);
		Matrix matrix = new Matrix();
		
		matrix.postScale(f1, f2);
		dst = Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
		
		Rect src1 = new Rect(0, 0, src.getWidth(), src.getHeight());
		Rect dst1 = new Rect(0, 0, w, h);
		canvas.drawBitmap(dst, src1, dst1, null);
		return dst;
	}
	
	@TargetApi(17)
	public boolean isRtl() {
		return getResources().getConfiguration().getLayoutDirection() == 1;
	}
	
	/**
	 * SelectCountryFragment checks this before adding start/end-relative margin rules to its rows;
	 * subclasses can override it to return false.
	 */
	public boolean shouldApplyEndMargins() {
		return true;
	}
	
	public void showAllowingStateLoss(FragmentManager manager, String tag) {
		// Mark the dialog as shown through DialogFragment's private state, then add it without show()
		try {
			// The field names must match DialogFragment's private fields exactly. If a lookup
			// fails, the stack trace is printed and the method carries on to the transaction
			// anyway.
			Field dismissed = dialogFragmentClass.getDeclaredField("mDismissed");
			dismissed.setAccessible(true);
			dismissed.set(this, false);
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		} catch (IllegalAccessException illegalaccessexception) {
			illegalaccessexception.printStackTrace();
		}
		
		try {
			Field showed = dialogFragmentClass.getDeclaredField("mShownByMe");
			showed.setAccessible(true);
			showed.set(this, true);
		} catch (NoSuchFieldException nosuchfieldexception1) {
			nosuchfieldexception1.printStackTrace();
		} catch (IllegalAccessException illegalaccessexception1) {
			illegalaccessexception1.printStackTrace();
		}
		
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(this, tag);
		// Unlike a plain commit, this does not throw when the host has already saved its state,
		// but the add can be lost if that state is later restored.
		transaction.commitAllowingStateLoss();
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		// Called before super creates any content, because a window feature must be requested
		// before the dialog's content is set.
		getDialog().requestWindowFeature(1);
		getDialog().setCanceledOnTouchOutside(false);
		return super.onCreateView(layoutInflater, viewGroup, bundle);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the dialog is stretched again to the full display width after
		// rotation or returning to the screen.
		WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		int width = windowManager.getDefaultDisplay().getWidth(); // deprecated
		
		Window window = getDialog().getWindow();
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
	}
	
	public static SparseArray getCountriesByCode(BrivetorBaseFragment brivetorBaseFragment) {
		return brivetorBaseFragment.countriesByCode;
	}
	
	/**
	 * Its background work parses the asset and groups by category, and its main-thread step
	 * publishes the list. It also orders countries by display name through Comparator.
	 */
	public class CountryLoader extends AsyncTask implements Comparator {
		
		public Context appContext;
		
		public CountryLoader(Context context) {
			super();
			this.appContext = context;
		}
		
		public ArrayList loadCountriesInBackground(Void as[]) {
			// 233 is only the initial capacity; the list grows with however many lines the asset
			// holds.
			ArrayList countries = new ArrayList(233);
			BufferedReader bufferedReader = null;
			
			try {
				InputStream inputStream = appContext.getApplicationContext().getAssets().open("countries.dat");
				bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				String countryInfo;
				int countryCode;
				// Each line is one country, and i is its zero-based line index, which is passed to
				// the Country constructor.
				for (int i = 0; (countryInfo = bufferedReader.readLine()) != null; i++) {
					Country country = new Country(appContext, countryInfo, i);
					countries.add(country);
					
					countryCode = country.getCategory();
					// Creates the category bucket on first sight of a category, so later countries
					// of the same category append to the same list.
					ArrayList categoryCountries = (ArrayList)BrivetorBaseFragment.getCountriesByCode(BrivetorBaseFragment.this).get(countryCode);
					if (categoryCountries == null) {
						categoryCountries = new ArrayList();
						BrivetorBaseFragment.getCountriesByCode(BrivetorBaseFragment.this).put(countryCode, categoryCountries);
					}
					
					categoryCountries.add(country);
				}
			} catch (IOException ioException) {
				// On a read error, the countries parsed so far are still returned and published.
				ioException.printStackTrace();
			} finally {
				try {
					if (bufferedReader != null)
						bufferedReader.close();
				} catch (IOException ioException1) {
					ioException1.printStackTrace();
				}
			}
			
			return countries;
		}
		
		public int compareByName(Country country1, Country country2) {
			return country1.getDisplayName().compareTo(country2.getDisplayName());
		}
		
		@Override
		public int compare(Object obj, Object obj1) {
			return compareByName((Country) obj, (Country) obj1);
		}
		
		@Override
		public Object doInBackground(Object aobj[]) {
			return loadCountriesInBackground((Void[]) aobj);
		}
		
		@Override
		public void onPostExecute(Object obj) {
			// onPostExecute runs on the main thread, so the static list is replaced only after
			// parsing has completed.
			ArrayList countries = (ArrayList) obj;
			storeCountries(countries);
		}
		
		public void storeCountries(ArrayList countries) {
			BrivetorBaseFragment.countries = countries;
		}
	}
}
