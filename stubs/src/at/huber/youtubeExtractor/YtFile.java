package at.huber.youtubeExtractor;

// Stand-in for the YouTube extractor's YtFile: one stream of a video.
public class YtFile {
    private final String url;

    YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
