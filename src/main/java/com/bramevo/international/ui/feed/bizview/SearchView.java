/*
 * A search bar widget that inflates its own layout into itself and works in one of two modes
 * chosen by a styled attribute. In input mode, each text change toggles the clear icon and passes
 * the trimmed text to the search listener. The after-change hook trims the text to a weighted
 * length limit and updates the counter. In jump mode the field cannot take focus and a mask layer
 * takes the taps instead. doAnimator narrows or widens the search box by 45dp, using the expanded
 * and animating flags to drop repeat or overlapping requests.
 */
package com.bramevo.international.ui.feed.bizview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.SearchEditText;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;

public class SearchView extends LinearLayout {

	public View mRootView = null;
	/**
	 * Set at the start of an animation, not its end, so while animating it already holds the
	 * target state.
	 */
	public boolean expanded;
	public ShapeLinearLayout mSearchLay;
	/**
	 * 遮罩层
	 */
	public View maskLayer;
	/**
	 * 搜索区
	 */
	public SearchEditText searchEdit;
	/**
	 * 搜索区容器
	 */
	public View editLayContainer;
	/**
     * 删除要搜索的内容
     */
	public View delView;
	
	/**
	 * 取消搜索按钮
	 */
	public TextView cancelView;
	/**
	 * 搜索图标
	 */
	public ImageView searchImage;
	
	/**
	 * 进度条
	 */
	public ProgressBar progressView;
	/**
	 * 图标布局
	 */
	public FrameLayout iconLayout;
	/**
	 * 输入字数
	 */
	public TextView inputCountView;
	/**
	 * 输出的最大长度 1个中文=2个英文字符长度
	 */
	public int maxInputCount;
	/**
	 * 展开宽度
	 */
	public int expandedWidth;
	/**
	 * 是否在动画过程中
	 */
	public boolean animating;
	/**
	 * 布局加载器
	 */
	public LayoutInflater mInflater;
	/**
	 * 来源：为 1 时触发房间点击埋点
	 */
	public int fromCode;

	/**
	 * Read from styled attributes in initViews; a value of 0 means unset, so a color of exactly 0
	 * is never applied.
	 */
	public int hintResId;
	public int hintColor;
	public int textColor;
	public float textSize;
	public float delayMillis;
	/**
	 * When true the field cannot be focused and the mask layer is shown over it, so taps go to the
	 * mask listener instead of editing.
	 */
	public boolean clickJump;

	/**
	 * Both listeners may stay null; every call site checks before calling.
	 */
	public OnSearchViewTouchCallback touchCallback;
	public OnSearchInfoListener searchInfoListener;

	public Context context;

	public SearchView(Context context) {
		this(context, null);
	}

