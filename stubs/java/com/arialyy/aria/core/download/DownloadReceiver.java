package com.arialyy.aria.core.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.galnovik.clinicserver.ServerSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for Aria 3.8.x's download receiver (Aria is not served). register() creates the
 * receiver's committed {@code <receiver class>$$DownloadListenerProxy} by name and hands it the
 * receiver; from then on the proxy gets every task's events on the main thread, until the
 * receiver (an activity) is destroyed. load(url).setFilePath(path).create() downloads the URL
 * (after ServerSetting.url) with OkHttp into that file on a background thread: onTaskStart, then
 * onTaskRunning about once a second, then onTaskComplete or onTaskFail. A URL already waiting or
 * running is not started again; load(url).stop() ends its download with onTaskStop. getDownloadEntity(url) gives the URL's record, or null if none.
 */
public class DownloadReceiver {
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> PROXIES = new LinkedHashMap<>();
    /**
     * Records live only in this map for the life of the process, whereas Aria keeps its download
     * records in its own database across restarts.
     */
    private static final Map<String, DownloadEntity> ENTITIES = new ConcurrentHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final int START = 0, RUNNING = 1, COMPLETE = 2, FAIL = 3, STOP = 4;

    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            AptNormalTaskListener<DownloadTask> proxy = (AptNormalTaskListener<DownloadTask>)
                    Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy").newInstance();
            proxy.setListener(obj);
            PROXIES.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            Log.e("Aria", "no listener proxy for " + obj.getClass().getName(), e);
        }
    }

    public List<DownloadEntity> getDownloadEntity(String url) {
        DownloadEntity entity = ENTITIES.get(url);
        return entity == null ? null : Collections.singletonList(entity);
    }

    public Target load(String url) {
        return new Target(url);
    }

    public static class Target {
        private final String url;
        private String filePath;

        Target(String url) {
            this.url = url;
        }

        public Target setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public void create() {
            DownloadEntity old = ENTITIES.get(url);
            if (old != null && (old.state == 5 || old.state == 4)) {
                return;
            }
            // A URL that was stopped or failed gets a fresh record and is fetched again from byte
            // zero, with no Range header and the file opened anew. Aria instead resumes such a
            // task from where it stopped.
            final DownloadEntity entity = new DownloadEntity(url, filePath);
            ENTITIES.put(url, entity);
            new Thread(() -> download(entity)).start();
        }

        public void stop() {
            DownloadEntity entity = ENTITIES.get(url);
            if (entity != null) {
                entity.stopped = true;
            }
        }
    }

    private static void download(DownloadEntity entity) {
        DownloadTask task = new DownloadTask(entity);
        // ServerSetting.url rewrites the address before the request is made, whereas Aria requests
        // the URL exactly as given.
        try (Response response = CLIENT.newCall(new Request.Builder().url(ServerSetting.url(entity.getUrl())).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            entity.fileSize = body.contentLength();
            entity.state = 4;
            post(START, task, null);
            File file = new File(entity.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long last = System.currentTimeMillis();
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (entity.stopped) {
                        entity.state = 2;
                        post(STOP, task, null);
                        return;
                    }
                    out.write(buffer, 0, n);
                    entity.currentProgress += n;
                    if (System.currentTimeMillis() - last >= 1000) {
                        last = System.currentTimeMillis();
                        post(RUNNING, task, null);
                    }
                }
            }
            entity.fileSize = entity.currentProgress;
            entity.state = 1;
            post(COMPLETE, task, null);
        } catch (IOException | RuntimeException e) {
            entity.state = 0;
            post(FAIL, task, e);
        }
    }

    /**
     * Only the start, running, stop, complete and fail events are posted here. The resume, cancel
     * and onNoSupportBreakPoint events that Aria also reports never reach a proxy.
     */
    private static void post(final int event, final DownloadTask task, final Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Map.Entry<Object, AptNormalTaskListener<DownloadTask>> entry : new ArrayList<>(PROXIES.entrySet())) {
                if (entry.getKey() instanceof Activity && ((Activity) entry.getKey()).isDestroyed()) {
                    PROXIES.remove(entry.getKey());
                    continue;
                }
                AptNormalTaskListener<DownloadTask> proxy = entry.getValue();
                if (event == START) {
                    proxy.onTaskStart(task);
                } else if (event == RUNNING) {
                    proxy.onTaskRunning(task);
                } else if (event == STOP) {
                    proxy.onTaskStop(task);
                } else if (event == COMPLETE) {
                    proxy.onTaskComplete(task);
                } else {
                    proxy.onTaskFail(task, e);
                }
            }
        });
    }
}
