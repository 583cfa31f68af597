package sh.casey.subtitler.model;

/**
 * The subtitle formats the models describe.
 */
public enum SubtitleType {
    VTT, SRT, ASS, DFXP, TTML
}
