package com.elbetra.config;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of DBCommon.fragment_JSON: a page name from the server menu, the fragment class it
 * opens (className under the JSON key "class", and classPlus, the one actually started) and the
 * tile icon (0 when none is given).
 */
public class ConfigBean {
    private String name;
    @SerializedName("class")
    private String className;
    private String classPlus;
    private int moduleIcon;

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public String getClassPlus() {
        return classPlus;
    }

    public int getModuleIcon() {
        return moduleIcon;
    }
}
