package sh.casey.subtitler.reader;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import sh.casey.subtitler.model.VttSubtitle;
import sh.casey.subtitler.model.VttSubtitleFile;

/**
 * WebVTT: a "WEBVTT" header, then blocks split by blank lines; a cue block is an optional
 * identifier, "start --> end [settings]" and its text lines. NOTE, STYLE and REGION blocks and
 * cues without text are skipped.
 */
public class VttSubtitleReader implements SubtitleReader<VttSubtitleFile> {

    @Override
    public VttSubtitleFile read(String path) {
        List<String> lines;
        try (BufferedReader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line.replace("\uFEFF", ""));
            }
        } catch (IOException e) {
            return null;
        }
        VttSubtitleFile file = new VttSubtitleFile();
        file.setPath(path);
        List<String> block = new ArrayList<>();
        for (int i = 0; i <= lines.size(); i++) {
            String line = i < lines.size() ? lines.get(i) : "";
            if (!line.trim().isEmpty()) {
                block.add(line);
                continue;
            }
            VttSubtitle cue = toCue(block);
            if (cue != null && cue.isValid()) {
                file.getSubtitles().add(cue);
            }
            block.clear();
        }
        return file;
    }

    private VttSubtitle toCue(List<String> block) {
        int timing = -1;
        for (int i = 0; i < block.size() && i < 2; i++) {
            if (block.get(i).contains("-->")) {
                timing = i;
                break;
            }
        }
        if (timing < 0) {
            return null;
        }
        VttSubtitle cue = new VttSubtitle();
        if (timing == 1) {
            try {
                cue.setNumber(Integer.valueOf(block.get(0).trim()));
            } catch (NumberFormatException ignored) {
                // a text identifier
            }
        }
        String[] times = block.get(timing).split("-->");
        cue.setStart(times[0].trim());
        cue.setEnd(times[1].trim().split("\\s+")[0]);
        for (String text : block.subList(timing + 1, block.size())) {
            cue.addLine(text);
        }
        return cue;
    }
}
