package sh.casey.subtitler.reader;

import sh.casey.subtitler.model.SubtitleFile;

public interface SubtitleReader<T extends SubtitleFile> {
    /**
     * The subtitle file at path; null when it cannot be read.
     */
    T read(String path);
}
