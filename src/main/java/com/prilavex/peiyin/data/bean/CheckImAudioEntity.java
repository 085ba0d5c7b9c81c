/*
 * Carries a single queryId string for an audio review.
 */
package com.prilavex.peiyin.data.bean;

import com.fz.module.common.data.IKeep;

/**
 * 审查音频
 */

public class CheckImAudioEntity implements IKeep{
    public String queryId;
}
