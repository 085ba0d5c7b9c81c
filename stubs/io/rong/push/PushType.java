// Stand-in for RongCloud push's channel names (io.rong.push.PushType; the SDK is not served).
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO, VIVO, GOOGLE_FCM
}
