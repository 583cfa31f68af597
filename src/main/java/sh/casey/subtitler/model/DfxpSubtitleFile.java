/*
 * Holds the DFXP subtitles in a final list with no setter, so callers fill it through the
 * reference getSubtitles returns.
 */
package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;

public class DfxpSubtitleFile extends BaseSubtitleFile {

    private final List<DxfpSubtitle> subtitles = new ArrayList<>();

    @Override
    public List<DxfpSubtitle> getSubtitles() {
        return subtitles;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.DFXP;
    }
}
