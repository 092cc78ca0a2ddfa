/*
 * Has no fields, so instances differ from other events by class alone.
 */
package com.galnovik.doctor.eventbus;

public class JumpMoreEvent {

}
