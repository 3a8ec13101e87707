/*
 * Stores simple values and Serializable objects in one private preferences file of the
 * application. put and get choose the typed method from the value's class. Objects are serialised
 * and kept as Base64 strings. Every method goes through MyApp's instance, so none works before the
 * application has been created.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's preferences, in the same "Parents_SP" file as the library's Sputils. The type of the
 * default value picks the getter.
 */
public class SPUtils {
    /**
     * Any other code using this name reads and writes the same keys.
     */
    private static final String FILE_NAME = "Parents_SP";

    private static SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, including Double, is stored as its toString text. Reading it back
            // needs a String default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A default that is none of the four boxed types must be a String or null, or the cast
        // throws. An unmatched default type reading a key stored as another type also throws.
        return sp.getString(key, (String) defaultObject);
    }

    /**
     * The context is not used; the application's preferences are always the ones changed.
     */
    public static void remove(Context context, String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Keeps a Serializable object as Base64 text; null removes it.
     */
    public static void putSerializableEntity(String key, Object object) {
        if (object == null) {
            sp().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // Base64.DEFAULT adds line breaks; decoding with the same flag reads them back.
            sp().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            // When serialisation fails, for example on a non-Serializable object, nothing is
            // written and the earlier value stays.
            e.printStackTrace();
        }
    }

    public static Object getSerializableEntity(String key) {
        String text = sp().getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            // Reading needs the stored class to be loadable and compatible; otherwise the result
            // is null.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
