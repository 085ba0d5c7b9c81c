// Stand-in for RongCloud's text message body (io.rong.message.TextMessage; the SDK is not served).
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private final String content;

    public TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getObjectName() {
        return "RC:TxtMsg";
    }
}
