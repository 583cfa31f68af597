/*
 * Holds one ASS style definition as a map from field name to string value, with a getter and a
 * setter per field that read or write that map. Bold, Italic and Underline are encoded as "-1" for
 * true and "0" for false when written, and the is- methods decode them by checking for exactly
 * "-1". The copy constructor duplicates the map so a copy can be edited independently of its
 * source.
 */
package sh.casey.subtitler.model;

import java.util.HashMap;
import java.util.Map;

public class AssStyle {
    /**
     * Keys are field names like "Fontname" or "PrimaryColour". Values stay as raw strings, and the
     * typed getters return null for an absent key.
     */
    private final Map<String, String> attributes = new HashMap<String, String>();

    public AssStyle() {
    }

    /**
     * Copies the entries into this style's own map, so later setter calls on either style leave
     * the other unchanged.
     */
    public AssStyle(AssStyle style) {
        this.attributes.putAll(style.getAttributes());
    }

    public void setAlignment(String alignment) {
        this.attributes.put("Alignment", alignment);
    }

    @SuppressWarnings("unused")
    public void setAngle(String angle) {
        this.attributes.put("Angle", angle);
    }

    public void setBackColour(String backColour) {
        this.attributes.put("BackColour", backColour);
    }

    public void setBold(String bold) {
        // Only "true" or "-1" count as true; any other text, such as "0", "false" or "1", stores
        // "0". Example: setBold("true") stores "-1", while setBold("1") stores "0". A null
        // argument throws NullPointerException from equals.
        this.attributes.put("Bold", bold.equals("true") || bold.equals("-1") ? "-1" : "0");
    }

    public void setBold(boolean bold) {
        // Writes the same "-1"/"0" encoding as the string overload, so isBold reads either form
        // back the same way.
        this.attributes.put("Bold", bold ? "-1" : "0");
    }

    public void setBorderStyle(String borderStyle) {
        this.attributes.put("BorderStyle", borderStyle);
    }

    @SuppressWarnings("unused")
    public void setEncoding(String encoding) {
        this.attributes.put("Encoding", encoding);
    }

    public void setFontname(String fontname) {
        this.attributes.put("Fontname", fontname);
    }

    public void setFontsize(String fontsize) {
        this.attributes.put("Fontsize", fontsize);
    }

    public void setItalic(boolean italic) {
        // Same "-1"/"0" encoding as bold, read back by isItalic.
        this.attributes.put("Italic", italic ? "-1" : "0");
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

    public void setName(String name) {
        this.attributes.put("Name", name);
    }

    @SuppressWarnings("unused")
    public void setOutline(String outline) {
        this.attributes.put("Outline", outline);
    }

    public void setOutlineColour(String outlineColour) {
        this.attributes.put("OutlineColour", outlineColour);
    }

    public void setPrimaryColour(String primaryColour) {
        this.attributes.put("PrimaryColour", primaryColour);
    }

    @SuppressWarnings("unused")
    public void setScaleX(String scaleX) {
        this.attributes.put("ScaleX", scaleX);
    }

    @SuppressWarnings("unused")
    public void setScaleY(String scaleY) {
        this.attributes.put("ScaleY", scaleY);
    }

    public void setSecondaryColour(String secondaryColour) {
        this.attributes.put("SecondaryColour", secondaryColour);
    }

    public void setShadow(String shadow) {
        this.attributes.put("Shadow", shadow);
    }

    @SuppressWarnings("unused")
    public void setSpacing(String spacing) {
        this.attributes.put("Spacing", spacing);
    }

    @SuppressWarnings("unused")
    public void setStrikeOut(String strikeOut) {
        // StrikeOut is stored exactly as given, without the "-1"/"0" conversion that the bold,
        // italic and underline setters apply.
        this.attributes.put("StrikeOut", strikeOut);
    }

    @SuppressWarnings("unused")
    public void setTertiaryColour(String tertiaryColour) {
        this.attributes.put("TertiaryColour", tertiaryColour);
    }

    public void setUnderline(boolean underline) {
        // Same "-1"/"0" encoding, read back by isUnderline.
        this.attributes.put("Underline", underline ? "-1" : "0");
    }

    public String getAlignment() {
        return attributes.get("Alignment");
    }

    @SuppressWarnings("unused")
    public String getAngle() {
        return attributes.get("Angle");
    }

    public String getBackColour() {
        return attributes.get("BackColour");
    }

    @SuppressWarnings("unused")
    public String getBorderStyle() {
        return attributes.get("BorderStyle");
    }

    @SuppressWarnings("unused")
    public String getEncoding() {
        return attributes.get("Encoding");
    }

    public String getFontname() {
        return attributes.get("Fontname");
    }

    public String getFontsize() {
        return attributes.get("Fontsize");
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

    public String getName() {
        return attributes.get("Name");
    }


    @SuppressWarnings("unused")
    public String getOutline() {
        return attributes.get("Outline");
    }

    public String getOutlineColour() {
        return attributes.get("OutlineColour");
    }

    public String getPrimaryColour() {
        return attributes.get("PrimaryColour");
    }

    @SuppressWarnings("unused")
    public String getScaleX() {
        return attributes.get("ScaleX");
    }

    @SuppressWarnings("unused")
    public String getScaleY() {
        return attributes.get("ScaleY");
    }

    public String getSecondaryColour() {
        return attributes.get("SecondaryColour");
    }

    @SuppressWarnings("unused")
    public String getShadow() {
        return attributes.get("Shadow");
    }

    @SuppressWarnings("unused")
    public String getSpacing() {
        return attributes.get("Spacing");
    }

    @SuppressWarnings("unused")
    public String getStrikeOut() {
        return attributes.get("StrikeOut");
    }

    @SuppressWarnings("unused")
    public String getTertiaryColour() {
        return attributes.get("TertiaryColour");
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, String> getAttributes() {
        // Returns the live map, so a caller's changes alter this style directly.
        return attributes;
    }

    public String getAttribute(String key) {
        // A missing key gives "" here instead of the null the typed getters return.
        return attributes.getOrDefault(key, "");
    }

    @SuppressWarnings("unused")
    public boolean isBold() {
        // Only the exact string "-1" is true; a missing key, "0" or any other text gives false.
        return "-1".equals(attributes.get("Bold"));
    }

    @SuppressWarnings("unused")
    public boolean isItalic() {
        // Decodes the value written by setItalic; a missing key gives false.
        return "-1".equals(attributes.get("Italic"));
    }

    @SuppressWarnings("unused")
    public boolean isUnderline() {
        // Decodes the value written by setUnderline; a missing key gives false.
        return "-1".equals(attributes.get("Underline"));
    }
}
