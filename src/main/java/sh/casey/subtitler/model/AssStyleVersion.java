package sh.casey.subtitler.model;

/**
 * Style Version Type
 */
public enum AssStyleVersion {
    /**
     * Style format variant that an AssSubtitleFile records and its copy constructor carries over.
     */
    V4, V4PLUS
}
