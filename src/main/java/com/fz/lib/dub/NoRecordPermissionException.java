/*
 * Checked exception whose message reports recorder initialization failure and asks to check
 * recording permission.
 */
package com.fz.lib.dub;

public class NoRecordPermissionException extends Exception{
    @Override
    public String getMessage() {
        return "录音初始化失败，请检查录音权限";
    }
}
