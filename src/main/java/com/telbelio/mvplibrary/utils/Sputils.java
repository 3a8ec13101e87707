/*
 * Reads one value from the private "Parents_SP" preferences file, picking the typed getter from
 * the runtime class of the default value.
 */
package com.telbelio.mvplibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 工具类
 */

@Deprecated
public class Sputils {

    @Deprecated
    public static Object get(String key, Object defaultObject, Context context) {
        SharedPreferences sp = context.getSharedPreferences("Parents_SP", Context.MODE_PRIVATE);//参数1：SP文件名， 参数2：读写方式。
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            // An int default such as 5 reads with getInt, but 5L reads with getLong, so the stored
            // type must match the boxed default.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, or null, returns the SharedPreferences object itself, not a
        // stored value.
        return sp;
    }

}
