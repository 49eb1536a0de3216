package com.elbetra.patrolchat;

/**
 * App-wide constants held by {@code MyApplication._const}.
 */
public class Const {
    /** Folder under the external storage root where photos and short videos are kept. */
    public final String _HOME_DIR = ".rainbowchatx_pro";
}
