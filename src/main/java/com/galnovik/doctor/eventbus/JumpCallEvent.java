/*
 * Empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.galnovik.doctor.eventbus;

public class JumpCallEvent {

}
