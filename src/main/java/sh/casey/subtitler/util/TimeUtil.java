package sh.casey.subtitler.util;

import sh.casey.subtitler.model.SubtitleType;

public class TimeUtil {

    /**
     * Milliseconds of a cue time: [h:]mm:ss with a fraction after '.' (',' in SRT), read as a
     * decimal fraction of a second, so ASS "0:00:01.25" and VTT "00:01.250" are both 1250.
     */
    public static Long toMilliseconds(SubtitleType type, String time) {
        String t = time.trim();
        if (type == SubtitleType.SRT) {
            t = t.replace(',', '.');
        }
        String[] parts = t.split(":");
        long minutes = 0;
        for (int i = 0; i < parts.length - 1; i++) {
            minutes = minutes * 60 + Long.parseLong(parts[i].trim());
        }
        String last = parts[parts.length - 1];
        int dot = last.indexOf('.');
        long seconds = Long.parseLong(dot < 0 ? last : last.substring(0, dot));
        long fraction = 0;
        if (dot >= 0) {
            String digits = (last.substring(dot + 1) + "000").substring(0, 3);
            fraction = Long.parseLong(digits);
        }
        return minutes * 60000 + seconds * 1000 + fraction;
    }
}
