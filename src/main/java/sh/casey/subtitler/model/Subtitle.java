package sh.casey.subtitler.model;

/**
 * Subtitle
 *
 * Interface that defines the methods necessary for a generic subtitle
 * regardless of format.
 */
public interface Subtitle {
    void setEnd(String time);

    /**
     * Millisecond form of getEnd, derived from the stored end string.
     */
    Long getEndTime();

    Long getStartTime();

    void setStart(String time);

    void setText(String text);

    String getEnd();

    Integer getNumber();

    String getStart();

    String getText();

    SubtitleType getType();
}
