/*
 * Event implementation with no fields, so an instance carries nothing beyond its class.
 */
package com.galnovik.doctor.eventbus;

public class RefreshQAListEvent implements Event {
    //这里不需要定义方法

}
