package sh.casey.subtitler.reader;

import sh.casey.subtitler.model.SubtitleType;

public class SubtitleReaderFactory {

    /**
     * The reader for a format; WebVTT is the one the app reads.
     */
    public SubtitleReader<?> getReader(SubtitleType type) {
        if (type == SubtitleType.VTT) {
            return new VttSubtitleReader();
        }
        throw new IllegalArgumentException("No reader for " + type);
    }
}
