/*
 * Keeps tus resumable-upload URLs in SharedPreferences, keyed by the upload fingerprint, so an
 * interrupted upload can find its server URL again. get parses the stored string and deletes
 * entries that fail to parse. An empty fingerprint is ignored by every method.
 */
package com.elbetra.base.service.tus;

import android.content.SharedPreferences;

import io.tus.java.client.TusURLStore;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 在shared参数的实现存储tus的上传URL
 * 上传文件
 */
public class TusPreferencesURLStore implements TusURLStore {
    private SharedPreferences preferences;

    public TusPreferencesURLStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public URL get(String fingerprint) {
        if(fingerprint.length() == 0) {
            return null;
        }

        // An empty default stands for a missing key, so a stored empty string also reads as
        // absent.
        String urlString = preferences.getString(fingerprint, "");
        if(urlString.length() == 0) {
            return null;
        }

        try {
            URL url = new URL(urlString);
            return url;
        }
        catch(MalformedURLException e) {
            // Dropping the unparsable entry makes later lookups for this fingerprint return null
            // straight away.
            remove(fingerprint);
            return null;
        }
    }

    public void set(String fingerprint, URL url) {
        String urlString = url.toString();

        if(fingerprint.length() == 0) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(fingerprint, urlString);
        editor.apply();
    }

    public void remove(String fingerprint) {
        if(fingerprint.length() == 0) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(fingerprint);
        editor.apply();
    }
}
