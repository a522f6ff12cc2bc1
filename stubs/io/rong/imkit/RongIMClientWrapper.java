/*
 * Stand-in for RongCloud IM's io.rong.imkit.RongIMClientWrapper (IM service, not served here): the
 * IM kit's face of RongIMClient.
 */
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIMClientWrapper {

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }
}
