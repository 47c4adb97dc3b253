/*
 * Registers a listener on the statistics module's daily active user tracker. On each callback it
 * sends the DAU name as a small JSON object, for example {"name":"X"} for a constant X, to
 * TeaUtils.onEventDAU. It then records a Firebase active event even when the name is null.
 * Exceptions are printed and dropped.
 */
package com.bramevo.international.log;

import android.text.TextUtils;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.biz.Dau;
import com.bramevo.das.dau.DayActiveUserProtos;
import com.bramevo.international.utils.FirebaseUtils;
import com.bramevo.international.utils.LogUtils;

import java.util.HashMap;

public class DAUForTeaUtils {
    public static void dauForTea(){
        BluedStatistics.getDau().setOnDauListener(new Dau.OnDauListener() {
            @Override
            public void onDau(DayActiveUserProtos.NAME name) {
                try {
                    if(name!=null){
                        if(!TextUtils.isEmpty(name.name())){
                            HashMap<String, String> eventValue = new HashMap<>();
                            String value = name.name();
                            LogUtils.LogJia("tea-dau: name:"+value);
                            eventValue.put("name",value);
                            TeaUtils.onEventDAU("DAU",AppInfo.getGson().toJson(eventValue));
                        }
                    }
                    // Outside the null check, so the Firebase active event fires on every
                    // callback.
                    FirebaseUtils.getInstance().eventActive();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
