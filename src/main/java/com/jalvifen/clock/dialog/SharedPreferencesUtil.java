/*
 * Reads and writes Boolean flags in the private welcomePage preferences file. DialogFinshys clears
 * FIRST_OPEN through putBoolean.
 */
package com.jalvifen.clock.dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 第一次启动是否是欢迎页面
 */
public class SharedPreferencesUtil {

    private static final String spFileName = "welcomePage";

    public static final String FIRST_OPEN = "first_open";

    public static Boolean getBoolean(Context context, String key, Boolean defvalue) {
        SharedPreferences settings = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        // defvalue is unboxed here, so a null default throws a NullPointerException.
        return settings.getBoolean(key, defvalue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        SharedPreferences settings = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and returns a success flag, which this method discards.
        editor.commit();
    }
}
