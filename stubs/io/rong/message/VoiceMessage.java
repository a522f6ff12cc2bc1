/*
 * Stand-in for RongCloud IM's io.rong.message.VoiceMessage (IM service, not served here): the
 * type of a voice message, which the conversation list shows by its kind only.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class VoiceMessage extends MessageContent {
}
