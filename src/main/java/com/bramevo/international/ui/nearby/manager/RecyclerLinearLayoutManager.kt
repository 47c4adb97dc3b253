package com.bramevo.international.ui.nearby.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The linear layout of the app's lists. */
class RecyclerLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
