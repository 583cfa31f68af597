/*
 * Models one ASS dialogue line by keeping every field, including start, end, text and number, as
 * strings in one attribute map keyed by field name. The Subtitle accessors and the typed setters
 * all read and write that map, so a value set through a setter and one put through getAttributes()
 * land in the same entry. Instances sort by start string, then end string, then text. The copy
 * constructor duplicates the map entries and the comment flag.
 */
package sh.casey.subtitler.model;

import java.util.HashMap;
import java.util.Map;

public class AssDialogue extends BaseSubtitle implements Comparable<AssDialogue> {
    /**
     * Keys are field names such as "Start", "End", "Text" and "Number". Values are kept unparsed,
     * and the typed getters return null for an absent key.
     */
    private final Map<String, String> attributes = new HashMap<>();

    private boolean comment = false;

    public AssDialogue() {
    }

    /**
     * Entries go into this object's own map, so later puts on either dialogue leave the other
     * unchanged.
     */
    public AssDialogue(AssDialogue dialogue) {
        this.attributes.putAll(dialogue.getAttributes());
        this.comment = dialogue.isComment();
    }

    @Override
    public void setEnd(String time) {
        attributes.put("End", time);
    }

    @Override
    public void setStart(String time) {
        attributes.put("Start", time);
    }

    @Override
    public void setText(String text) {
        attributes.put("Text", text);
    }

    @Override
    public int compareTo(AssDialogue other) {
        if (this.getText() == null) {
            this.setText("");
        }

        if (other.getText() == null) {
            other.setText("");
        }

        if (!this.getStart().equals(other.getStart())) {
            return this.getStart().compareTo(other.getStart());
        } else if(!this.getEnd().equals(other.getEnd())) {
            return this.getEnd().compareTo(other.getEnd());
        } else {
            return this.getText().compareTo(other.getText());
        }
    }

    @Override
    public String getEnd() {
        return attributes.get("End");
    }

    @Override
    public Integer getNumber() {
        String numberAttribute = attributes.get("Number");
        // The number is stored as text, so parseInt throws NumberFormatException if the stored
        // value is not an integer.
        return numberAttribute != null ? Integer.parseInt(numberAttribute) : null;
    }

    @Override
    public String getStart() {
        return attributes.get("Start");
    }

    @Override
    public String getText() {
        return attributes.get("Text");
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.ASS;
    }

    @SuppressWarnings("unused")
    public String getActor() {
        // Falls back to the "Name" value only when no "Actor" key exists at all; an "Actor" key
        // mapped to null still returns null.
        return attributes.getOrDefault("Actor", attributes.get("Name"));
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getAttributes() {
        // Returns the live map, so a caller's changes alter this dialogue directly.
        return attributes;
    }

    @SuppressWarnings("unused")
    public String getEffect() {
        return attributes.get("Effect");
    }

    public String getLayer() {
        return attributes.get("Layer");
    }

    @SuppressWarnings("unused")
    public String getMarginL() {
        return attributes.get("MarginL");
    }

    @SuppressWarnings("unused")
    public String getMarginR() {
        return attributes.get("MarginR");
    }

    @SuppressWarnings("unused")
    public String getMarginV() {
        return attributes.get("MarginV");
    }

    public String getStyle() {
        return getAttribute("Style");
    }

    /**
     * Unlike the typed getters, a missing key gives "" here instead of null.
     */
    public String getAttribute(String key) {
        return attributes.getOrDefault(key, "");
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isComment() {
        return comment;
    }

    public void setActor(String actor) {
        this.attributes.put("Actor", actor);
    }

    @SuppressWarnings("unused")
    public void setComment(boolean comment) {
        this.comment = comment;
    }

    @SuppressWarnings("unused")
    public void setEffect(String effect) {
        this.attributes.put("Effect", effect);
    }

    @Override
    public String toString() {
        return "AssDialogue(attributes=" + this.getAttributes() + ", comment=" + this.isComment() + ")";
    }

    public void setLayer(String layer) {
        this.attributes.put("Layer", layer);
    }

    @SuppressWarnings("unused")
    public void setMarginL(String marginL) {
        this.attributes.put("MarginL", marginL);
    }

    @SuppressWarnings("unused")
    public void setMarginR(String marginR) {
        this.attributes.put("MarginR", marginR);
    }

    @SuppressWarnings("unused")
    public void setMarginV(String marginV) {
        this.attributes.put("MarginV", marginV);
    }

    public void setNumber(Integer number) {
        // Null removes the key so that getNumber returns null again, instead of storing the text
        // "null", which parseInt would reject.
        if (number == null) {
            this.attributes.remove("Number");
            return;
        }
        this.attributes.put("Number", String.valueOf(number));
    }

    public void setStyle(String style) {
        this.attributes.put("Style", style);
    }
}
