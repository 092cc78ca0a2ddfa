/*
 * Declares an empty public class with no fields or methods.
 */
package com.galnovik.doctor.best;

public class BestBean {
}
