package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * The detail of a UGC notice.
 */
public class UGCNoticeBean implements IKeep {
}
