package com.arialyy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Aria 3.8.x's download event annotations (Aria is not served). They mark the
 * receiver's methods that its committed {@code <Class>$$DownloadListenerProxy} calls; the
 * stand-in itself reads only the proxy.
 */
public @interface Download {
    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskStart {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskResume {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskStop {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskCancel {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskFail {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskComplete {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onTaskRunning {}

    @Target(ElementType.METHOD) @Retention(RetentionPolicy.RUNTIME) @interface onNoSupportBreakPoint {}
}
