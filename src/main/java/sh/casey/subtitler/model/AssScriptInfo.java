package sh.casey.subtitler.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The [Script Info] section of an ASS file: its "Key: value" lines, in file order.
 */
public class AssScriptInfo {
    private final Map<String, String> entries = new LinkedHashMap<>();

    public AssScriptInfo() {
    }

    /**
     * A copy of other's entries; a null other gives an empty section.
     */
    public AssScriptInfo(AssScriptInfo other) {
        if (other != null) {
            entries.putAll(other.entries);
        }
    }

    public Map<String, String> getEntries() {
        return entries;
    }
}
