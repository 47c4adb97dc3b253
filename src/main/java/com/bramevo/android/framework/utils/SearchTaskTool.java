package com.bramevo.android.framework.utils;

/** Search as the user types: the search box tells its listener when to search for a keyword. */
public class SearchTaskTool {

    public interface TaskListener {
        void startSearch(String keyword);
    }
}