	public SearchView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The other two constructors end here, so the child views exist as soon as construction
	 * returns.
	 */
	public SearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews(context, attrs);
	}

	public View getSearchRootView() {
		return mRootView;
	}
	
	public SearchEditText getEditView() {
		return searchEdit;
	}
	
	public TextView getmSearchCancel() {
		return cancelView;
	}
	
	public View getmSearchLay() {
		return mSearchLay;
	}
	
	public View getmSearchLayContainer() {
		return editLayContainer;
	}
	
	public TextView getTvInputCount() {
		return inputCountView;
	}

	/**
	 * 初始化各个控件
	 */
	public void initViews(final Context context, AttributeSet attrs) {
		// 防止重复初始化
		if(mRootView != null) {
			return;
		}
		this.context = context;
		expanded = false;
		// When attrs is null (the one-argument constructor), every attribute falls back to the
		// defaults given below.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSearchView);
		clickJump = typedArray.getBoolean(R.styleable.CommonSearchView_search_click_jump, false);
		hintResId = typedArray.getResourceId(R.styleable.CommonSearchView_search_hint, 0);
		hintColor = typedArray.getColor(R.styleable.CommonSearchView_search_textColorHint, 0);
		textColor = typedArray.getColor(R.styleable.CommonSearchView_search_textColor, 0);
		textSize = typedArray.getDimension(R.styleable.CommonSearchView_search_textSize, 0);
		// Defaults to -1 rather than 0, so an explicit delay of 0 is still passed to the field.
		delayMillis = typedArray.getFloat(R.styleable.CommonSearchView_search_delaymillis, -1);
		// With the Integer.MAX_VALUE default the trimming loop in the text watcher never runs.
		maxInputCount = typedArray.getInteger(R.styleable.CommonSearchView_search_max_length, Integer.MAX_VALUE);
		typedArray.recycle();
		mInflater = LayoutInflater.from(this.context);
		// Inflated with no parent and then added to this layout at the end of initViews, so the
		// view is attached without its own layout params.
		mRootView = mInflater.inflate(R.layout.view_common_search, null);
		
		mSearchLay = (ShapeLinearLayout) mRootView.findViewById(R.id.edit_lay);
		maskLayer = mRootView.findViewById(R.id.search_mask_layer);
		searchEdit = (SearchEditText) mRootView.findViewById(R.id.search_edt);
		editLayContainer = mRootView.findViewById(R.id.edit_lay_container);
		
		if (hintColor != 0) {
			searchEdit.setHintTextColor(hintColor);
		}
		if (hintResId != 0) {
			searchEdit.setHint(hintResId);
		}
		if (textColor != 0) {
			searchEdit.setTextColor(textColor);
		}
		if (textSize != 0) {
			searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
		// The float is truncated when cast, so 250.7 becomes a 250 ms delay.
		if (delayMillis>=0) {
			setDelaymillis((long)delayMillis);
		}
		
		delView = mRootView.findViewById(R.id.search_del);
		cancelView = (TextView) mRootView.findViewById(R.id.search_cancel);
        iconLayout = (FrameLayout) mRootView.findViewById(R.id.fl_icon_layout);
        searchImage = (ImageView) mRootView.findViewById(R.id.img_search);
		progressView = (ProgressBar) mRootView.findViewById(R.id.progress_view);
		inputCountView = (TextView) mRootView.findViewById(R.id.tv_input_count);
		// 非点击跳转
		if (!clickJump) {
			maskLayer.setVisibility(GONE);
			cancelView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Setting empty text fires the text watcher first, so the listener gets
					// doSearch("") before onCancel.
					searchEdit.setText("");
					if (searchInfoListener != null) {
						searchInfoListener.onCancel();
					}
				}
			});
			searchEdit.setEditorActionListener(true);
			searchEdit.addTextChangedListener(new TextWatcher() {
			
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Checks the untrimmed text, so whitespace alone shows the delete icon while
					// doSearch receives an empty key.
					if(!StringUtils.isEmpty(searchEdit.getText().toString())) {
						delView.setVisibility(View.VISIBLE);
					}else {
						delView.setVisibility(View.GONE);
					}
					if (searchInfoListener != null) {
						searchInfoListener.doSearch(s.toString().trim());
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					try {
						int count = measureInputLength(s);
						int selectionStart = searchEdit.getSelectionStart();
						int selectionEnd = searchEdit.getSelectionEnd();
						while (count > maxInputCount) {
							// Deletes one char before the cursor per pass until the weighted
							// length fits, so over-long pasted text is trimmed from where the
							// cursor sits, or from the end when the cursor is at the start. The
							// delete re-enters this watcher, which then trims again on the
							// shorter text.
							if (selectionStart <= 0) {
								selectionStart = s.length();
								selectionEnd = s.length();
							}
							// Example with a limit of 4: "ab" plus two non-ASCII characters weighs
							// 6 with the cursor at 4, so one pass deletes the last character and
							// leaves a weight of 4.
							s.delete(selectionStart - 1, selectionEnd);
							selectionStart--;
							selectionEnd--;
							count = measureInputLength(s);
						}
						// The counter shows the weighted length, so two non-ASCII characters
						// display as "4/limit".
						inputCountView.setText(count + "/" + maxInputCount);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			searchEdit.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if(event.getAction() == MotionEvent.ACTION_DOWN){
						if(fromCode == 1) {
							ProtoFlashAudioRoomUtils.roomClickTrack(13);
						}
						if(touchCallback != null) {
							touchCallback.onSearchViewTouchCallback();
						}
						// Focus in touch mode has to be turned back on here because collapsing in
						// doAnimator turns it off.
						searchEdit.setFocusableInTouchMode(true);
						searchEdit.requestFocus();
						InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(searchEdit, 0);
					}
					// The touch is passed on so the EditText still handles cursor placement.
					// Focus and the keyboard are handled here on ACTION_DOWN only.
					return false;
				}
			});
			
			// 清空输入框
			delView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// As with cancel, the watcher delivers doSearch("") before clearContent is
					// called.
					searchEdit.setText("");
					if (searchInfoListener != null) {
						searchInfoListener.clearContent();
					}
				}
			});
		}else {
			// The field is made non-focusable so a tap cannot raise the keyboard while the mask is
			// shown.
			searchEdit.setFocusable(false);
			maskLayer.setVisibility(VISIBLE);
		}
		addView(mRootView);
	}

	/**
	 * ASCII 字符长度按1算，其他字符长度按2算
	 */
	public final int measureInputLength(Editable s) {
		// Null or empty text weighs 0.
		if (TextUtils.isEmpty(s)) {
			return 0;
		}
		int count = 0;
		for (int i = 0; i < s.length(); i++) {
			char temp = s.charAt(i);
			// Counts per UTF-16 char, so a character stored as a surrogate pair weighs 4; "a"
			// followed by one CJK character weighs 3.
			if (temp < 128) {
				count++;
			} else {
				count = count + 2;
			}
		}
		return count;
	}

	public void setDelaymillis(long delayMillis){
		// Does nothing until initViews has found the edit field; initViews calls this only after
		// that lookup.
		if (searchEdit!= null){
			searchEdit.setDelaymillis(delayMillis);
		}
	}

	public void setFlIconLayoutVisibility(int visibility) {
		iconLayout.setVisibility(visibility);
		// Only GONE changes the margin, setting it to 15dp; making the icon visible again leaves
		// that margin in place.
		if(visibility == View.GONE) {
			// The cast expects the edit field to sit directly in a LinearLayout.
			LinearLayout.LayoutParams params = (LayoutParams) searchEdit.getLayoutParams();
			params.leftMargin = UiUtils.dip2px(AppInfo.getAppContext(), 15);
			searchEdit.setLayoutParams(params);
		}
	}
	
	public void setTvInputCountVisibility(int visibility) {
	    inputCountView.setVisibility(visibility);
    }
	
	public void setFromCode(int fromCode) {
	    this.fromCode = fromCode;
    }
	
	/**
	 * A null listener leaves the mask as it is, while a non-null one shows the mask even in input
	 * mode, covering the field.
	 */
	public void setMaskLayerOnClickListener(OnClickListener listener) {
		if (listener != null) {
			maskLayer.setVisibility(View.VISIBLE);
			maskLayer.setOnClickListener(listener);
		}
	}
	
	public void setmSearchLayHeight(int height) {
		// The cast expects the search box to sit in a FrameLayout; height is given in dp and
		// converted to pixels.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mSearchLay.getLayoutParams();
		layoutParams.height = UiUtils.dip2px(context, height);
	    mSearchLay.setLayoutParams(layoutParams);
	}

	public void setmRootViewPadding(int left, int top, int right, int bottom) {
		// All four values are in dp and converted to pixels.
		mRootView.setPadding(UiUtils.dip2px(context, left), UiUtils.dip2px(context, top), UiUtils.dip2px(context, right), UiUtils.dip2px(context, bottom));
	}
	
	public interface OnSearchInfoListener {
		/**
		 * Receives the trimmed text on every change, including an empty key after clear or cancel.
		 */
		void doSearch(String key);
		void clearContent();
        void onCancel();
	}

	public interface OnSearchViewTouchCallback {
		 void onSearchViewTouchCallback();
	}

	public void setOnSearchInfoListener(OnSearchInfoListener onSearchInfoListener){
		this.searchInfoListener  = onSearchInfoListener;
	}

	public void setOnSearchViewTouchListener(OnSearchViewTouchCallback callback) {
		touchCallback = callback;
	}

    public void setMaxInputCount(int maxCount) {
        maxInputCount = maxCount;
        // Only updates the counter display. Text already typed is trimmed against the new limit on
        // the next edit.
        inputCountView.setText(measureInputLength(searchEdit.getText()) + "/" + maxCount);
    }

	/**
	 * 执行动画
	 * @param isExpand 是否为展开
	 */
	public synchronized void doAnimator(boolean isExpand) {
		if(expanded == isExpand) {
			return;
		}
		if(animating) {
			return;
		}
		final int append = DensityUtils.dip2px(getContext(), 45);

		int beginWidth = mSearchLay.getWidth();
		// Before layout the width is 0, so this returns without changing expanded and a later call
		// can try again.
		if(beginWidth == 0) {
			return;
		}

		expanded = isExpand;
		// Records the wide resting width the first time the box expands; for example, a 300px box
		// on a 3x screen (append 135px) animates from 300 to 165.
		if(expandedWidth == 0 && isExpand){
			expandedWidth = beginWidth;
		}

		final int endWidth = isExpand ? (beginWidth-append) : (beginWidth+append);
		if(!isExpand) {
			// Collapsing stops the field taking focus on touch; the next touch on the field turns
			// it back on.
			searchEdit.setFocusableInTouchMode(false);
		}
		ValueAnimator valueAnimator = ValueAnimator.ofInt(beginWidth,endWidth);
		valueAnimator.setDuration(200);
		valueAnimator.setInterpolator(new LinearInterpolator());
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Integer value = (Integer) animation.getAnimatedValue();
				ViewGroup.LayoutParams params = mSearchLay.getLayoutParams();
				if(params != null) {
					params.width = value;
				}
				mSearchLay.setLayoutParams(params);
			}
		});

		valueAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				animating = false;
				ViewGroup.LayoutParams params = mSearchLay.getLayoutParams();
				if(expanded) {
					if(params != null) {
						// Sets the final width from expandedWidth, not from the animated end
						// value, so a box that began from some other width still ends at the
						// recorded size.
						params.width = expandedWidth - append;
						mSearchLay.setLayoutParams(params);
					}
				}else {
					if(params != null) {
						params.width = expandedWidth;
						mSearchLay.setLayoutParams(params);
					}
				}
			}

			@Override
			public void onAnimationCancel(Animator animator) {
			}

			@Override
			public void onAnimationRepeat(Animator animator) {
			}
		});
		valueAnimator.start();
	}

	public void setSearchImage(int id) {
		searchImage.setImageResource(id);
	}

	/**
	 * @param state
	 *      true 加载数据中
	 *      false 加载数据完成
	 */
	public void setProgressState(boolean state) {
		// INVISIBLE rather than GONE keeps each view's space, so switching between the icon and
		// the spinner does not shift the layout.
		searchImage.setVisibility(state ? INVISIBLE : VISIBLE);
		progressView.setVisibility(state ? VISIBLE : INVISIBLE);
	}
}
