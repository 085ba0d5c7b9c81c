// Stand-in for the Qiniu short-video SDK (PLDroidShortVideo, a vendor SDK not on Maven Central): the microphone settings (defaults only).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
