/*
 * Stand-in for RongCloud IM's io.rong.imlib.RongIMClient (IM service, not served here). The IM
 * server is this process: every message sent is kept in memory, and the conversation list of the
 * connected user is made from them. A token names its user: "rong-<userId>", as the backend
 * replacement issues it; any other non-empty token is itself the user id. An empty or null token
 * is refused through onTokenIncorrect. Every callback answers on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every message in memory and answers queries from it for the connected user. The singleton
 * holds that user's id: connect sets it at once, before its callback runs, and logout clears it.
 * The static message list is guarded by its own lock, and results reach callbacks later on the
 * main looper. Queries and sends check the user id first and, without one, answer onError with
 * IPC_DISCONNECT. getConversationList keys the latest message by the other user. For example, with
 * user a and messages a→b, c→a, a→b, it gives two conversations: b, holding the second a→b, and c,
 * ordered newest first.
 */
public class RongIMClient {

    private static final String TOKEN_PREFIX = "rong-";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Message> MESSAGES = new ArrayList<>();
    private static ConnectionStatusListener connectionStatusListener;

    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            INSTANCE.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                }
            });
            return INSTANCE;
        }
        final String userId = token.startsWith(TOKEN_PREFIX)
                ? token.substring(TOKEN_PREFIX.length()) : token;
        INSTANCE.currentUserId = userId;
        INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                if (connectionStatusListener != null) {
                    connectionStatusListener.onChanged(
                            ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }
        });
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        if (currentUserId == null) {
            return;
        }
        currentUserId = null;
        post(new Runnable() {
            @Override
            public void run() {
                if (connectionStatusListener != null) {
                    connectionStatusListener.onChanged(
                            ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
                }
            }
        });
    }

    /**
     * The connected user's conversations, newest first: one for each user that he sent to or
     * received from, with the latest message between the two.
     */
    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final String me = currentUserId;
        if (me == null) {
            fail(callback);
            return;
        }
        Map<String, Message> latest = new LinkedHashMap<>();
        synchronized (MESSAGES) {
            for (Message message : MESSAGES) {
                if (me.equals(message.getSenderUserId())) {
                    latest.put(message.getTargetId(), message);
                } else if (me.equals(message.getTargetId())) {
                    latest.put(message.getSenderUserId(), message);
                }
            }
        }
        final List<Conversation> conversations = new ArrayList<>();
        for (Map.Entry<String, Message> entry : latest.entrySet()) {
            conversations.add(new Conversation(entry.getKey(), entry.getValue()));
        }
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(conversations);
            }
        });
    }

    /**
     * The messages between the connected user and targetId, oldest first (the stand-in's form).
     */
    public void getHistoryMessages(String targetId, final ResultCallback<List<Message>> callback) {
        final String me = currentUserId;
        if (me == null) {
            fail(callback);
            return;
        }
        final List<Message> history = new ArrayList<>();
        synchronized (MESSAGES) {
            for (Message message : MESSAGES) {
                boolean sent = me.equals(message.getSenderUserId())
                        && targetId.equals(message.getTargetId());
                boolean received = targetId.equals(message.getSenderUserId())
                        && me.equals(message.getTargetId());
                if (sent || received) {
                    history.add(message);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(history);
            }
        });
    }

    /**
     * Sends a message from the connected user, stamping its sender and time (the stand-in's form).
     */
    public void sendMessage(final Message message, final ResultCallback<Message> callback) {
        if (currentUserId == null) {
            fail(callback);
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        synchronized (MESSAGES) {
            MESSAGES.add(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
    }

    private void fail(final ResultCallback<?> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        /** Not connected to the IM server. */
        IPC_DISCONNECT
    }

    public interface ConnectionStatusListener {

        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0),
            DISCONNECTED(2);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
