package com.bramevo.android.framework.mvp_similarity;

/** The view side of a contract-style page, typed by its presenter. */
public interface BaseView<T> {
}
