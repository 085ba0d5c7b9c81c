package com.prilavex.peiyin.im;

import android.content.Context;

/**
 * Connection, login and sending; sendMessage reports its result through the callback.
 */
public interface InterfaceIm {

    void connect(Context context, String token);

    void disconnect();

    void logout();

    boolean isConnected();

    void clearConversation(String targetId);

    void sendMessage(ImMessage imMessage, ResultCallback<ImMessage> callback);

    void login(String uid);

}
