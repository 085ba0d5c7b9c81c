package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A Qiniu upload token (ugc/getUploadToken).
 */
public class UGCUploadTokenBean implements IKeep {
    public String uploadToken;
}
