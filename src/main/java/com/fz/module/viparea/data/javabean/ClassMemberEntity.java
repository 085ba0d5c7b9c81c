package com.fz.module.viparea.data.javabean;

/**
 * A member of a class, offered as a gift-card receiver.
 */
public class ClassMemberEntity extends GiveUserEntity {
}
