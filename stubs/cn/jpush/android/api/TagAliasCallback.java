/*
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (push service, not served here):
 * the answer to JPushInterface.setAliasAndTags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
