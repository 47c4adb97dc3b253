package com.bramevo.android.framework.mvp_similarity;

/** A presenter of a contract-style page: start() begins its work. */
public interface BasePresenter {
    void start();
}
