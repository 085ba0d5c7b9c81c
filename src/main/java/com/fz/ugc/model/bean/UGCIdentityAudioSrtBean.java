package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * The recognition job started for an audio file (ugc/identityAudioSrt).
 */
public class UGCIdentityAudioSrtBean implements IKeep {
    public String id;
}
