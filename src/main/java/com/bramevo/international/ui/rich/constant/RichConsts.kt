/*
 * Defines integer level codes 0 to 15 and the result-type strings that tag data sent to the view.
 * RichFragment.showDataToUI acts only on RESULT_CODE_LIST_DATA.
 */
package com.bramevo.international.ui.rich.constant

interface RichConsts {
    interface RichLevel {
        companion object {
            /**
             * Only LVL_0 is compared in the shown code: a user at this level gets the first
             * recharge tip and button text.
             */
            const val LVL_0 = 0
            const val LVL_1 = 1
            const val LVL_2 = 2
            const val LVL_3 = 3
            const val LVL_4 = 4
            const val LVL_5 = 5
            const val LVL_6 = 6
            const val LVL_7 = 7
            const val LVL_8 = 8
            const val LVL_9 = 9
            const val LVL_10 = 10
            const val LVL_11 = 11
            const val LVL_12 = 12
            const val LVL_13 = 13
            const val LVL_14 = 14
            const val LVL_15 = 15
        }
    }

    companion object {
        const val RESULT_CODE_FINISH: String = "finish"
        const val RESULT_CODE_NO_USER_DATA: String = "no_user_data"
        const val RESULT_CODE_LIST_DATA: String = "code_list_data"
    }
}
