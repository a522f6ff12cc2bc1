/*
 * Stand-in for Mob SMS's cn.smssdk.EventHandler (SMS verification service, not served here): how
 * SMSSDK answers getting and submitting a verification code.
 */
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
