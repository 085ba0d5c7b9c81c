package com.fz.lib.logger.log;

/**
 * A user action written to the log: a type (1 foreground, 2 background, 3 other), a name and an extra text.
 */
public class ActionLog {
    public final int type;
    public final String action;
    public final String extra;

    private ActionLog(int type, String action, String extra) {
        this.type = type;
        this.action = action;
        this.extra = extra;
    }

    public static ActionLog obtain(int type, String action, String extra) {
        return new ActionLog(type, action, extra);
    }

    @Override
    public String toString() {
        return "action[" + type + "] " + action + " " + extra;
    }
}
