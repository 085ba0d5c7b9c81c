/*
 * Stand-in for the PLDroidShortVideo SDK (Qiniu camera/short-video recorder); see stubs/README.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
