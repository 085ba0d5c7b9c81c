// Stand-in for RongCloud's IM callbacks (io.rong.imlib.IRongCallback; the SDK is not served): the send callback
// RongIMClient's stand-in answers.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
