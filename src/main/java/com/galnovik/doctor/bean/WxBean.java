package com.galnovik.doctor.bean;

/**
 * Data of the WeChat bind reply (Setup/wx_bind); nothing in it is read.
 */
public class WxBean {
}
