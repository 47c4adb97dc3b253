package com.bramevo.international.ui.nearby.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid layout of the app's lists: spanCount columns. */
class RecyclerGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount)
