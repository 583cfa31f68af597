/*
 * Holds the source path shared by all subtitle file types; it stays null until setPath is called.
 */
package sh.casey.subtitler.model;

public abstract class BaseSubtitleFile implements SubtitleFile {
    private String path;

    @SuppressWarnings("unused")
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
