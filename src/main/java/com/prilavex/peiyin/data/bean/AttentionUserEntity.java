/*
 * Serializable holder of a count, num, and a list of AttentionUser records.
 */
package com.prilavex.peiyin.data.bean;

import com.prilavex.peiyin.model.AttentionUser;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class AttentionUserEntity implements Serializable, FZBean {
	public int num;
	public List<AttentionUser> lists;
}
