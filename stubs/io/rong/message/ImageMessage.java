/*
 * Stand-in for RongCloud IM's io.rong.message.ImageMessage (IM service, not served here): the
 * type of an image message, which the conversation list shows by its kind only.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
}
