package com.mivinor.zlbum;

/**
 * 本模块的资源引用，资源与应用合并在同一个res中，这里直接沿用应用R中的值。
 */
public final class R {
    public static class drawable extends com.elbetra.patrolchat.R.drawable {
    }

    public static class id extends com.elbetra.patrolchat.R.id {
    }

    public static class layout extends com.elbetra.patrolchat.R.layout {
    }

    public static class style extends com.elbetra.patrolchat.R.style {
    }
}
