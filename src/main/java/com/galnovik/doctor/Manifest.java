package com.galnovik.doctor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Custom permission name built from the app package for push messages.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.galnovik.doctor.permission.JPUSH_MESSAGE";
  }
}
