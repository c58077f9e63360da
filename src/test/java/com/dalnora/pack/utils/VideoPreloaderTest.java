/*
 * Runs the preloader from BaseApplication.getCacheManager against ServerRule's local server.
 * Before setCurrentUrl, getCachedUrl hands back the remote URL unchanged. Once the download
 * completes, it gives the path of a file in the app cache directory that holds the served bytes.
 */
package com.dalnora.pack.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.ServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPreloaderTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void givesTheUrlUntilTheDownloadIsCompleteThenTheLocalFile() throws Exception {
        String url = server.server().baseUrl() + "/media/next.mp4";
        VideoPreloader preloader = BaseApplication.getCacheManager();
        assertEquals(url, preloader.getCachedUrl(url));

        preloader.setCurrentUrl(url);
        // Nothing here shows the download has finished when setCurrentUrl returns, so the test
        // waits until getCachedUrl stops returning the remote URL.
        ServerRule.await(() -> !url.equals(preloader.getCachedUrl(url)));
        File file = new File(preloader.getCachedUrl(url));
        assertEquals(RuntimeEnvironment.getApplication().getCacheDir(), file.getParentFile());
        assertArrayEquals(new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'}, Files.readAllBytes(file.toPath()));
    }
}
