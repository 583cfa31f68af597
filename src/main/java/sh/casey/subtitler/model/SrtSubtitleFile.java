package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the SRT cues of one file in a final list with no setter, so callers fill it through the
 * reference getSubtitles returns.
 */
public class SrtSubtitleFile extends BaseSubtitleFile {

    private final List<SrtSubtitle> subtitles = new ArrayList<>();

    @Override
    public List<SrtSubtitle> getSubtitles() {
        return subtitles;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.SRT;
    }
}
