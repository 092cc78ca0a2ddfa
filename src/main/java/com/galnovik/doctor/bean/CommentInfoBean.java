/*
 * Empty class with no fields or methods.
 */
package com.galnovik.doctor.bean;

public class CommentInfoBean {
}
