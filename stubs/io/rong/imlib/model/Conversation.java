/*
 * Stand-in for RongCloud IM's io.rong.imlib.model.Conversation (IM service, not served here): a
 * conversation of the connected user with one other user, as the conversation list gives it: the
 * latest message, who sent it and when.
 */
package io.rong.imlib.model;

public class Conversation {
    private String senderUserId;
    private MessageContent latestMessage;
    private long sentTime;

    public Conversation(Message latest) {
        this.senderUserId = latest.getSenderUserId();
        this.latestMessage = latest.getContent();
        this.sentTime = latest.getSentTime();
    }

    public String getSenderUserId() {
        return senderUserId;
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
