/*
 * Stand-in for Mob SMS's cn.smssdk.SMSSDK (SMS verification service, not served here). No SMS is
 * sent: getting a code makes a 4-digit code for the country and phone, logs it (tag "SMSSDK") and
 * keeps it; submitting checks the code and uses it up. Both answer every registered EventHandler
 * on the main thread; a wrong code answers RESULT_ERROR with a Throwable whose message is the
 * service's JSON error ({"status":468,"detail":...}).
 */
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        synchronized (CODES) {
            CODES.put(country + "-" + phone, code);
        }
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        boolean right;
        synchronized (CODES) {
            right = code != null && code.equals(CODES.get(country + "-" + phone));
            if (right) {
                CODES.remove(country + "-" + phone);
            }
        }
        if (right) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        }
    }

    /**
     * The stand-in's own: the code last made for the country and phone and not yet used, or null.
     * It lets a test read the code that a real SMS would carry.
     */
    public static String getSentVerificationCode(String country, String phone) {
        synchronized (CODES) {
            return CODES.get(country + "-" + phone);
        }
    }

    private static void answer(final int event, final int result, final Object data) {
        final List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
