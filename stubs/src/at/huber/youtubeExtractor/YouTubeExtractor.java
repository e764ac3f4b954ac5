package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;

// Stand-in for the YouTube extractor: asks the video service (stubs/backend; base URL from the system property
// "video.service.url") for a video's "itag url" lines; an unknown id or a failed request gives null.
public abstract class YouTubeExtractor {
    public YouTubeExtractor(Context context) {
    }

    /**
     * Both flags are ignored here; the real extractor uses them to include DASH and WebM streams.
     */
    public void extract(String videoId, boolean parseDashManifest, boolean includeWebM) {
        String base = System.getProperty("video.service.url", "http://localhost:8080/");
        new Thread(() -> {
            SparseArray<YtFile> files = new SparseArray<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    new URL(base + "video?id=" + URLEncoder.encode(videoId, "UTF-8")).openStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] stream = line.trim().split(" ", 2);
                    if (stream.length == 2) files.put(Integer.parseInt(stream[0]), new YtFile(stream[1]));
                }
            } catch (IOException | RuntimeException e) {
                files = null;
            }
            SparseArray<YtFile> result = files;
            new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(result, new VideoMeta()));
        }).start();
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
