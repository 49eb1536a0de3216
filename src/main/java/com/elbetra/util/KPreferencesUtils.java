/*
 * Static helpers over private SharedPreferences files named by the caller: typed put and get, plus
 * remove, clear, contains and getAll. Every write goes through SharedPreferencesCompat, which
 * calls Editor.apply by reflection when that method is found and falls back to commit otherwise.
 */
package com.elbetra.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class KPreferencesUtils {

    public static SharedPreferences getPreference(Context context, String name) {
        // MODE_PRIVATE limits the file to this app. Calls with the same name reach the same
        // preferences file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The runtime class of value picks the editor method. Any other type, such as Double, is
     * stored as its toString text, so get must then be given a String default. A null value throws
     * at toString.
     */
    public static void put(Context context,String name, String key, Object value) {
        SharedPreferences.Editor editor = getPreference(context,name).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * The default's runtime class picks the getter, so it must match the stored type; reading an
     * int key with a String default makes getString throw ClassCastException. A null default, or
     * one of another class such as Double, matches no branch and returns null without reading.
     */
    public static Object get(Context context,String name, String key, Object defaultValue) {
        Object result = null;
        SharedPreferences prefercence = getPreference(context,name);
        if (defaultValue instanceof String) {
            result = prefercence.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = prefercence.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result = prefercence.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = prefercence.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = prefercence.getLong(key, (Long) defaultValue);
        }
        return result;
    }

    public static void remove(Context context,String name, String key) {
        SharedPreferences.Editor editor = getPreference(context,name).edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(Context context,String name) {
        // Removes every key in the named file, not just one key.
        clear(getPreference(context,name));
    }

    public static void clear(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(Context context,String name, String key) {
        return getPreference(context,name).contains(key);
    }

    public static Map<String, ?> getAll(Context context,String name) {
        return getPreference( context,name).getAll();
    }


    /**
     * Uses Editor.apply() when available via reflection, otherwise falls back to commit().
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the class loads. It is null when Editor has no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {

            }
            return null;
        }

        /**
         * apply writes to disk asynchronously. If no method was found, or invoking it throws one
         * of the three caught exceptions, commit writes synchronously instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
            editor.commit();
        }
    }
}
