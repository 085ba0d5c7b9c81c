package com.feizhu.publicutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * In-app broadcasts: sent to this app's package only and received by receivers registered here for
 * a list of actions. The send variants differ only in the extras they carry.
 */
public class BroadCastReceiverUtil {

    public interface OnReceiveBroadcast {
        void onReceive(Context context, Intent intent);
    }

    public static BroadcastReceiver registerReceiver(Context context, String[] actions, final OnReceiveBroadcast listener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public static BroadcastReceiver register(Context context, String[] actions, OnReceiveBroadcast listener) {
        return registerReceiver(context, actions, listener);
    }

    /** A receiver that is not (or no longer) registered is ignored. */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    public static void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcast(Context context, String action) {
        sendBroadcast(context, new Intent(action));
    }

    public static void sendBroadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        sendBroadcast(context, intent);
    }

    public static void sendBroadcast(Context context, String action, String key, Object value) {
        Intent intent = new Intent(action);
        putExtra(intent, key, value);
        sendBroadcast(context, intent);
    }

    public static void sendBroadcast(Context context, String action, String key1, Object value1, String key2, Object value2) {
        Intent intent = new Intent(action);
        putExtra(intent, key1, value1);
        putExtra(intent, key2, value2);
        sendBroadcast(context, intent);
    }

    public static void sendActionBroadcast(Context context, String action) {
        sendBroadcast(context, action);
    }

    public static void sendActionBroadcast(Context context, String action, String key, Object value) {
        sendBroadcast(context, action, key, value);
    }

    public static void sendObjectBroadcast(Context context, String action, String key, Object value) {
        sendBroadcast(context, action, key, value);
    }

    public static void sendBroadcastWithExtra(Context context, String action, String key, Object value) {
        sendBroadcast(context, action, key, value);
    }

    public static void sendBroadcastWithExtras(Context context, String action, String key1, Object value1, String key2, Object value2) {
        sendBroadcast(context, action, key1, value1, key2, value2);
    }

    public static void sendSerializableBroadcast(Context context, String action, String key, Serializable value) {
        sendBroadcast(context, action, key, value);
    }

    public static void sendStringBroadcast(Context context, String action, String key, String value) {
        sendBroadcast(context, action, key, value);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value != null) {
            intent.putExtra(key, String.valueOf(value));
        }
    }
}
