// Stands in for XUtil's ACache (com.xuexiang.xutil.data): a named key-value cache kept as files in the app's cache dir.
package com.xuexiang.xutil.data;

import android.util.Log;

import com.xuexiang.xutil.XUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * ACache.get(name) is the folder cacheDir/ACache/name; each key is one file in it holding a
 * string (put(String, String)) or a serialized object (put(String, Serializable)). Values live
 * until replaced; a missing or unreadable entry reads as null.
 */
public final class ACache {

    private static final String TAG = "ACache";
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
    }

    public static ACache get(String cacheName) {
        synchronized (sInstances) {
            ACache cache = sInstances.get(cacheName);
            if (cache == null) {
                File dir = new File(new File(XUtil.getContext().getCacheDir(), "ACache"), cacheName);
                cache = new ACache(dir);
                sInstances.put(cacheName, cache);
            }
            return cache;
        }
    }

    public synchronized void put(String key, String value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        mDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "put " + key, e);
        }
    }

    public synchronized void put(String key, Serializable value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        mDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            file.delete();
            Log.e(TAG, "put " + key, e);
        }
    }

    public synchronized String getString(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "getString " + key, e);
            return null;
        }
    }

    public synchronized Object getSerializable(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new AppObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            Log.e(TAG, "getSerializable " + key, e);
            return null;
        }
    }

    /** The stored object, or defaultValue when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getSerializable(String key, T defaultValue) {
        Object value = getSerializable(key);
        return value != null ? (T) value : defaultValue;
    }

    private File file(String key) {
        try {
            return new File(mDir, URLEncoder.encode(String.valueOf(key), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Resolves classes through the app's class loader. */
    private static final class AppObjectInputStream extends ObjectInputStream {
        AppObjectInputStream(InputStream in) throws IOException {
            super(in);
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            try {
                return Class.forName(desc.getName(), false, ACache.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }
    }
}
