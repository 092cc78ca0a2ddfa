/*
 * Marker interface with no members; ContentCloseEvent and the two refresh events implement it to
 * tag themselves.
 */
package com.galnovik.doctor.eventbus;

public interface Event {
    //这里不需要定义方法
}
