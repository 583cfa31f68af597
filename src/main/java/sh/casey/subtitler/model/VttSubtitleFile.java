package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the WebVTT cues of one file in a final list with no setter, so callers fill it through the
 * reference getSubtitles returns.
 */
public class VttSubtitleFile extends BaseSubtitleFile {

    private final List<VttSubtitle> subtitles = new ArrayList<>();

    @Override
    public List<VttSubtitle> getSubtitles() {
        return subtitles;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.VTT;
    }
}
