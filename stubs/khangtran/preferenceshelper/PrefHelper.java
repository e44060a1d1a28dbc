// Stand-in for khangtran.preferenceshelper.PrefHelper (tntkhang/preferences-helper, served by no Maven
// registry): the same static API over one SharedPreferences file; objects and lists are stored as Gson JSON.
package khangtran.preferenceshelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PrefHelper {
    private static final Gson GSON = new Gson();
    private static SharedPreferences sharedPreferences;

    public static void initHelper(Context context, String prefName) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (sharedPreferences == null) {
            throw new IllegalStateException("PrefHelper.initHelper(context, name) has not been called");
        }
        return sharedPreferences;
    }

    public static void setVal(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void setVal(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void setVal(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setVal(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    public static String getStringVal(String key) {
        return getStringVal(key, null);
    }

    public static String getStringVal(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static boolean getBooleanVal(String key) {
        return getBooleanVal(key, false);
    }

    public static boolean getBooleanVal(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getIntVal(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    /** The list of strings stored with setVal(key, list), or an empty list. */
    public static List<String> getListVal(String key) {
        String json = prefs().getString(key, null);
        ArrayList<String> list = json == null ? null
                : GSON.<ArrayList<String>>fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The object stored with setVal(key, object), read back as clazz, or null. */
    public static <T> T getObjectVal(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static void removeKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void removeAllKeys() {
        prefs().edit().clear().apply();
    }
}
