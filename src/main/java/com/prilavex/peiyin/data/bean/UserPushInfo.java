/*
 * Holds a single advert string as its only field.
 */
package com.prilavex.peiyin.data.bean;

import com.fz.module.common.data.IKeep;

public class UserPushInfo implements IKeep{

    public String advert;
}
