/*
 * Holds two small helpers: one closes the soft keyboard for the currently focused view of an
 * activity, and one builds a map from Android permission names to the text shown to users
 * explaining why each permission is requested.
 */
package com.brisaria.data.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {


    public static void closeSoftKeyboard(Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null) {
            // The context must be an Activity, since it is cast here without a check.
            Activity activity = (Activity) context;
            // With no focused view there is no window token to use, so nothing is hidden.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /***
     * 权限提示
     * @param context
     * @return
     */
    public static Map<String, String> getPersmissionsPrompt(Context context){
        // A new map is built on every call. Both storage permissions share the same explanation,
        // and each entry ends in blank lines so that joined prompts stay separated.
        Map<String, String> map=new HashMap<>();
        map.put("android.permission.MANAGE_EXTERNAL_STORAGE","存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n" +
                "\n" +
                "\n");
        map.put("android.permission.READ_EXTERNAL_STORAGE","存储权限--\n" +
                "  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n" +
                "\n" +
                "\n");
        map.put("android.permission.ACCESS_FINE_LOCATION","定位权限--\n" +
                "  用于获取定位\n" +
                "\n" +
                "\n");
        map.put("android.permission.CAMERA","相机权限--\n" +
                "  通过相机拍照获取需要的照片\n" +
                "\n" +
                "\n");

        return map;
    }

}
