/*
 * Static helpers that turn profile codes into localized labels and back, set the badge icons on
 * user rows, and format height, weight, distance and elapsed time for display. Most label lookups
 * pair a fixed comma-separated id list with a string-array resource by position, so entry i of one
 * names entry i of the other, and they catch any exception to return a default. The badge setters
 * fold a visible VIP grade into a role number, ask getVerifyImgResourceID for a drawable, then
 * show or hide the view. Unit formatting resolves the stored unit setting through getUnit, and two
 * static language collections are filled lazily and shared by every caller.
 */
package com.bramevo.international.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.utils.LocaleUtils;
import com.bramevo.android.framework.utils.Logger;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils;
import com.bramevo.international.ui.live.bizview.ImageSpanCenter;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.nearby.model.DistanceModel;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ResourceUtils {

    /**
     * Language codes in display order, filled on the first getLanguageCodes call that finds it
     * empty. The field is static and public, so the same list is shared by every caller. Nothing
     * in this class clears it, unlike languageNameMap.
     */
    public static final ArrayList languageCodeList = new ArrayList<String>();
    /**
     * Cache from language code to localized name. The first getLanguagesByCodes or
     * getLanguagesByCodesForGroup call that finds it empty fills it from that call's context. The
     * names stay in that call's language until clearLanguageMap empties the map and a later call
     * refills it.
     */
    public static final  HashMap languageNameMap = new HashMap<String, String>();
    /**
     * Uses the resources of the current activity when there is one and it is not finishing.
     * Otherwise it falls back to the application context's resources, so it still returns a value
     * before any activity exists or while the last one is closing.
     */
    public static Resources getResources() {
        Activity act = BluedApplication.getCurrentActivity();
        if (act != null && !act.isFinishing()) {
            return act.getResources();
        }
        return AppInfo.getAppContext().getResources();
    }

    /**
     * Greatest common divisor by Euclid's method. Example: (12, 8) gives 12 % 8 = 4, then (8, 4)
     * gives 8 % 4 = 0, so the result is 4. b must not be 0, since a % 0 throws
     * ArithmeticException.
     */
    public static int getMaxGY(int a, int b) {
        // Equal inputs return at once, which also covers (0, 0) without reaching the modulo.
        // Java's % keeps the dividend's sign, so negative inputs can give a negative result.
        // Example: (-12, 8) gives -12 % 8 = -4, then (8, -4) gives 0, so the result is -4.
        if (a == b)
            return b;
        int remainder = a % b;
        if (remainder == 0)
            return b;
        return (getMaxGY(b, remainder));
    }

    /**
     * Finds rid's position in the id list and returns the array_key_role label at that position.
     * Example: "0.5" is at index 2, so the result is array_key_role[2]. An unknown code gives "".
     * A null rid throws inside the try, so it also gives "".
     */
    public static String getRoleString(String rid) {
        String resultString = "";
        try {

            String[] array = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_role);
            // The order of this list must match the order of the entries in array_key_role.
            // getRoleId and getRolePosition repeat the same list, so reordering one copy without
            // the others or the resource breaks the mapping in both directions.
            String[] id = "1,0.75,0.5,0.25,0,2,-1,-2".split(",");
            for (int i = 0; i < id.length; i++) {
                if (rid.equals(id[i])) {
                    resultString = array[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /** The code of a role label (getRoleId), as the profile edit and register pages send it. */
    public static String getRoleCode(String role) {
        return getRoleId(role);
    }

    /** The position of role code rid among the role labels (array_key_role); -1 when unknown. */
    public static int getRolePosition(String rid) {
        // indexOf compares with equals, so a code written differently, such as "0.50" or " 1", is
        // not found and gives -1. A null rid also gives -1.
        return Arrays.asList("1,0.75,0.5,0.25,0,2,-1,-2".split(",")).indexOf(rid);
    }

    /**
     * Same position scheme as getRoleString, but with a four-entry id list and array_key_role_ar.
     * A code in the longer list but not in this one, such as "0.75", gives "".
     */
    public static String getRoleStringAr(String rid) {
        String resultString = "";
        try {

            String[] array = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_role_ar);
            String[] id = "1,0.5,0,-2".split(",");
            for (int i = 0; i < id.length; i++) {
                if (rid.equals(id[i])) {
                    resultString = array[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Reverse of getRoleString. It walks the labels and returns the id at the index of the first
     * exact match. The id list and array_key_role must have the same length and order. A label
     * matching past the id list's end throws inside the try and returns "".
     */
    public static String getRoleId(String role) {
        String resultString = "";
        try {

            String[] array = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_role);
            String[] id = "1,0.75,0.5,0.25,0,2,-1,-2".split(",");
            for (int i = 0; i < array.length; i++) {
                if (role.equals(array[i])) {
                    resultString = id[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Reverse of getRoleStringAr over array_key_role_ar and the four-entry id list. An unknown or
     * null label gives "".
     */
    public static String getRoleIdAr(String role) {
        String resultString = "";
        try {

            String[] array = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_role_ar);
            String[] id = "1,0.5,0,-2".split(",");
            for (int i = 0; i < array.length; i++) {
                if (role.equals(array[i])) {
                    resultString = id[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }



    /**
     * The ids are not in numeric order, so an id's position in the list, not its value, picks the
     * label. Example: "8" is at index 3, so the result is array_key_shape[3]. An unknown or null
     * id gives "".
     */
    public static String getShapeString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_shape);
            String[] ids = "1,2,3,8,4,5,6,9,0,7".split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }

    public static String getShapeId(String label) {
        // Unlike the other reverse lookups, this one starts from "0". An unknown or null label
        // therefore returns "0", which is the same result the label at index 8 gives.
        String resultString = "0";
        try {
            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_shape);
            String[] ids = "1,2,3,8,4,5,6,9,0,7".split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;

                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }

    /**
     * Maps a hair id to its hair_array label by its position in the id list. Example: "-1" is the
     * fifth entry, so it picks hair_array[4]. An unknown or null id gives "".
     */
    public static String getHairString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.hair_array);
            String[] ids = "1,2,3,4,-1".split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Reverse of getHairString. It returns the id at the index of the first hair_array label equal
     * to hair, or "" when none matches.
     */
    public static String getHairId(String hair) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.hair_array);
            String[] ids = "1,2,3,4,-1".split(",");
            for (int i = 0; i < labels.length; i++) {
                if (hair.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Here each id equals its own index, "0" to "7", so id n picks meet_at_array_zhu[n]. A
     * non-listed or null id gives "".
     */
    public static String getMeetAtString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.meet_at_array_zhu);
            String[] ids = "0,1,2,3,4,5,6,7".split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;

        }

    }
    /**
     * Matching is exact and case-sensitive against the thirteen codes below, so the spelling of
     * each code, including "ar_ar" with its underscore, must match what callers pass. An unknown
     * code gives "".
     */
    public static String getLanguageString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.languages_array);
            String[] ids = "en-us,zh-tw,id-id,vi-vn,ja-jp,ko-kr,th-th,zh-cn,es-es,pt-pt,tr-tr,ar_ar,-1"
                    .split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;

        }

    }
    /**
     * Reverse of getLanguageString over languages_array. A label past the thirteenth entry, or a
     * null label, gives "".
     */
    public static String getLanguageId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.languages_array);
            String[] ids = "en-us,zh-tw,id-id,vi-vn,ja-jp,ko-kr,th-th,zh-cn,es-es,pt-pt,tr-tr,ar_ar,-1"
                    .split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Both the labels and their ids come from resources, setting_languages and
     * setting_languages_position, so the two arrays must stay the same length and order. The id at
     * index i names the label at index i.
     */
    public static String getLanguagesStringModify(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.setting_languages);
            String[] ids = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.setting_languages_position);
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Reverse of getLanguagesStringModify. It returns the setting_languages_position entry at the
     * index of the first setting_languages label equal to label, or "".
     */
    public static String getLanguagesIdModify(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.setting_languages);
            String[] ids = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.setting_languages_position);
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * 官方账号uid列表
     */

    public static final String[] officialIds = {
            "102",
            "14432634",
            "14432651",
            "127",
            "34211746",
            "98",
            "28588525",
            "142",
            "107",
            "100",
            "101",
            "133",
            "77404379",
            "106",
            "132",
            "156",
            "63226821",
            "67291639",
            "44326035",
            "67291261",
            "67291727",
            "39662116",
            "67291033",
    };
    /**
     * An empty or null uid returns false before the list is built. Otherwise the check is an exact
     * string match against officialIds, so a padded form such as "0102" does not match "102".
     */
    public static boolean hasOfficialIds(String uid) {
        if(TextUtils.isEmpty(uid)) {
            return false;
        }
        List<String> officialIdlist = Arrays.asList(officialIds);
        return officialIdlist.contains(uid);
    }

    /**
     * Splits on commas without trimming, so "1, 2" holds " 2" but not "2". An empty listText
     * splits to one empty string, so an empty needId then returns true. A null listText or needId
     * throws inside the try and gives false.
     */
    public static boolean hasStringListContains(String listText,String needId) {
        try {
            String[] list = listText.split(",");
            for (String id : list) {
                if(needId.equals(id)) {
                    return true;
                }
            }
        }catch (Exception e){
            return false;
        }

        return false;
    }


    /**
     * Passes vipGrade 0, hidden 0, isVoice 0 and no badge URL. With vipGrade 0 the role is never
     * replaced by a VIP role.
     */
    public static void setVerifyImg(ImageView v, String userRole, String isLive,int verfy_mode) {
        setVerifyImg( v,  userRole,  isLive,  0,  0,  0,  verfy_mode,"");
    }
    /**
     * Passes the VIP grade and hidden flag but isVoice 0 and no badge URL, so a live user gets the
     * public-live icon in mode 2.
     */
    public static void setVerifyImg(ImageView v, String userRole, String isLive, int vipGrade, int hidden,int verfy_mode) {
        setVerifyImg( v,  userRole,  isLive,  0,  vipGrade,  hidden,  verfy_mode,"");
    }

    /**
     * Passes a badge image URL. A non-empty URL replaces the role icon for a user who is not live.
     */
    public static void setVerifyImg(ImageView v, String userRole, String isLive,int verfy_mode,String avatarT_V_Stir) {
        setVerifyImg( v,  userRole,  isLive,  0,  0,  0,  verfy_mode,avatarT_V_Stir);
    }

    /**
     * Parses role and live with default 0, so null or non-numeric text counts as 0. The role may
     * then be swapped for a VIP role. The drawable is chosen once, and the branches decide
     * visibility in this order: live, then role 6 or a badge URL, then VIP and roles 112 to 114.
     */
    public static void setVerifyImg(ImageView v, String userRole, String isLive, int isVoice, int vipGrade, int hidden,int verfy_mode,String avatarT_V_Stir) {
        int role= StringUtils.StringToInteger(userRole,0) ;
        int live= StringUtils.StringToInteger(isLive,0);

        // 未隐藏的VIP等级换算成对应的角色id
        if(role != 6 && vipGrade > 0 && hidden == 0 ) {
            //0还不是VIP，1是超级VIP，2是普通VIP
            if (vipGrade == 1) {
                role = 110;
            } else if (vipGrade == 2) {
                role = 111;
            } else if(vipGrade == 3 && VipConfigManager.get().isProOn() || vipGrade == 4 && VipConfigManager.get().isPlusOn()){
                // && binds tighter than ||, so the test reads as (grade 3 with the pro switch on)
                // or (grade 4 with the plus switch on), and both give 115. With the matching
                // switch off, the parsed role is kept.
                role = 115;
            }
        }
        // Computed after the VIP substitution, so a visible VIP grade picks the VIP mark instead
        // of the role's own icon. Whether anything is returned also depends on verfy_mode.
        int img=getVerifyImgResourceID(role, live, isVoice, verfy_mode);
        if (live > 0) {
            if (img == 0) {
                v.setVisibility(View.GONE);
            }else {
                v.setVisibility(View.VISIBLE);
                v.setImageResource(img);
                // An AnimationDrawable set through setImageResource does not play by itself, so
                // the animated live icon is started here.
                if (v.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) v.getDrawable()).start();
                }
            }
        }else if(role == 6 || !TextUtils.isEmpty(avatarT_V_Stir)){
            // Hidden first, then shown again in whichever branch has an image.
            // setImageResourceOrHide keeps the view hidden when the drawable id is 0.
            v.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(avatarT_V_Stir)){
                // The badge URL wins over the role icon. The placeholder colour shows while the
                // image loads, and no request host is passed.
                ImageLoader.url(null,avatarT_V_Stir).placeholder(R.color.color_2ed8d8d8).into(v);
                v.setVisibility(View.VISIBLE);
            }else {
                setImageResourceOrHide(v, img);
            }
        } else {
            // The test uses the raw vipGrade, not the hidden flag. A hidden VIP whose own role
            // still maps to a drawable is shown. Example: setVerifyImg(v, "4", "0", 1) gives role
            // 4, mode 1 and the verify drawable, but vipGrade is 0 and 4 is not 112 to 114, so the
            // view is hidden.
            if(vipGrade >0 && img > 0){
                setImageResourceOrHide(v,img);
            }else if (role == 112){
                setImageResourceOrHide(v, img);
            }else if(role == 113){
                setImageResourceOrHide(v, img);
            }else if(role == 114){
                setImageResourceOrHide(v, img);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A resId of 0 only hides the view and leaves its last image in place. Any other id sets the
     * image before making the view visible.
     */
    public static void setImageResourceOrHide(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void setVerifyImg(ImageView v, int verf, int live, int verfy_mode) {
        setVerifyImg( v,  null,  null,  0,  verf,  live,  verfy_mode,"");
    }

    /**
     * Unlike the URL-less overload, the checks run live first, then badge URL, then role 6, then
     * VIP. Each branch returns, so roles 112 to 114 without a VIP grade end hidden here. host is
     * handed to ImageLoader for the URL request.
     */
    public static void setVerifyImg(IRequestHost host, ImageView v, String userRole, String isLive, int isVoice, int vipGrade, int hidden, int verfy_mode, String avatarUrl) {
        int role= StringUtils.StringToInteger(userRole,0) ;
        int live= StringUtils.StringToInteger(isLive,0);
        if(role != 6 && vipGrade > 0 && hidden == 0 ) {
            if (vipGrade == 1) {
                role = 110;
            } else if (vipGrade == 2) {
                role = 111;
            } else if(vipGrade == 3 && VipConfigManager.get().isProOn() || vipGrade == 4 && VipConfigManager.get().isPlusOn()){
                role = 115;
            }
        }
        int img=getVerifyImgResourceID(role, live, isVoice, verfy_mode);
        if (live > 0) {
            if (img == 0) {
                v.setVisibility(View.GONE);
            }else {
                v.setVisibility(View.VISIBLE);
                v.setImageResource(img);
                if (v.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) v.getDrawable()).start();
                }
            }
            return;
        }
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageLoader.url(host, avatarUrl).into(v);
            v.setVisibility(View.VISIBLE);
            // The layout params object is changed in place to a 30dp square converted with dip2px,
            // so a URL badge gets a fixed size whatever its source image size.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = params.width = UiUtils.dip2px(AppInfo.getAppContext(), 30);
            return;
        }
        // Role 6 is reached only when the user is not live and has no badge URL. It shows the
        // drawable chosen for it, or hides the view when the current mode gives none.
        if (role == 6) {
            if (img == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setImageResource(img);
                v.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (vipGrade > 0 && img > 0) {
            v.setImageResource(img);
            v.setVisibility(View.VISIBLE);
            return;
        }
        v.setVisibility(View.GONE);
    }

    /**
     * Builds the badge for a user who is not live: live and voice are passed as 0. A badge URL
     * wins and may take a click link. Role 6 follows its drawable. Otherwise only the substituted
     * roles 110 and 111 can show, so role 115 from grades 3 and 4 ends hidden here.
     */
    public static void setVerifyImg(IRequestHost host, ImageView v, String userRole, int vipGrade, int hidden, int verfy_mode, String avatarUrl, String linkUrl) {
        int role= StringUtils.StringToInteger(userRole,0) ;
        if(role != 6 && vipGrade > 0 && hidden == 0 ) {
            if (vipGrade == 1) {
                role = 110;
            } else if (vipGrade == 2) {
                role = 111;
            } else if(vipGrade == 3 && VipConfigManager.get().isProOn() || vipGrade == 4 && VipConfigManager.get().isPlusOn()){
                role = 115;
            }
        }
        int img=getVerifyImgResourceID(role, 0, 0, verfy_mode);
        if (!StringUtils.isEmpty(avatarUrl)) {
            ImageLoader.url(host, avatarUrl).into(v);
            v.setVisibility(View.VISIBLE);
            // The click listener is set only when a link is given. Tapping opens linkUrl through
            // WebViewShowInfoFragment with the view's own context.
            if (!StringUtils.isEmpty(linkUrl)) {
                v.setOnClickListener(clicked -> WebViewShowInfoFragment.show(v.getContext(), linkUrl));
            }
            return;
        }
        if (role == 6) {
            if (img == 0) {
                v.setVisibility(View.GONE);
            } else {
                v.setImageResource(img);
                v.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (role != 111 && role != 110) {
            v.setVisibility(View.GONE);
            return;
        }
        if (img == 0) {
            v.setVisibility(View.GONE);
            return;
        }
        v.setImageResource(img);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Only roles 4, 6, 113, 110 and 111 have a mark, and any other role, including 115, gives 0.
     * Modes 1 and 3 use this table, so a grade-3 or grade-4 VIP gets no mark in those modes.
     */
    public static int getVipMarkResource(int user_role) {
        if (user_role == 4) {
            return R.drawable.skin_common_verify;
        } else if (user_role == 6) {
            return R.drawable.v_round_star_s;
        } else if (user_role == 113) {
            return R.drawable.skin_boost_icon;
        } else if (user_role == 110) {
            return R.drawable.icon_common_svip_mark;
        } else if (user_role == 111) {
            return R.drawable.icon_common_vip_mark;
        }
        return 0;
    }

    /**
     * 获取用户的徽标
     */
    public static int getVerifyImgResourceID(int user_role, int is_live, int is_voice, int verfy_mode) {
        // A user with role 0 who is not live always gets 0, whatever the mode. A nonzero live flag
        // alone is enough to reach the mode checks.
        if (user_role != 0 || is_live != 0) {
            // In mode 1 a live user always gets the animated live icon, ahead of any role mark.
            if(verfy_mode == 1){
                if (is_live > 0) {
                    return R.drawable.gif_find_living;
                }else{
                    return getVipMarkResource(user_role);
                }
            }
            else if(verfy_mode == 2) {
                // Mode 2 has its own icon set. Live users get the voice-live icon when is_voice is
                // 3 and the public-live icon otherwise. Roles 4 and 6 get square variants, and
                // 115, 110 and 111 get the pro, svip and vip marks. Example: (110, 0, 0, 2) gives
                // the svip mark, and (0, 1, 3, 2) gives the voice-live icon.
                if (is_live > 0) {
                    if(is_voice == 3) {
                        return R.drawable.v_distance_voice_live;
                    }else {
                        return R.drawable.v_distance_public_live;
                    }
                } else if (user_role == 4) {
                    return R.drawable.v_square_personal;
                }else if(user_role == 6){
                    return R.drawable.v_square_star_s;
                }else if(user_role == 115){
                    return R.drawable.icon_common_pro_mark;
                }else if(user_role == 110){
                    return R.drawable.icon_common_svip_mark;
                }else if(user_role == 111){
                    return R.drawable.icon_common_vip_mark;
                }
            }else if(verfy_mode == 3 && is_live <= 0){
                // Mode 3 gives a live user 0, unlike mode 1, and gives anyone else the same role
                // mark as mode 1. Any mode other than 1, 2 or 3 falls through to 0.
                return getVipMarkResource(user_role);
            }

        }
        return 0;
    }

    /**
     * A null view is ignored. Only mId 1 shows the coin-dealer icon, and any other value hides the
     * view.
     */
    public static void setUserBeansMerchant(ImageView iv_mId, int mId){
        if(iv_mId!=null){
            if(mId==1){
                //User is Beans Merchant
                iv_mId.setImageResource(R.drawable.icon_live_coin_dealer);
                iv_mId.setVisibility(View.VISIBLE);
            }else{
                //User is not Beans Merchant
                iv_mId.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null view is ignored. A nonzero hidden flag hides the mark whatever the grade. Grades 3
     * and 4 share the pro mark but each is gated by its own config switch, and any grade without
     * an image is hidden.
     */
    public static void setUserVipMarks(ImageView iv_vip, int vipGrade, int hidden) {
        if (iv_vip != null) {
            if (hidden == 0 && vipGrade > 0) {
                iv_vip.setVisibility(View.VISIBLE);
                if (vipGrade == 1) {
                    iv_vip.setImageResource(R.drawable.icon_common_svip_mark);
                } else if (vipGrade == 2) {
                    iv_vip.setImageResource(R.drawable.icon_common_vip_mark);
                } else if (vipGrade == 3 && VipConfigManager.get().isProOn()) {
                    iv_vip.setImageResource(R.drawable.icon_common_pro_mark);
                } else if (vipGrade == 4 && VipConfigManager.get().isPlusOn()) {
                    iv_vip.setImageResource(R.drawable.icon_common_pro_mark);
                } else {
                    iv_vip.setVisibility(View.GONE);
                }
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Forwards with an empty uid2 and no badge URL. The own-account "not verified" icon needs the
     * signed-in user id to equal uid2, so that icon is not shown through this entry unless that id
     * is also empty.
     */
    public static void setUserMarks(ImageView iv_user_role,
                                    ImageView iv_is_live,
                                    ImageView img_t_V_stir,
                                    String uid,
                                    int user_role,
                                    int is_live,
                                    String isPvip,
                                    boolean isMyself,
                                    int isVoice,
                                    int verifyMode) {
        setVerifyV1Img_v2(iv_user_role,
                iv_is_live,
                img_t_V_stir,
                uid,
                user_role,
                is_live,
                isPvip,
                isMyself,
                isVoice,
                verifyMode,
                "",
                "");
    }




    public static void setVerifyV1Img_v2(ImageView iv_user_role, ImageView iv_is_live, ImageView img_t_V_stir, String uid, int user_role, int is_live, String isPvip, boolean isMyself, int isVoice, int verfy_mode, String uid2, String avatarT_V_Stir) {
        if (iv_user_role != null) {
            // The face badge shows only while face verification is switched on in config. Mode 1
            // shows the verified icon, and the signed-in user's own row, identified by uid2, shows
            // the not-verified icon instead.
            if(BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 1) {
                if (verfy_mode == 1) {
                    iv_user_role.setVisibility(View.VISIBLE);
                    iv_user_role.setImageResource(R.drawable.skin_common_verify);
                } else if (UserInfo.getInstance().getUserId().equals(uid2)) {
                    iv_user_role.setVisibility(View.VISIBLE);
                    iv_user_role.setImageResource(R.drawable.me_face_ver_no);
                } else {
                    iv_user_role.setVisibility(View.GONE);
                }
            }else{
                iv_user_role.setVisibility(View.GONE);
            }
        }

        if (iv_is_live != null) {
            // The params are read once and written back at the end even when isMyself skips every
            // change. The size edits below only take effect through that final setLayoutParams.
            ViewGroup.LayoutParams params = iv_is_live.getLayoutParams();
            // A positive numeric uid takes the live path, where only role 0 shows the 16dp live
            // dot and any other role hides the view. A zero, negative or non-numeric uid takes the
            // online-dot path, which is keyed on isVoice and is_live.
            int userId= StringUtils.StringToInteger(uid,0) ;
            if(!isMyself) {
                if (userId>0) {
                    iv_is_live.setVisibility(View.VISIBLE);
                    if (user_role == 0) {
                        iv_is_live.setImageResource(R.drawable.round_live);
                        params.width = DensityUtils.dip2px(AppInfo.getAppContext(), 16);
                        params.height = DensityUtils.dip2px(AppInfo.getAppContext(), 16);
                    } else {
                        iv_is_live.setVisibility(View.GONE);
                    }
                } else  {
                    // isVoice 1 hides the dot even when is_live is 1, and it is checked first. The
                    // offline image and the 12dp size are still set while the view is hidden.
                    if(isVoice == 1) {
                        iv_is_live.setVisibility(View.GONE);
                        iv_is_live.setImageResource(R.drawable.icon_feed_off_line);
                        params.width = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                        params.height = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                    }
                    else if(is_live==1){
                        iv_is_live.setVisibility(View.VISIBLE);
                        iv_is_live.setImageResource(R.drawable.skin_common_online_icon);
                        params.width = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                        params.height = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                    }
                    else{
                        iv_is_live.setVisibility(View.GONE);
                        iv_is_live.setImageResource(R.drawable.icon_feed_off_line);
                        params.width = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                        params.height = DensityUtils.dip2px(AppInfo.getAppContext(), 12);
                    }
                }
            }
            iv_is_live.setLayoutParams(params);
        }

        if (img_t_V_stir != null) {
            // isPvip is read as a number with default 0. Value 6, or any non-empty badge URL,
            // hides the face badge and shows this view instead.
            int pvip= StringUtils.StringToInteger(isPvip,0) ;
            if(pvip == 6 || !TextUtils.isEmpty(avatarT_V_Stir)){ //星标会员 || 头像顶部有血的展示
                if (iv_user_role != null) {
                    iv_user_role.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(avatarT_V_Stir)){
                    // The badge URL takes priority over the star drawable. It loads with no
                    // request host and shows a placeholder colour until the image arrives.
                    ImageLoader.url(null,avatarT_V_Stir).placeholder(R.color.color_2ed8d8d8).into(img_t_V_stir);
                }else {
                    img_t_V_stir.setImageResource(R.drawable.v_round_star_s);
                }
                img_t_V_stir.setVisibility(View.VISIBLE);
            }else{
                img_t_V_stir.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The face badge, the live or online dot, the VIP mark and the star badge of a user row; any
     * null view is skipped. Same as setVerifyV1Img_v2 with no uid, so the own-account "not
     * verified" icon is not shown.
     */
    public static void setVerifyV1Img(ImageView iv_face, ImageView iv_is_live, ImageView iv_vip, ImageView iv_star, String live, int isVoice, int online_state, int vipGrade, int hideVipLook, String vbadge, boolean isMyself, int hideLastOperate, int face_status) {
        setVerifyV1Img_v2(iv_face, iv_is_live, iv_vip, iv_star, live, isVoice, online_state, vipGrade, hideVipLook, vbadge, isMyself, hideLastOperate, face_status, "");
    }

    /**
     * face_status 1 shows the verified badge (while face verification is on); the signed-in user's
     * own unverified uid shows the "not verified" icon. A live user (live > 0) gets the live icon;
     * otherwise an online user who does not hide the last operation gets the online dot, unless
     * isVoice is 1. The VIP mark follows setUserVipMarks; vbadge 6 shows the star in place of the
     * face badge.
     */
    public static void setVerifyV1Img_v2(ImageView iv_face, ImageView iv_is_live, ImageView iv_vip, ImageView iv_star, int live, int isVoice, int online_state, int vipGrade, int hideVipLook, int vbadge, boolean isMyself, int hideLastOperate, int face_status, String uid) {
        setVerifyV1Img_v2(iv_face, iv_is_live, iv_vip, iv_star, String.valueOf(live), isVoice, online_state, vipGrade, hideVipLook, String.valueOf(vbadge), isMyself, hideLastOperate, face_status, uid);
    }

    /**
     * The steps run face, live dot, VIP, then star. The star step can hide the face badge that the
     * first step showed, so this order decides what the user sees. Each view is skipped when null,
     * and setUserVipMarks does its own null check.
     */
    public static void setVerifyV1Img_v2(ImageView iv_face, ImageView iv_is_live, ImageView iv_vip, ImageView iv_star, String live, int isVoice, int online_state, int vipGrade, int hideVipLook, String vbadge, boolean isMyself, int hideLastOperate, int face_status, String uid) {
        if (iv_face != null) {
            if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 1 && face_status == 1) {
                iv_face.setVisibility(View.VISIBLE);
                iv_face.setImageResource(R.drawable.skin_common_verify);
            } else if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() == 1 && !TextUtils.isEmpty(uid)
                    && uid.equals(UserInfo.getInstance().getUserId())) {
                iv_face.setVisibility(View.VISIBLE);
                iv_face.setImageResource(R.drawable.me_face_ver_no);
            } else {
                iv_face.setVisibility(View.GONE);
            }
        }
        // The signed-in user's own row leaves the live view untouched, keeping whatever state it
        // had before.
        if (iv_is_live != null && !isMyself) {
            ViewGroup.LayoutParams params = iv_is_live.getLayoutParams();
            int size;
            // live is parsed with default 0, so null or non-numeric text counts as not live and
            // goes to the online-dot branch.
            if (StringUtils.StringToInteger(live, 0) > 0) {
                iv_is_live.setVisibility(View.VISIBLE);
                iv_is_live.setImageResource(R.drawable.round_live);
                size = 16;
            } else {
                iv_is_live.setImageResource(R.drawable.skin_common_online_icon);
                // The online dot shows only when all three hold: isVoice is not 1, online_state is
                // 1 and hideLastOperate is not 1. Its image is set even when it stays hidden.
                iv_is_live.setVisibility(isVoice != 1 && online_state == 1 && hideLastOperate != 1 ? View.VISIBLE : View.GONE);
                size = 12;
            }
            // A view with no layout params yet keeps its size unchanged; otherwise the icon is set
            // to 16dp when live and 12dp for the online dot.
            if (params != null) {
                params.width = DensityUtils.dip2px(AppInfo.getAppContext(), size);
                params.height = DensityUtils.dip2px(AppInfo.getAppContext(), size);
                iv_is_live.setLayoutParams(params);
            }
        }
        setUserVipMarks(iv_vip, vipGrade, hideVipLook);
        if (iv_star != null) {
            // vbadge is parsed with default 0. Only 6 shows the star, and it then hides the face
            // badge set above.
            if (StringUtils.StringToInteger(vbadge, 0) == 6) {
                if (iv_face != null) {
                    iv_face.setVisibility(View.GONE);
                }
                iv_star.setImageResource(R.drawable.v_round_star_s);
                iv_star.setVisibility(View.VISIBLE);
            } else {
                iv_star.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empties only the name cache, so the next getLanguagesByCodes or getLanguagesByCodesForGroup
     * call reloads the names from its context's resources. languageCodeList is left as it is.
     */
    public static void clearLanguageMap(){
        languageNameMap.clear();
    }

    /**
     * Fills the twelve codes only when the list is empty, so repeated calls do not add duplicates.
     * It returns the shared field itself, so a caller that changes the list changes it for every
     * caller.
     */
    public static ArrayList<String> getLanguageCodes(){
        if(languageCodeList.isEmpty()){
            languageCodeList.add("en-us");
            languageCodeList.add("zh-tw");
            languageCodeList.add("id-id");

            languageCodeList.add("vi-vn");
            languageCodeList.add("ja-jp");
            languageCodeList.add("ko-kr");
            languageCodeList.add("th-th");
            languageCodeList.add("zh-cn");
            languageCodeList.add("es-es");
            languageCodeList.add("pt-pt");
            languageCodeList.add("tr-tr");
            languageCodeList.add("-1");
        }

        return languageCodeList;
    }
    /** The names of the languages in codes, as getLanguagesByCodes gives them. */
    public static String getLanguagesText(Context context, String codes) {
        return getLanguagesByCodes(context, codes);
    }

    /**
     * Looks up each comma-separated code in the cache and joins the known names with ", " in input
     * order. Unknown codes are skipped and repeated codes repeat their name. Example:
     * "en-us,xx,ja-jp" gives the English name, ", " and the Japanese name. Null codes throw inside
     * the try and give "".
     */
    public static String getLanguagesByCodes(Context context,String codes){
        try {
            // The map is filled only while empty, and the names come from this call's context. A
            // later call with a context in another language still gets the cached names until
            // clearLanguageMap runs.
            if(languageNameMap.isEmpty()){
                String language_en_us = context.getResources().getString(R.string.bd_explore_filter_language_english);
                String language_zh_tw = context.getResources().getString(R.string.bd_explore_filter_language_traditionalcn);
                String language_id_id = context.getResources().getString(R.string.bd_explore_filter_language_indonesian);

                String language_vi_vn = context.getResources().getString(R.string.bd_explore_filter_language_vietnamese);
                String language_ja_jp = context.getResources().getString(R.string.bd_explore_filter_language_japanese);
                String language_ko_kr = context.getResources().getString(R.string.bd_explore_filter_language_korean);
                String language_th_th = context.getResources().getString(R.string.bd_explore_filter_language_Thai);
                String language_zh_cn = context.getResources().getString(R.string.bd_explore_filter_language_chinese);
                String language_es_es = context.getResources().getString(R.string.bd_explore_filter_language_spanish);
                String language_pt_pt = context.getResources().getString(R.string.bd_explore_filter_language_Portuguese);
                String language_tr_tr = context.getResources().getString(R.string.bd_filter_language_turkey);
                String language_others = context.getResources().getString(R.string.bd_explore_filter_language_others);

                languageNameMap.put("en-us",language_en_us);
                languageNameMap.put("zh-tw",language_zh_tw);
                languageNameMap.put("id-id",language_id_id);
                languageNameMap.put("vi-vn",language_vi_vn);

                languageNameMap.put("ja-jp",language_ja_jp);
                languageNameMap.put("ko-kr",language_ko_kr);
                languageNameMap.put("th-th",language_th_th);
                languageNameMap.put("zh-cn",language_zh_cn);
                languageNameMap.put("es-es",language_es_es);
                languageNameMap.put("pt-pt",language_pt_pt);
                languageNameMap.put("tr-tr",language_tr_tr);

                languageNameMap.put("-1",language_others);
            }
            String[] codeArray = codes.split(",");
            String filter_language ="";
            for(String code:codeArray){
                if(languageNameMap.containsKey(code)){
                    String language_i = (String) languageNameMap.get(code);
                    // The separator is added only once some text exists, so the first name has no
                    // leading ", ".
                    filter_language+= ((StringUtils.isEmpty(filter_language)) ?"" :", ")+language_i;
                }

            }
            return filter_language;
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Shares the same cache and fill rule as getLanguagesByCodes. The only difference is that "-1"
     * uses the group-specific "other" string, which is read from the context on each call instead
     * of taken from the cache.
     */
    public static String getLanguagesByCodesForGroup(Context context, String codes){
        try {
            if(languageNameMap.isEmpty()){
                String language_en_us = context.getResources().getString(R.string.bd_explore_filter_language_english);
                String language_zh_tw = context.getResources().getString(R.string.bd_explore_filter_language_traditionalcn);
                String language_id_id = context.getResources().getString(R.string.bd_explore_filter_language_indonesian);

                String language_vi_vn = context.getResources().getString(R.string.bd_explore_filter_language_vietnamese);
                String language_ja_jp = context.getResources().getString(R.string.bd_explore_filter_language_japanese);
                String language_ko_kr = context.getResources().getString(R.string.bd_explore_filter_language_korean);
                String language_th_th = context.getResources().getString(R.string.bd_explore_filter_language_Thai);
                String language_zh_cn = context.getResources().getString(R.string.bd_explore_filter_language_chinese);
                String language_es_es = context.getResources().getString(R.string.bd_explore_filter_language_spanish);
                String language_pt_pt = context.getResources().getString(R.string.bd_explore_filter_language_Portuguese);
                String language_tr_tr = context.getResources().getString(R.string.bd_filter_language_turkey);
                String language_others = context.getResources().getString(R.string.bd_explore_filter_language_others);

                languageNameMap.put("en-us",language_en_us);
                languageNameMap.put("zh-tw",language_zh_tw);
                languageNameMap.put("id-id",language_id_id);
                languageNameMap.put("vi-vn",language_vi_vn);

                languageNameMap.put("ja-jp",language_ja_jp);
                languageNameMap.put("ko-kr",language_ko_kr);
                languageNameMap.put("th-th",language_th_th);
                languageNameMap.put("zh-cn",language_zh_cn);
                languageNameMap.put("es-es",language_es_es);
                languageNameMap.put("pt-pt",language_pt_pt);
                languageNameMap.put("tr-tr",language_tr_tr);

                languageNameMap.put("-1",language_others);
            }
            String[] codeArray = codes.split(",");
            String filter_language ="";
            for(String code:codeArray){
                if(languageNameMap.containsKey(code)){
                    String language_i ="";
                    // The containsKey check above still applies, so "-1" must be in the cache, as
                    // the fill step puts it there, before its group text is used.
                    if("-1".equals(code)){
                        language_i = context.getResources().getString(R.string.bd_group_language_other);
                    }else{
                        language_i = (String) languageNameMap.get(code);
                    }
                    filter_language+= ((StringUtils.isEmpty(filter_language)) ?"" :", ")+language_i;
                }

            }
            return filter_language;
        }catch (Exception e){
            return "";
        }
    }

    /**
     * Reverse of getMeetAtString over meet_at_array_zhu. The matching label's index is its id, and
     * an unknown or null label gives "".
     */
    public static String getMeetAtId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.meet_at_array_zhu);
            String[] ids = "0,1,2,3,4,5,6,7".split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }
    /**
     * Pairs six ids with use_for_array_ke by position. "1_7" sits before "1_5", so list order, not
     * the numeric suffix, picks the label. Example: "1_7" picks use_for_array_ke[3].
     */
    public static String getUseForString(String id) {
        String resultString = "";
        try {
            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.use_for_array_ke);
            String[] ids = "1_1,1_2,1_3,1_7,1_5,1_6".split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }

    /**
     * Reverse of getUseForString. It returns the id at the index of the first matching label, or
     * "" for an unknown or null label.
     */
    public static String getUseForId(String label) {
        String resultString = "";
        try {
            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.use_for_array_ke);
            String[] ids = "1_1,1_2,1_3,1_7,1_5,1_6".split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Uses the same "0" to "7" ids as getMeetAtString but reads meet_at_array_ke, so the same id
     * can give a different label here.
     */
    public static String getMeetString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.meet_at_array_ke);
            String[] ids = "0,1,2,3,4,5,6,7".split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;

        }

    }

    /**
     * Reverse of getMeetString over meet_at_array_ke. An unknown or null label gives "".
     */
    public static String getMeetId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.meet_at_array_ke);
            String[] ids = "0,1,2,3,4,5,6,7".split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Pairs each id with the country_array_all entry at the same index, and the two must stay in
     * step. The ids are matched as opaque strings. An unknown or null id gives "".
     */
    public static String getNationString(String id) {
        String resultString = "";
        try {
            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.country_array_all);
            String[] ids = "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887,1_410,1_356,1_462,1_524,1_586,1_144,1_764,1_458,1_702,1_360,1_050,2_040,2_276,1_795,2_031,2_528,1_792,1_860,1_392,1_608,5_840,1_704,1_999"
                    .split(",");

            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }


    /**
     * Reverse of getNationString. It returns the id at the index of the first matching
     * country_array_all label, or "".
     */
    public static String getNationId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.country_array_all);
            String[] ids = "1_784,3_012,1_048,3_818,1_368,1_400,1_414,1_422,3_434,3_504,1_512,1_275,1_634,1_682,3_729,1_760,3_788,1_887,1_410,1_356,1_462,1_524,1_586,1_144,1_764,1_458,1_702,1_360,1_050,2_040,2_276,1_795,2_031,2_528,1_792,1_860,1_392,1_608,5_840,1_704,1_999"
                    .split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;

        }
    }

    /**
     * Both arrays come from resources. TextUtils.equals does not throw on null, so a null id just
     * finds no match and gives "".
     */
    public static String getRaceString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.race_array_key_2);
            String[] ids = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.race_array_position);
            for (int i = 0; i < ids.length; i++) {
                if (TextUtils.equals(id, ids[i])) {
                    resultString = labels[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }

    /** The label of ethnicity position (race_array_position); "" when unknown. */
    public static String getPositionRace(int position) {
        return getRaceString(String.valueOf(position));
    }

    /** The ethnicity position of a label, the reverse of getPositionRace; -1 when unknown. */
    public static int getRacePosition(String label) {
        return StringUtils.StringToInteger(getRaceId(label), -1);
    }

    /**
     * Reverse of getRaceString; a null label throws inside the try and returns "".
     */
    public static String getRaceId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.race_array_key_2);
            String[] ids = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.race_array_position);
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }

    }

    /**
     * The ids run 1 to 14 and then 100, with 9 listed before 8. Example: "9" is at index 7 and
     * picks array_key_rance[7]. An unknown or null id gives "".
     */
    public static String getRanceString(String id) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_rance);
            String[] ids = "1,2,3,4,5,6,7,9,8,10,11,12,13,14,100"
                    .split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;

        }

    }

    /**
     * Reverse of getRanceString over array_key_rance. An unknown or null label gives "".
     */
    public static String getRanceId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.array_key_rance);
            String idList = "1,2,3,4,5,6,7,9,8,10,11,12,13,14,100";
            String[] ids = idList.split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    public static String getRelationString(String id) {
        // Empty or null ids return "" before any resource is read.
        if (TextUtils.isEmpty(id))
            return "";
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.relation_status_array);
            String[] ids = "5,3,2,7,8,4,1"
                    .split(",");
            for (int i = 0; i < ids.length; i++) {
                if (id.equals(ids[i])) {
                    resultString = labels[i];
                    break;

                }
            }

            return resultString;
        } catch (Exception e) {
            return resultString;

        }

    }

    /**
     * The label of relation id mate (the ids of getRelationString) from the context's resources; an
     * unknown id gives "". The locale argument is not used, as in getRelationList.
     */
    public static String getRelationText(Context context, Locale language, int mate) {
        String[] labels = getRelationList(context, language);
        String[] ids = "5,3,2,7,8,4,1".split(",");
        // The loop is bounded by both lengths, so a resource array shorter than the id list gives
        // "" for the missing ids instead of throwing.
        for (int i = 0; i < ids.length && i < labels.length; i++) {
            if (ids[i].equals(String.valueOf(mate))) {
                return labels[i];
            }
        }
        return "";
    }

    /**
     * The locale argument is not read. The labels always come from the given context's resources.
     */
    public static String[] getRelationList(Context context, Locale language) {
        Resources resources = context.getResources();
        return resources.getStringArray(R.array.relation_status_array);
    }

    /**
     * Reverse of getRelationString over relation_status_array. An unknown or null label gives "".
     */
    public static String getRelationId(String label) {
        String resultString = "";
        try {

            String[] labels = AppUtils.getApplication().getResources()
                    .getStringArray(R.array.relation_status_array);
            String idList = "5,3,2,7,8,4,1";
            String[] ids = idList.split(",");
            for (int i = 0; i < labels.length; i++) {
                if (label.equals(labels[i])) {
                    resultString = ids[i];
                    break;
                }
            }
            return resultString;
        } catch (Exception e) {
            return resultString;
        }
    }

    /**
     * Returns the label's 1-based position, not an id from the relation id list. An unknown label
     * leaves index 0 and so returns 1, the same as the first label. A null label never matches and
     * also returns 1.
     */
    public static int getRelationIdOld(String label) {
        int index = 0;
        Resources res = getResources();
        String[] labels = res.getStringArray(R.array.relation_status_array);

        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                index = i;
                break;
            }
        }

        return index + 1;
    }

    /**
     * Appends a space and the localized age unit to the age text. Empty or null age gives "".
     */
    public static String getAgeString(Context context, String age) {
        if (!StringUtils.isEmpty(age)) {
            return age + " " + context.getResources().getString(R.string.age_unit);
        }
        return "";
    }

    /**
     * Text holding both ' and " is read as feet and inches and converted to centimetres. Example:
     * 5'9" gives 5 × 30.48 = 152.4 plus 9 × 2.54 = 22.86, so 175.26 rounds to 175. Any other text
     * is parsed as whole centimetres with default 0, and empty or null gives 0.
     */
    public static int getHeightCM(String height) {
        int heightCM = 0;
        if (!StringUtils.isEmpty(height)) {
            if (height.contains("'") && height.contains("\"")) {
                String feet = height.split("'")[0];
                // A trailing "ft" after the inch mark is removed, so the "5'9\"ft" form produced
                // by getHeightString parses back the same way.
                String inch = height.split("'")[1].replace("\"", "").replace("ft", "");
                double feetCM = StringUtils.StringToDouble(feet, 0.0) * 30.48;
                heightCM = (int) Math.round(StringUtils.StringToDouble(inch, 0.0) * 2.54 + feetCM);
            } else {
                heightCM = StringUtils.StringToInteger(height, 0);
            }
        }
        return heightCM;
    }

    /**
     * Example: 175 cm is 175 / 30.48 = 5.741 feet, and 0.741 × 12 rounds to 9, giving 5'9". When
     * rounding reaches 12 inches it carries into feet: 182.5 cm is 5.9875 feet, 11.85 inches
     * rounds to 12, and the result is 6'0".
     */
    public static String getHeightInch(double heightCM) {
        double feet = heightCM / 30.48;
        int ft = (int) feet;
        int inch = (int) Math.round((feet - ft) * 12.0);
        if (inch == 12) {
            ft++;
            inch = 0;
        }
        return ft + "'" + inch + "\"";
    }

    public static String getHeightString(String height, Locale language, boolean showUnit) {
        if (!StringUtils.isEmpty(height)) {
            // The locale argument only reaches getUnit, which does not read it. The unit comes
            // from the stored setting, or from the app's own locale country when that setting is
            // NONE.
            int unit = getUnit(MinePreferencesUtils.getUNIT_SETTING(), language);
            if (unit == UNIT.KG_CM) {
                // In the Arabic app the unit is joined with no space, for example "175cm".
                // Elsewhere a space is used, and with showUnit false the number is returned alone.
                if (AppUtils.isARLanguageApp()) {
                    return height + (showUnit ? "cm" : "");
                }
                return height + (showUnit ? " cm" : "");
            }
            if (unit == UNIT.LBS_INCH) {
                int inch = 0;
                // The height text is parsed as whole centimetres with default 0 and converted to
                // feet as in getHeightInch. The result ends in "\"ft", for example "175" gives
                // 5'9"ft, and showUnit is not consulted here.
                double feet = StringUtils.StringToInteger(height, 0) / 30.48;
                int ft = (int) feet;
                int roundInch = (int) Math.round((feet - ft) * 12.0);
                // A round to 12 inches carries one foot and leaves inch at 0, so 182.5 would read
                // 6'0" and never 5'12". A stored unit value other than 1 or 2 matches neither
                // branch and gives "".
                if (roundInch == 12) {
                    ft++;
                } else {
                    inch = roundInch;
                }
                return ft + "'" + inch + "\"ft";
            }
        }
        return "";
    }

    public static String getHeightString(String height) {
        if (!StringUtils.isEmpty(height)) {
            int unit = getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale());
            if (unit == UNIT.KG_CM) {
                // The Chinese app shows the number with no unit at all. Every other language
                // appends " cm".
                return height + (!AppUtils.isZh() ? " cm" : "");
            }
            if (unit == UNIT.LBS_INCH) {
                int inch = 0;
                double feet = StringUtils.StringToInteger(height, 0) / 30.48;
                int ft = (int) feet;
                int roundInch = (int) Math.round((feet - ft) * 12.0);
                if (roundInch == 12) {
                    ft++;
                } else {
                    inch = roundInch;
                }
                return ft + "'" + inch + "\"";
            }
        }
        return "";
    }

    /**
     * Converts kilograms to pounds with the factor 2.2, rounded to a whole number. Example: 70
     * gives 154.
     */
    public static String getWeightInch(int weightKG) {
        return "" + (int) Math.round(weightKG * 2.2);
    }

    public static int getWeightKG(String weight) {
        if (!StringUtils.isEmpty(weight)) {
            // Strips "lbs" first, then parses a double with default 0 and divides by 2.2. Example:
            // "154lbs" gives 70. Empty or null text gives 0.
            return (int) Math.round(StringUtils.StringToDouble(weight.contains("lbs") ? weight.replace("lbs", "") : weight, 0.0) / 2.2);
        }
        return 0;
    }

    /**
     * Same unit rules as getHeightString. Kilograms are returned as given, with "kg" spaced except
     * in the Arabic app. Pounds are whole kg × 2.2, and their "lbs" suffix is added whatever
     * showUnit says.
     */
    public static String getWeightString(String weight, Locale language, boolean showUnit) {
        if (!StringUtils.isEmpty(weight)) {
            int unit = getUnit(MinePreferencesUtils.getUNIT_SETTING(), language);
            if (unit == UNIT.KG_CM) {
                if (AppUtils.isARLanguageApp()) {
                    return weight + (showUnit ? "kg" : "");
                }
                return weight + (showUnit ? " kg" : "");
            }
            if (unit == UNIT.LBS_INCH) {
                // The weight text is parsed as a whole number of kilograms with default 0, so a
                // decimal string such as "70.5" would likely fall back to 0 before conversion.
                int lbs = (int) Math.round(StringUtils.StringToInteger(weight, 0) * 2.2);
                if (AppUtils.isARLanguageApp()) {
                    return lbs + "lbs";
                }
                return lbs + " lbs";
            }
        }
        return "";
    }

    /**
     * Uses the app's own locale for the unit. The Chinese app shows kilograms without a unit,
     * while pounds always carry " lbs".
     */
    public static String getWeightString(String weight) {
        if (!StringUtils.isEmpty(weight)) {
            int unit = getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale());
            if (unit == UNIT.KG_CM) {
                return weight + (!AppUtils.isZh() ? " kg" : "");
            }
            if (unit == UNIT.LBS_INCH) {
                return (int) Math.round(StringUtils.StringToInteger(weight, 0) * 2.2) + " lbs";
            }
        }
        return "";
    }

    public static String getWeightStringNoUnit(String weight, Locale language) {
        if (!StringUtils.isEmpty(weight)) {
            int unit = getUnit(MinePreferencesUtils.getUNIT_SETTING(), language);
            // Kilograms pass through unchanged and pounds are converted as kg × 2.2, rounded. A
            // stored unit value other than 1 or 2 gives "".
            if (unit != UNIT.KG_CM) {
                if (unit != UNIT.LBS_INCH) {
                    return "";
                }
                weight = "" + (int) Math.round(StringUtils.StringToInteger(weight, 0) * 2.2);
            }
            return weight;
        }
        return "";
    }

    public static DistanceModel getDistanceModel(String distance, int is_vague_distance) {
        return buildDistanceModel(distance, is_vague_distance);
    }

    /**
     * Joins value and unit with no space, for example "1.5km" or "<300m". An empty distance gives
     * "".
     */
    public static String getDistanceString(String distance, int is_vague_distance) {
        DistanceModel distanceModel = buildDistanceModel(distance, is_vague_distance);
        return distanceModel.getValue() + distanceModel.getUnit();
    }

    /**
     * The distance with its unit (as the two-argument form) or, with showUnit false, the number
     * alone. The locale argument is not used; the unit follows the app's unit setting.
     */
    public static String getDistanceString(String distance, Locale language, boolean showUnit, int is_vague_distance) {
        DistanceModel distanceModel = buildDistanceModel(distance, is_vague_distance);
        return showUnit ? distanceModel.getValue() + distanceModel.getUnit() : distanceModel.getValue();
    }

    /**
     * Takes a distance in kilometres as text and builds a value and unit for the current unit
     * setting. Vague distances get a "<" prefix. Empty or null input leaves both fields "", and
     * the Arabic decimal separator is normalised at the end.
     */
    public static DistanceModel buildDistanceModel(String distance, int is_vague_distance) {
        Logger.d("模糊距离","distance="+distance+",is_vague_distance="+is_vague_distance);
        DistanceModel distanceModel = new DistanceModel("","");
        if (!StringUtils.isEmpty(distance)) {
            int UNIT_SETTING = MinePreferencesUtils.getUNIT_SETTING();
            UNIT_SETTING = getUnit(UNIT_SETTING, LocaleUtils.getAppInnerLocale());
            switch (UNIT_SETTING) {
                case UNIT.KG_CM:
                    // Text that does not parse gives 0.0 km, which shows as "0" m rather than an
                    // empty value.
                    double km = StringUtils.StringToDouble(distance, 0.0);
                    if (km >= 1.0) {
                        distanceModel.setUnit("km");
                        // "#.#" keeps at most one decimal and drops a trailing zero. Example: 2.46
                        // gives "2.5" and 2.0 gives "2". DecimalFormat uses the default locale's
                        // decimal separator.
                        DecimalFormat decimalFormat = new DecimalFormat("#.#");
                        String v = decimalFormat.format(km);
                        if (is_vague_distance == 1) {
                            distanceModel.setValue("<" + v);
                        } else {
                            distanceModel.setValue(v);
                        }
                    } else {
                        distanceModel.setUnit("m");
                        // Below 1 km the value is whole metres. Example: 0.3456 km gives
                        // Math.round(345.6) = 346 m, or "<346" when vague.
                        long inmeter = Math.round(km * 1000);
                        if (is_vague_distance == 1) {
                            distanceModel.setValue("<" + inmeter);
                        } else {
                            distanceModel.setValue("" + inmeter);
                        }
                    }
                    break;
                case UNIT.LBS_INCH:
                    // Kilometres are turned into miles with the factor 0.62. Example: 3 km is 1.86
                    // mi, which rounds to "2" mi.
                    double miles = StringUtils.StringToDouble(distance, 0.0) * 0.62;
                    if (miles >= 1.0) {
                        distanceModel.setUnit("mi");
                        // NumberFormat.getInstance applies the default locale's grouping, so
                        // larger values can contain separators such as "1,234".
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        String v = numberFormat.format(Math.round(miles));
                        if (is_vague_distance == 1) {
                            distanceModel.setValue("<" + v);
                        } else {
                            distanceModel.setValue(v);
                        }

                    } else {
                        distanceModel.setUnit("ft");
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        // Below one mile the value is shown in whole feet at 5280 per mile.
                        // Example: 0.5 km is 0.31 mi, and 0.31 × 5280 = 1636.8 rounds to "1,637"
                        // ft under an English default locale.
                        String v = numberFormat.format(Math.round(miles * 5280));
                        if (is_vague_distance == 1) {
                            distanceModel.setValue("<" + v);
                        } else {
                            distanceModel.setValue(v);
                        }

                    }
                    break;
                case UNIT.NONE:
                default:
                    break;
            }
        }
        // In the Arabic app the Arabic decimal separator produced by locale formatting is replaced
        // with "." in the value. An empty value is unaffected.
        if(AppUtils.isARLanguageApp()){
            Logger.d("模糊距离","最终阿语环境返回的距离="+distanceModel.getValue());
            distanceModel.setValue(distanceModel.getValue().replace("٫","."));
        }
        Logger.d("模糊距离","最终手机显示前的值="+distanceModel.getValue()+distanceModel.getUnit());
        return distanceModel;
    }

    /**
     * 获取对应国家的单位设置
     */
    public static int getUnit(int unit,Locale language){
        // Only NONE is resolved; any other stored value is returned as is. The country comes from
        // the app's own locale, and the language argument is not read.
        if(unit == UNIT.NONE) {
            String country = LocaleUtils.getAppInnerLocale().getCountry();
            // These four country codes get pounds, feet and miles. Every other country, including
            // an empty country code, gets kilograms, centimetres and kilometres.
            if ("US".equals(country) || "MA".equals(country) || "ZG".equals(country) || "MM".equals(country)) {
                unit = UNIT.LBS_INCH;
            }else{
                unit = UNIT.KG_CM;
            }
        }
        return unit;
    }

    /**
     * Empty or null text returns null, not an empty span, so callers must handle null.
     */
    public static SpannableString setTextUnderline(String msg){
       if(TextUtils.isEmpty(msg)){
            return null;
        }
        SpannableString spannableString =new SpannableString(msg);
        // The underline covers the whole text. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted
        // at the start is underlined too.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置黑色背景颜色
     */
    public static void setBlackBackground(Activity activity){
        // Draws the background behind the navigation bar only when translucent status bars are not
        // supported.
        setBlackBackground(activity,!StatusBarHelper.isSupportTranslucentStatus());
    }

    /**
     * A null activity or a null window leaves the window background unchanged.
     */
    public static void setBlackBackground(Activity activity, boolean isNavigationBar){
        if(activity == null){
            return ;
        }
        if(activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(StatusBarHelper.getMainBackground(activity, R.color.common_title_bar_bg, R.color.common_black,isNavigationBar));
        }
    }
    /**
     * Repeats the activity check that getResources also makes, so both paths resolve the same
     * resources. A bad id throws Resources.NotFoundException out of this method.
     */
    public static String getString(int id) {
        Activity act = BluedApplication.getCurrentActivity();
        if (act != null && !act.isFinishing()) {
            return act.getResources().getString(id);
        }
        Resources resources = getResources();
        return resources.getString(id);
    }

    /**
     * Unlike the plain form, any failure, such as an unknown id or format arguments that do not
     * fit the pattern, is caught and returns null.
     */
    public static String getString(int id,Object... formatArgs) {
        try {
            Activity act = BluedApplication.getCurrentActivity();
            if (act != null && !act.isFinishing()) {
                return act.getResources().getString(id,formatArgs);
            }
            Resources resources = getResources();
            return resources.getString(id,formatArgs);
        }catch(Exception e){
            return null;
        }
    }

   /**
    * Reads the colour without a theme from getResources(), so it follows the current activity's
    * resources when there is one.
    */
   public static int getColor(int id) {
       Resources resources = getResources();
       return resources.getColor(id);
   }
    public static Drawable getDrawable(int id) {
        Resources resources = getResources();
        return resources.getDrawable(id);
    }
    public static float getDimension(int id) {
        Resources resources = getResources();
        return resources.getDimension(id);
    }

    /**
     * Same activity-first lookup as getResources. A bad id throws Resources.NotFoundException to
     * the caller.
     */
    public static String[] getStringArray(int resId) {
        Activity act = BluedApplication.getCurrentActivity();
        if (act != null && !act.isFinishing()) {
            return act.getResources().getStringArray(resId);
        }
        return getResources().getStringArray(resId);
    }

    /**
     * 判断当前字符串是否可以解析为long
     * @param s
     * @return true 可以解析 false 不可以解析
     */
    public static boolean isLongString(String s){
        if(StringUtils.isEmpty(s)){
            return false;
        }
        try {
            // Long.parseLong accepts a leading "-" or "+" but no spaces or decimals. Example: "-5"
            // and "+5" give true, " 5" gives false, and "9223372036854775808" is out of range and
            // gives false.
            Long.parseLong(s);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 获取输入框字符长度，CJK字符计2，其他字符计1
     */
    public static int getEdittextLengthForLanguage(String text) {
        // Counts per UTF-16 char, so a character outside the basic plane is checked as two halves.
        // Example: "ab中" gives 1 + 1 + 2 = 4. A null text throws.
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            if(CJKLangUtils.isCJK(text.charAt(i) + "")){
                length += 2;
            }else{
                length += 1;
            }
        }
        return length;
    }

    /**
     * 判断网络是否正常，如果异常弹出toast
     */
    public static boolean isNetForToast() {
        // When the network check fails, a toast is shown as a side effect before returning false,
        // so callers need not show their own error.
        if (DeviceUtils.isNet()) {
            return true;
        }
        ToastManager.showToast(R.string.common_net_error);
        return false;
    }

    public static SpannableStringBuilder getCoinDealerName(Context context, String coinName){
        SpannableStringBuilder builder = new SpannableStringBuilder(coinName); // 直播豆经销商名称 + Live Beans Merchant
        // 直播豆经销商名称 + Live Beans Merchant. 直播豆经销商Icon
        builder.append("  ");
        // The icon bitmap is decoded and scaled to a 14dp square on every call, using the given
        // context's density.
        Bitmap bitMap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_live_coin_dealer);
        int height = UiUtils.dip2px(context, 14);
        Bitmap newBitMap = Bitmap.createScaledBitmap(bitMap, UiUtils.dip2px(context, 14), height, true);
        // The span covers only the last of the two appended spaces, so the icon replaces that
        // space and the first space stays as the gap after the name.
        builder.setSpan(new ImageSpanCenter(context, newBitMap, true), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * 返回最近几天的时间数据
     * 1. X < 1 Hour show 'x Min'
     * 2. 1 hour <= X< 24 hour show 'x Hour'
     * 3. >= 24 hours Show 'x Day'
     */
    public static String getNowStrForDoodle(Context context, long time) {
        StringBuilder now = new StringBuilder();
        long tempTime = System.currentTimeMillis() - time;
        long day_24 = 24 * 3600 * 1000L;
        long day = tempTime / day_24;
        // Hours are whole hours past the last whole day. Below one day this is the total number of
        // hours, for example 90 minutes gives 1.
        long hour = tempTime / (3600 * 1000L) - day * 24;

        // Minutes are floored, so 59 minutes 59 seconds shows 59. A time in the future gives a
        // negative difference, which takes this branch and shows a negative or zero count.
        if (tempTime < 3600 * 1000L) {
            String doodleMin = String.format(context.getResources().getString(R.string.live_doodle_min), tempTime / 60 / 1000 + "");
            now.append(doodleMin);
        } else if (tempTime < day_24) {
            now.append(String.format(context.getResources().getString(R.string.live_doodle_hour), "" +hour));
        } else {
            now.append(String.format(context.getResources().getString(R.string.live_doodle_day), day + ""));
        }
        return now.toString();
    }

    /**
     * 返回最近几天的时间
     */
    public static String getNowStrForFeedFollow(Context context, long time) {
        // Elapsed time for the follow feed. Up to 60 s shows "now". Minutes and hours use the
        // singular strings below 2 of each. Days up to 59 show "days ago", with the singular
        // string for exactly 1. Older items show a date built from seconds since the epoch.
        StringBuilder now = new StringBuilder();
        long cha = System.currentTimeMillis() - time;
        long day_24 = 24 * 3600 * 1000L;
        long day = cha / day_24;
        long hour = cha / (3600 * 1000L) - day * 24;

        if (cha <= 60*1000L) {
            now.append(context.getResources().getString(R.string.now));
        }
        else if (cha < 3600 * 1000L) {
            if (cha < 2 * 60 * 1000L) {
                String lessThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute_single), cha / 60 / 1000 + "");
                now.append(lessThanTwoMins);
            } else {
                String greaterThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute), cha / 60 / 1000 + "");
                now.append(greaterThanTwoMins);
            }
        } else if (cha < day_24) {
            if (cha < 2 * 60 * 60 * 1000L) {
                now.append(String.format(context.getResources().getString(R.string.befor_hour_single), "" + hour));
            } else {
                now.append(String.format(context.getResources().getString(R.string.befor_hour), "" + hour));
            }
        } else {
            // Example: 45 days ago gives befor_day with "45", while 60 days or more switches to
            // the dated form.
            if (day < 60) {
                if (day == 1) {
                    now.append(String.format(context.getResources().getString(R.string.befor_day_single), day + ""));
                } else {
                    now.append(String.format(context.getResources().getString(R.string.befor_day), day + ""));
                }
            } else {
                // DateUtils.toYearString is given the time in whole seconds as text plus the
                // localized date pattern read here.
                String yearTime = context.getResources().getString(R.string.bd_post_homepage_time_date);
                now.append(DateUtils.toYearString((time/1000)+"", yearTime));
            }
        }
        return now.toString();
    }

    /**
     * 返回最近几天的时间
     */
    public static String getNowStrForFeedMain(Context context, long time) {
        // Same thresholds as getNowStrForFeedFollow up to 13 days. From 14 days on, no branch
        // appends anything, so the result is "".
        StringBuilder now = new StringBuilder();
        long cha = System.currentTimeMillis() - time;
        long day_24 = 24 * 3600 * 1000L;
        long day = cha / day_24;
        long hour = cha / (3600 * 1000L) - day * 24;

        if (cha <= 60*1000L) {
            now.append(context.getResources().getString(R.string.now));
        }
        else if (cha < 3600 * 1000L) {
            if (cha < 2 * 60 * 1000L) {
                String lessThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute_single), cha / 60 / 1000 + "");
                now.append(lessThanTwoMins);
            } else {
                String greaterThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute), cha / 60 / 1000 + "");
                now.append(greaterThanTwoMins);
            }
        } else if (cha < day_24) {
            if (cha < 2 * 60 * 60 * 1000L) {
                now.append(String.format(context.getResources().getString(R.string.befor_hour_single), "" + hour));
            } else {
                now.append(String.format(context.getResources().getString(R.string.befor_hour), "" + hour));
            }
        } else {
            // Example: 13 days gives befor_day "13", and 14 days returns an empty string.
            if (day < 14) {
                if (day == 1) {
                    now.append(String.format(context.getResources().getString(R.string.befor_day_single), day + ""));
                } else {
                    now.append(String.format(context.getResources().getString(R.string.befor_day), day + ""));
                }
            }
        }
        return now.toString();
    }

    /**
     * 距今时长，逻辑
     * < 5 mins Now
     * <= 1 hour XX mins ago
     * <= 1 day XX hours ago
     * <= 30 days XX days ago
     * > 30 days formatted by DateDiffUtil
     */
    public static String getNowStrForFeedNotify(Context context, long time) {
        final long currentTimeStamp = System.currentTimeMillis();
        final long timeDifferenceMillSeconds = currentTimeStamp - time;

        final Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTimeStamp);
        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(time);

        // Anything under 5 minutes, including a time in the future, returns "now".
        if (timeDifferenceMillSeconds < TimeUnit.MINUTES.toMillis(5)) {
            return context.getResources().getString(R.string.now);
        }

        // Minutes are floored and the bound is inclusive, so exactly 60 minutes shows "60" minutes
        // rather than 1 hour.
        if (timeDifferenceMillSeconds <= TimeUnit.HOURS.toMillis(1)) {
            return String.format(context.getResources().getString(R.string.befor_minute), TimeUnit.MILLISECONDS.toMinutes(timeDifferenceMillSeconds) + "");
        }

        if (timeDifferenceMillSeconds <= TimeUnit.DAYS.toMillis(1)) {
            // Below 2 hours the singular hour string is used. The bound at one day is inclusive,
            // so exactly 24 hours shows "24" hours.
            if (timeDifferenceMillSeconds < TimeUnit.HOURS.toMillis(2)) {
                return String.format(context.getResources().getString(R.string.bd_post_notification_time_hour), TimeUnit.MILLISECONDS.toHours(timeDifferenceMillSeconds) + "");
            } else {
                return String.format(context.getResources().getString(R.string.bd_post_notification_time_hours), TimeUnit.MILLISECONDS.toHours(timeDifferenceMillSeconds) + "");
            }
        }

        // Under 2 days uses the singular day string with the floored count, for example 36 hours
        // gives "1". Up to exactly 30 days uses the plural string.
        if (timeDifferenceMillSeconds <= TimeUnit.DAYS.toMillis(30)) {
            if (timeDifferenceMillSeconds < TimeUnit.DAYS.toMillis(2)) {
                return String.format(context.getResources().getString(R.string.befor_day_single), TimeUnit.MILLISECONDS.toDays(timeDifferenceMillSeconds) + "");
            } else {
                return String.format(context.getResources().getString(R.string.befor_day), TimeUnit.MILLISECONDS.toDays(timeDifferenceMillSeconds) + "");
            }
        }

        // Beyond 30 days the text comes from DateDiffUtil, given the item time and the same
        // current timestamp used above.
        return DateDiffUtil.INSTANCE.getFormattedDiff(context, time, currentTimeStamp);
    }

    /**
     * Elapsed time for the main feeds. Thresholds match getNowStrForFeedFollow up to 13 days. From
     * 14 days on, the time is printed as a date and clock time in the app's format.
     */
    public static String getNowStrForFeeds(Context context, long time) {
        StringBuilder now = new StringBuilder();
        long currentTimeStamp = System.currentTimeMillis();
        long cha = currentTimeStamp - time;
        long day_24 = 24 * 3600 * 1000L;
        long day = cha / day_24;
        long hour = cha / (3600 * 1000L) - day * 24;

        if (cha <= 60*1000L) {
            now.append(context.getResources().getString(R.string.now));
        }
        else if (cha < 3600 * 1000L) {
            if (cha < 2 * 60 * 1000L) {
                String lessThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute_single), cha / 60 / 1000 + "");
                now.append(lessThanTwoMins);
            } else {
                String greaterThanTwoMins = String.format(context.getResources().getString(R.string.befor_minute), cha / 60 / 1000 + "");
                now.append(greaterThanTwoMins);
            }
        } else if (cha < day_24) {
            if (cha < 2 * 60 * 60 * 1000L) {
                now.append(String.format(context.getResources().getString(R.string.befor_hour_single), "" + hour));
            } else {
                now.append(String.format(context.getResources().getString(R.string.befor_hour), "" + hour));
            }
        } else {
            if (day < 14) { // 14天以内显示几天前，否则显示时间
                if (day == 1) {
                    now.append(String.format(context.getResources().getString(R.string.befor_day_single), day + ""));
                } else {
                    now.append(String.format(context.getResources().getString(R.string.befor_day), day + ""));
                }
            } else {
                // Start of today in the default time zone, with hours, minutes and seconds set to
                // zero but milliseconds left as they were.
                Calendar mCurrentCalendar = Calendar.getInstance(TimeZone.getDefault());
                mCurrentCalendar.setTimeInMillis(currentTimeStamp);
                mCurrentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                mCurrentCalendar.set(Calendar.MINUTE, 0);
                mCurrentCalendar.set(Calendar.SECOND, 0);
                long startDayTimeMillis = mCurrentCalendar.getTimeInMillis();

                mCurrentCalendar.set(Calendar.DAY_OF_YEAR, 1);
                mCurrentCalendar.setTimeInMillis(time);
                SimpleDateFormat format;
                if (time > startDayTimeMillis - 24 * 3600 * 1000) {
                    // yesterday
                    String yesterDay = context.getResources().getString(R.string.bd_message_send_time_yesterday);
                    now.append(yesterDay);
                } else if (day < 8){
                    String moreThanADayLessThanSevenDays = String.format(context.getResources().getString(R.string.befor_day), day + "");
                    now.append(moreThanADayLessThanSevenDays);
                } else {
                    // The Chinese app uses numeric month-day patterns in the app's locale. Other
                    // languages use an English month name. Both add the year only when the time is
                    // not in the current year, and both choose 24-hour or 12-hour clock from
                    // DateUtils.is24HourFormat.
                    if (AppUtils.isZh()) {
                        // 时间格式中文模式变化
                        boolean isThisYear = DateUtils.isYearForLong(time);
                        if (isThisYear) { // MM-dd hh(12hour)/HH(24 hour):mm
                            if(DateUtils.is24HourFormat()){
                                format = new SimpleDateFormat("MM-dd HH:mm", LocaleUtils.getAppInnerLocale());
                            }else{
                                format = new SimpleDateFormat("MM-dd hh:mm", LocaleUtils.getAppInnerLocale());
                            }
                        } else {
                            if(DateUtils.is24HourFormat()){
                                format = new SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleUtils.getAppInnerLocale());
                            }else{
                                format = new SimpleDateFormat("yyyy-MM-dd hh:mm", LocaleUtils.getAppInnerLocale());
                            }
                        }
                    } else {
                        // 时间格式英文模式变化
                        boolean isThisYear = DateUtils.isYearForLong(time);
                        if (isThisYear) { // MMM dd hh(12hour)/HH(24 hour):mm
                            if(DateUtils.is24HourFormat()){
                                format = new SimpleDateFormat("MMM dd HH:mm", Locale.ENGLISH);
                            }else{
                                format = new SimpleDateFormat("MMM dd hh:mm", Locale.ENGLISH);
                            }
                        } else {
                            if(DateUtils.is24HourFormat()){
                                format = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
                            }else{
                                format = new SimpleDateFormat("MMM dd, yyyy hh:mm", Locale.ENGLISH);
                            }
                        }
                    }
                    // The calendar was last set to the item time, so this prints the item's date,
                    // not today's.
                    now.append(format.format(mCurrentCalendar.getTime()));
                }
            }
        }
        return now.toString();
    }

    /**
     * Codes of the stored unit setting. NONE means choose by country, and getUnit resolves it to
     * KG_CM or LBS_INCH before any formatter branches on it.
     */
    public interface UNIT{
        int NONE = 0;
        int KG_CM = 1;
        int LBS_INCH = 2;
        String unitString_kg_cm = "cm/kg";
        String unitString_lbs_inch = "ft/lb";
    }

}
