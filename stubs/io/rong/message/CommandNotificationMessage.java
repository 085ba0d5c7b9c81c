// Stand-in for RongCloud's command notification body (io.rong.message.CommandNotificationMessage; the SDK is
// not served): a name and a JSON data string.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandNotificationMessage extends MessageContent {
    private final String name;
    private final String data;

    private CommandNotificationMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public static CommandNotificationMessage obtain(String name, String data) {
        return new CommandNotificationMessage(name, data);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public String getObjectName() {
        return "RC:CmdNtf";
    }
}
