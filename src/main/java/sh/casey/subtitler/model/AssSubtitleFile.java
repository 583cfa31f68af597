/*
 * Represents a whole ASS script: script info, style version, raw header and extra lines, a style
 * list and a dialogue list. getSubtitles exposes the dialogue list as the generic subtitle list.
 * The copy constructor builds new lists, styles and dialogues, so the copy can be edited without
 * touching its source.
 */
package sh.casey.subtitler.model;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AssSubtitleFile extends BaseSubtitleFile {
    private AssScriptInfo scriptInfo;
    private AssStyleVersion styleVersion;

    /**
     * Every list starts empty rather than null, so a new file can be appended to at once. The
     * setters replace the list object outright rather than copying into it.
     */
    private List<String> headerLines = new ArrayList<>();
    private List<AssStyle> styles = new ArrayList<>();
    private List<String> extraLines = new ArrayList<>();
    private List<AssDialogue> dialogues = new ArrayList<>();

    public AssSubtitleFile() {
    }

    /**
     * Each dialogue and style passes through its own copy constructor, and the string lists are
     * copied into new ArrayLists. Script info goes through the AssScriptInfo copy constructor.
     */
    public AssSubtitleFile(AssSubtitleFile file) {
        this.setExtraLines(new ArrayList<>(file.getExtraLines()));
        this.setHeaderLines(new ArrayList<>(file.getHeaderLines()));
        this.setDialogues(file.getDialogues().stream()
                .map(AssDialogue::new)
                .collect(Collectors.toList()));
        this.setStyles(file.getStyles().stream()
                .map(AssStyle::new)
                .collect(Collectors.toList()));
        this.setStyleVersion(file.getStyleVersion());
        this.setScriptInfo(new AssScriptInfo(file.getScriptInfo()));
    }

    @Override
    public List<AssDialogue> getSubtitles() {
        // Returns the same list object as getDialogues, so changes made through either are visible
        // through both.
        return this.getDialogues();
    }

    @SuppressWarnings("WeakerAccess")
    public List<AssDialogue> getDialogues() {
        return dialogues;
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getExtraLines() {
        return extraLines;
    }

    @SuppressWarnings("WeakerAccess")
    public AssScriptInfo getScriptInfo() {
        return scriptInfo;
    }

    @SuppressWarnings("WeakerAccess")
    public AssStyleVersion getStyleVersion() {
        return styleVersion;
    }

    @SuppressWarnings("WeakerAccess")
    public List<AssStyle> getStyles() {
        return styles;
    }

    @Override
    public SubtitleType getType() {
        return SubtitleType.ASS;
    }

    @SuppressWarnings("WeakerAccess")
    public List<String> getHeaderLines() {
        return headerLines;
    }

    @SuppressWarnings("WeakerAccess")
    public void setDialogues(List<AssDialogue> dialogues) {
        this.dialogues = dialogues;
    }

    @SuppressWarnings("WeakerAccess")
    public void setExtraLines(List<String> extraLines) {
        this.extraLines = extraLines;
    }

    @SuppressWarnings("WeakerAccess")
    public void setScriptInfo(AssScriptInfo scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    @SuppressWarnings("WeakerAccess")
    public void setStyleVersion(AssStyleVersion styleVersion) {
        this.styleVersion = styleVersion;
    }

    @SuppressWarnings("WeakerAccess")
    public void setStyles(List<AssStyle> styles) {
        this.styles = styles;
    }

    @SuppressWarnings("WeakerAccess")
    public void setHeaderLines(List<String> headerLines) {
        this.headerLines = headerLines;
    }
}
