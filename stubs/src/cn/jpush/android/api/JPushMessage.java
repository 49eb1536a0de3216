// Stand-in for the JPush SDK's JPushMessage: the result of a tag or alias operation (no push service produces one here).
package cn.jpush.android.api;

public class JPushMessage {
}
