package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the TTML subtitles of one file in a list that starts empty. setSubtitles swaps in the
 * caller's own list object, and getSubtitles then returns that same list.
 */
public class TtmlSubtitleFile extends BaseSubtitleFile {
    private List<TtmlSubtitle> subtitles = new ArrayList<>();

    public TtmlSubtitleFile() {
    }

    @Override
    public List<TtmlSubtitle> getSubtitles() {
        return subtitles;
    }

    @SuppressWarnings("unused")
    public void setSubtitles(List<TtmlSubtitle> subtitles) {
        this.subtitles = subtitles;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.TTML;
    }
}
