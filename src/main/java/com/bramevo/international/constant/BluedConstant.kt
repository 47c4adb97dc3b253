package com.bramevo.international.constant

import com.bramevo.international.R

object BluedConstant {

    /** Set once the server config has given the filter type (height or weight filter). */
    @JvmField
    var FILTER_CONFIG_FINISH = false

    /** Flags of R.array.country_array_ar, in its order (the ids 1_784 ... 1_887 of its callers). */
    @JvmField
    val COUNTRY_FLAG_AR = intArrayOf(
        R.drawable.flag_ae, R.drawable.flag_dz, R.drawable.flag_bh, R.drawable.flag_eg,
        R.drawable.flag_iq, R.drawable.flag_jo, R.drawable.flag_kw, R.drawable.flag_lb,
        R.drawable.flag_ly, R.drawable.flag_ma, R.drawable.flag_om, R.drawable.flag_ps,
        R.drawable.flag_qa, R.drawable.flag_sa, R.drawable.flag_sd, R.drawable.flag_sy,
        R.drawable.flag_tn, R.drawable.flag_ye
    )

    /** Flags of R.array.country_array_all: the Arab countries above, then the other ids in their order. */
    @JvmField
    val COUNTRY_FLAG_ALL = COUNTRY_FLAG_AR + intArrayOf(
        R.drawable.flag_kr, R.drawable.flag_in, R.drawable.flag_mv, R.drawable.flag_np,
        R.drawable.flag_pk, R.drawable.flag_lk, R.drawable.flag_th, R.drawable.flag_my,
        R.drawable.flag_sg, R.drawable.flag_id, R.drawable.flag_bd, R.drawable.flag_at,
        R.drawable.flag_de, R.drawable.flag_tm, R.drawable.flag_az, R.drawable.flag_nl,
        R.drawable.flag_tr, R.drawable.flag_uz, R.drawable.flag_jp, R.drawable.flag_ph,
        R.drawable.flag_us, R.drawable.flag_vn, R.drawable.flag_other
    )
}
