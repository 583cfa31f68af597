package sh.casey.subtitler.model;

import java.util.List;

/**
 * Common view of a parsed subtitle file: its subtitles, its source path and its format type.
 */
public interface SubtitleFile {
    List<? extends Subtitle> getSubtitles();

    String getPath();

    SubtitleType getType();
}
