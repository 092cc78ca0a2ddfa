/*
 * Event implementation with no fields, so an instance signals by its class alone.
 */
package com.galnovik.doctor.eventbus;

public class RefreshMySubscribeEvent implements Event {
    //这里不需要定义方法
}
