package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A user's UGC activity as part of the person space (FZPersonSpace.ugcactive); no field of it is
 * read.
 */
public class UgcCctive implements Serializable, FZBean {
}
