package sh.casey.subtitler.model;

/**
 * Stores one TTML subtitle as plain fields for number, text and raw start and end strings. The
 * inherited time getters convert those strings to milliseconds by passing the TTML type. Text is a
 * single string, so setText replaces it whole and getText returns it unchanged.
 */
public class TtmlSubtitle extends BaseSubtitle {
    private Integer number;
    private String text;
    private String start;
    private String end;

    public TtmlSubtitle() {
    }

    @Override
    public void setEnd(String time) {
        end = time;
    }

    @Override
    public void setStart(String time) {
        start = time;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @SuppressWarnings("unused")
    public void setNumber(Integer number) {
        this.number = number;
    }

    @Override
    public String getEnd() {
        return end;
    }

    @Override
    public Integer getNumber() {
        return number;
    }

    @Override
    public String getStart() {
        return start;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.TTML;
    }
}
