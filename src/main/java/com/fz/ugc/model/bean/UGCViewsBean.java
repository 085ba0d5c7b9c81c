package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * The user's upload counts (ugc/statistics).
 */
public class UGCViewsBean implements IKeep {
    public int uploads;
    public int hot;
    public int coin;
}
