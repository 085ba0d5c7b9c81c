/*
 * Holds the vip_text string that Gson parses; it has no setter, so only deserialization fills it.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;
import com.google.gson.annotations.SerializedName;

public class MemberIndexEntity implements IKeep {
    @SerializedName(value = "vip_text")
    String vipText;

    public String getVipText() {
        return vipText;
    }
}
