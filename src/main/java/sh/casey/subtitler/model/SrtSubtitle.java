/*
 * Represents one SRT cue as a number, raw start and end strings, and a list of text lines. The
 * lines are joined with newlines and trimmed for getText, the validity check and toString, which
 * renders the numbered cue block. Equality and hash code use the same four fields, while sorting
 * uses only the start string.
 */
package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class SrtSubtitle extends BaseSubtitle implements Comparable<SrtSubtitle> {
    private Integer number;
    private String start;
    private String end;
    /**
     * addLine appends one line at a time, while setText replaces the whole list with a single
     * entry.
     */
    private List<String> lines = new ArrayList<>();

    public SrtSubtitle() {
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SrtSubtitle)) {
            return false;
        }

        SrtSubtitle other = (SrtSubtitle) o;

        return new EqualsBuilder()
                .append(number, other.number)
                .append(start, other.start)
                .append(end, other.end)
                .append(lines, other.lines)
                .isEquals();
    }

    @Override
    public void setText(String text) {
        // A new list replaces the old one, so all earlier lines are dropped, and the text becomes
        // a single entry even if it contains newlines.
        lines = new ArrayList<>();
        lines.add(text);
    }

    public void addLine(String line) {
        lines.add(line);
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
        return getContent();
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.SRT;
    }

    @Override
    public int compareTo(SrtSubtitle other) {
        // Compares start strings character by character; cues with the same start compare as 0
        // whatever their end or text. A null start throws NullPointerException.
        return this.getStart().compareTo(other.getStart());
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(number)
                .append(start)
                .append(end)
                .append(lines)
                .toHashCode();
    }

    public String getContent() {
        // Example: the lines ["Hello", "world", ""] join to "Hello\nworld\n", and the trim removes
        // the trailing newline to give "Hello\nworld".
        return String.join("\n", lines).trim();
    }

    public boolean isValid() {
        // A cue whose lines are all blank counts as invalid, because its content trims to "".
        return start != null && end != null && !getContent().equals("");
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // A cue whose start equals its end renders as "" and so drops out of the output. Otherwise
        // number 3 gives "3\n00:00:01,000 --> 00:00:02,000\nHi\n\n", where the blank line
        // separates it from the next cue.
        return getStart().equals(getEnd()) ? "" : getNumber() + "\n" + getStart() + " --> " + getEnd() + "\n" + getContent() + "\n\n";
    }
}
