/*
 * Stand-in for RongCloud IM's io.rong.message.RichContentMessage (IM service, not served
 * here): the type of a rich (picture and text) message, which the conversation list shows by
 * its kind only.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
}
