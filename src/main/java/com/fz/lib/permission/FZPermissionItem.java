/*
 * Serializable description of one permission to request: its Android permission string, a display
 * name, a request tip, a settings tip and a tag. The one-argument constructor fills the name and
 * request tip from FZPermissionConstant, which needs the SDK config to be set. The other
 * constructors take the texts as given. Being Serializable lets a list of items travel in the
 * Intent to the permission screen, which reads mPermissionValue directly.
 */
package com.fz.lib.permission;

import java.io.Serializable;

public class FZPermissionItem implements Serializable {
    public String mPermissionName;
    String mPermissionValue;
    public String mPermissionRequestTip;
    String mPermissionSettingTip;
    /**
     * Together with the value, this forms the key under which refusal times are stored, so items
     * with the same value but different tags are tracked apart.
     */
    String mPermissionTag;

    public FZPermissionItem(String permissionValue) {
        this.mPermissionValue = permissionValue;
        // For a permission FZPermissionConstant does not map, the name and tip become empty
        // strings rather than null.
        this.mPermissionName = FZPermissionConstant.getPermissionName(permissionValue);
        this.mPermissionRequestTip = FZPermissionConstant.getPermissionDescription(permissionValue);
    }

    public String getPermissionName() {
        return mPermissionName;
    }

    public String getPermissionRequestTip() {
        return mPermissionRequestTip;
    }

    public String getPermissionSettingTip() {
        return mPermissionSettingTip;
    }

    public String getPermissionTag() {
        return mPermissionTag;
    }

    public String getPermissionValue() {
        return mPermissionValue;
    }

    public void setPermissionName(String mPermissionName) {
        this.mPermissionName = mPermissionName;
    }

    public void setPermissionRequestTip(String permissionRequestTip) {
        this.mPermissionRequestTip = permissionRequestTip;
    }

    public void setPermissionSettingTip(String permissionSettingTip) {
        this.mPermissionSettingTip = permissionSettingTip;
    }

    public void setPermissionTag(String mPermissionTag) {
        this.mPermissionTag = mPermissionTag;
    }

    public void setPermissionValue(String mPermissionValue) {
        this.mPermissionValue = mPermissionValue;
    }

    /**
     * These constructors skip the resource lookup, so they work without a config, and any field
     * not passed stays null.
     */
    public FZPermissionItem(String permissionValue, String permissionName) {
        this.mPermissionName = permissionName;
        this.mPermissionValue = permissionValue;
    }

    public FZPermissionItem(String permissionValue, String permissionName, String permissionRequestTip) {
        this.mPermissionName = permissionName;
        this.mPermissionValue = permissionValue;
        this.mPermissionRequestTip = permissionRequestTip;
    }

    public FZPermissionItem(String permissionValue, String permissionName, String permissionRequestTip, String permissionTag) {
        this.mPermissionName = permissionName;
        this.mPermissionValue = permissionValue;
        this.mPermissionRequestTip = permissionRequestTip;
        this.mPermissionTag = permissionTag;
    }

    public FZPermissionItem(String permissionValue, String permissionName, String permissionRequestTip, String permissionSettingTip, String permissionTag) {
        this.mPermissionName = permissionName;
        this.mPermissionValue = permissionValue;
        this.mPermissionRequestTip = permissionRequestTip;
        this.mPermissionTag = permissionTag;
        this.mPermissionSettingTip = permissionSettingTip;
    }
}
