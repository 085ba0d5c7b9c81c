// Stand-in for RongCloud's message body base (io.rong.imlib.model.MessageContent; the SDK is not served).
package io.rong.imlib.model;

public abstract class MessageContent {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The SDK's type name of this body ("RC:TxtMsg"...). */
    public abstract String getObjectName();
}
