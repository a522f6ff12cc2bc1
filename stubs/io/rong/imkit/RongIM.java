/*
 * Stand-in for RongCloud IM's io.rong.imkit.RongIM (IM service, not served here): connecting,
 * the user-info provider and cache, the conversation list and opening a conversation, over the
 * in-memory RongIMClient. startConversation opens, like the IM kit, the app's activity that
 * answers rong://<package>/conversation/<type>?targetId=..&title=..; its layout holds
 * io.rong.imkit.fragment.ConversationFragment, which shows and sends the messages.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;

    private final RongIMClientWrapper clientWrapper = new RongIMClientWrapper();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<Runnable> userInfoListeners = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public RongIMClientWrapper getRongIMClient() {
        return clientWrapper;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            synchronized (userInfoCache) {
                userInfoCache.put(userInfo.getUserId(), userInfo);
            }
            for (Runnable listener : new ArrayList<>(userInfoListeners)) {
                listener.run();
            }
        }
    }

    /**
     * The stand-in's own: a conversation screen hears of refreshed user info and shows the new
     * names, as the IM kit's screens do. Called on the main thread.
     */
    public void addUserInfoListener(Runnable listener) {
        userInfoListeners.add(listener);
    }

    public void removeUserInfoListener(Runnable listener) {
        userInfoListeners.remove(listener);
    }

    /**
     * The cached info of a user, else what the provider gives (cached when the provider was set
     * to cache), else null (the stand-in's form of the IM kit's user-info lookup).
     */
    public UserInfo getUserInfo(String userId) {
        synchronized (userInfoCache) {
            if (userInfoCache.containsKey(userId)) {
                return userInfoCache.get(userId);
            }
        }
        UserInfo info = userInfoProvider == null ? null : userInfoProvider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            refreshUserInfoCache(info);
        }
        return info;
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    public void startConversation(Context context, Conversation.ConversationType type,
                                  String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        ResolveInfo activity = context.getPackageManager().resolveActivity(intent, 0);
        if (activity != null) {
            intent.setClassName(activity.activityInfo.packageName, activity.activityInfo.name);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
