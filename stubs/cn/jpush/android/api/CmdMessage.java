/*
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage (push service, not served here): the type
 * of JPushMessageReceiver.onCommandResult. The stand-in has no push server, so no command result
 * is ever made.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
