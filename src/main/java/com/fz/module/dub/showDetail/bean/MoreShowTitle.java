package com.fz.module.dub.showDetail.bean;

public class MoreShowTitle {
}
