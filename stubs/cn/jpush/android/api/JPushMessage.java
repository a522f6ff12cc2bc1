/*
 * Stand-in for JPush's cn.jpush.android.api.JPushMessage (push service, not served here): the type
 * of JPushMessageReceiver's tag, alias and mobile-number results. The stand-in answers aliases
 * through TagAliasCallback, so none is ever made.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
