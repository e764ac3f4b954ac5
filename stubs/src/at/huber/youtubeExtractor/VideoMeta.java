package at.huber.youtubeExtractor;

// Stand-in for the YouTube extractor's VideoMeta.
public class VideoMeta {
}
