package com.dalnora.pack.utils;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the next video into the cache dir in the background, so it plays from the local file
 * once the download is complete.
 */
public class VideoPreloader {
    private static final String TAG = "VideoPreloader";
    private static final VideoPreloader INSTANCE = new VideoPreloader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // url -> its complete local file
    private final Map<String, File> cached = Collections.synchronizedMap(new HashMap<>());

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    /** Starts downloading an http(s) URL; anything else (a local path, null) is left alone. */
    public void setCurrentUrl(String url) {
        if (url == null || !url.startsWith("http") || cached.containsKey(url)) {
            return;
        }
        executor.execute(() -> download(url));
    }

    /** The local file's path once its download has completed, else the URL itself. */
    public String getCachedUrl(String url) {
        File file = cached.get(url);
        return file != null ? file.getAbsolutePath() : url;
    }

    private void download(String url) {
        File dir = AppContextHolder.getInstance().getContext().getCacheDir();
        File file = new File(dir, "video_" + Integer.toHexString(url.hashCode()));
        File part = new File(dir, file.getName() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            in.transferTo(out);
        } catch (IOException e) {
            LogUtils.d(TAG, "download failed " + url + " " + e);
            part.delete();
            return;
        }
        if (part.renameTo(file)) {
            cached.put(url, file);
        }
    }
}
