package com.bramevo.international.ui.live.listener;

/** The knapsack listener of the box dialogs, under the name they import (see OnClicKnapsackListener). */
public interface OnClickKnapsackListener extends OnClicKnapsackListener {
}
