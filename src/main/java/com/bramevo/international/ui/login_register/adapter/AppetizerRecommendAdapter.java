/*
 * Binds each daily recommendation to a row showing an avatar, a name, a distance and a say-hi
 * button, and sends a chat greeting when the button is tapped. convert fills the views on every
 * bind. The click handler sends a message chosen by text_type, then disables the button and clears
 * the item's isSayHiEnable flag in the adapter's data list. After each tap checkSayHi1 scans that
 * list, and once no item is still enabled the OnSayHiClickListenering callback fires.
 */
package com.bramevo.international.ui.login_register.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4;
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AppetizerRecommendAdapter extends BaseQuickAdapter<DailyRecommendationsModle, BaseViewHolder> {
    public Context context;
    public IRequestHost requestHost;
    /**
     * Called once no row's say-hi is still enabled; it may be null, and that is checked before the
     * call.
     */
    public OnSayHiClickListenering onSayHiClickListenering;

    public AppetizerRecommendAdapter(Context context, IRequestHost requestHost,OnSayHiClickListenering onSayHiClickListenering){
        // Starts with no data; rows come from the base adapter's data set, which checkSayHi1 and
        // checkSayHi2 read through getData.
        super(R.layout.item_appetizer_recommendations,null);
        this.context=context;
        this.requestHost=requestHost;
        this.onSayHiClickListenering=onSayHiClickListenering;
    }



    @Override
    public void convert(BaseViewHolder holder,  DailyRecommendationsModle item) {
        final ImageView headerView=holder.getView(R.id.img_header);
        final TextView nameView=holder.getView(R.id.tv_name);
        final ImageView sayHiView=holder.getView(R.id.iv_say_hi);
        nameView.setText(item.name);
        TextView distanceView = holder.getView(R.id.distance_view);
        // Empty distance clears the text so a reused row does not keep a previous item's distance;
        // is_hide_distance 1 shows the undisclosed text whatever the distance is.
        if(!TextUtils.isEmpty(item.distance)){
            if(item.is_hide_distance==1)
                distanceView.setText(context.getResources().getString(R.string.vip_undisclosed));
            else
                distanceView.setText(ResourceUtils.getDistanceString(item.distance, BlueAppLocal.getDefault(), true,item.is_vague_distance));
        }else{
            distanceView.setText("");
        }
        // Set from the item's isSayHiEnable on every bind, so a reused row reflects this item's state.
        sayHiView.setEnabled(item.isSayHiEnable);
        ImageLoader.url(requestHost,ImageUtils.getHeaderUrl(0,item.avatar))
                .placeholder(R.drawable.icon_nearby_default_round_square_head)
                .roundCorner(8)
                .into(headerView);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uid string is parsed to a long for tracking, with 0 passed as the fallback.
                ProtoLRUtils.sayAvaterClick(StringUtils.StringToLong(item.uid, 0));
            }
        });
        holder.setOnClickListener(R.id.iv_say_hi, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProtoLRUtils.sayHeyClick(StringUtils.StringToLong(item.uid, 0));
                // text_type 0 sends a plain say-hi and shows a toast, and 1 sends the item's own
                // text; any other value sends nothing, but the button is still disabled below.
                if(item.text_type ==0) {
                    ToastManager.showToast(getAdapterContext(AppetizerRecommendAdapter.this).getString(R.string.nearby_recommended_already_said_hi_toast));
                    ChatHelperV4.getInstance().sendMsgSayHi(item.uid, item.name, item.avatar, StringUtils.StringToInteger(item.vbadge, 0), item.vip_grade, item.is_hide_vip_look,item.face_status);
                }else if(item.text_type ==1) {
                    ChatHelperV4.getInstance().sendMsgMethodText(item.uid, item.name, item.avatar, StringUtils.StringToInteger(item.vbadge, 0), item.text, item.vip_grade, item.is_hide_vip_look,item.face_status);
                }
                sayHiView.setEnabled(false);
                // The flag is written on the model as well as the view, so a rebind keeps the
                // button disabled and checkSayHi1 sees the change.
                item.isSayHiEnable=false;
                // Example: with three items and two already used, tapping the third leaves no
                // enabled item, so checkSayHi1 returns false and sayHi() runs.
                if(!checkSayHi1()){
                    if(onSayHiClickListenering!=null){
                        onSayHiClickListenering.sayHi();
                    }
                }
            }
        });
    }

    public static Context getAdapterContext(AppetizerRecommendAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns true as soon as any item still has say-hi enabled; null or empty data gives false.
     */
    public boolean checkSayHi1(){
        List<DailyRecommendationsModle> data = getData();
        if(data!=null&&data.size()>0){
            for(int i=0;i<data.size();i++){
                if(data.get(i).isSayHiEnable){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * The opposite test: returns false as soon as any item is disabled, and true when all are
     * enabled or the data is null or empty.
     */
    public boolean checkSayHi2(){
        List<DailyRecommendationsModle> data = getData();
        if(data!=null&&data.size()>0){
            for(int i=0;i<data.size();i++){
                if(!data.get(i).isSayHiEnable){
                    return false;
                }
            }
        }
        return true;
    }
    public interface OnSayHiClickListenering{
        void sayHi();
    }

}
