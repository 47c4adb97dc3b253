package com.bramevo.android.framework.ui.mvp;

import java.util.List;

/** How a presenter's fetch goes: started, data of a type arrived, whether more pages exist, ended. */
public interface IFetchDataListener {

    void onStartFetch();

    void onDataFetch(String type, List data);

    void onMoreData(boolean hasMore);

    void onEndFetch(boolean success);
}
