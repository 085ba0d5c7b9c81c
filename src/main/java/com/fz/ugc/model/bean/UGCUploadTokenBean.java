package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

public class UGCUploadTokenBean implements IKeep {
}
