/*
 * Stores one DFXP subtitle as plain fields: id, number, text, raw start and end strings, style and
 * a break flag. Times stay unparsed here, and the inherited getStartTime and getEndTime convert
 * them through the DFXP type.
 */
package sh.casey.subtitler.model;

public class DxfpSubtitle extends BaseSubtitle {

    private String id;
    private Integer number;
    private String text;
    private String start;
    private String end;
    private String style;
    /**
     * Starts false; it is written by setBreak and read by isBreak.
     */
    private boolean breakFlag = false;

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
        // This value is what the inherited time getters pass to TimeUtil.toMilliseconds along with
        // the raw start or end string.
        return SubtitleType.DFXP;
    }

    @SuppressWarnings("unused")
    public String getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    @SuppressWarnings("unused")
    public boolean isBreak() {
        return breakFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBreak(boolean aBreak) {
        this.breakFlag = aBreak;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
