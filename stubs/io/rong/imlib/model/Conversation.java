/*
 * Stand-in for RongCloud IM's io.rong.imlib.model.Conversation (IM service, not served here): a
 * conversation of the connected user with one other user, as the conversation list gives it: that
 * user (the target), the latest message and when it was sent.
 */
package io.rong.imlib.model;

public class Conversation {
    private String targetId;
    private MessageContent latestMessage;
    private long sentTime;

    public Conversation(String targetId, Message latest) {
        this.targetId = targetId;
        this.latestMessage = latest.getContent();
        this.sentTime = latest.getSentTime();
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public enum ConversationType {
        PRIVATE
    }
}
