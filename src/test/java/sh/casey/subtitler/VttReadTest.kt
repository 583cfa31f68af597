package sh.casey.subtitler

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import sh.casey.subtitler.model.SubtitleType
import sh.casey.subtitler.model.VttSubtitleFile
import sh.casey.subtitler.reader.SubtitleReaderFactory

/**
 * A WebVTT file read back as the course player reads its captions.
 */
class VttReadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun cuesComeBackWithTimesAndText() {
        val vtt = File(tmp.root, "lesson.vtt")
        vtt.writeText(
            "\uFEFFWEBVTT\n\nNOTE made for the lesson\n\n" +
                "1\n00:00:01.500 --> 00:00:04.000\n安全生产\n第一课\n\n" +
                "01:02.250 --> 01:05.000 align:start\nSecond cue\n\n" +
                "00:10.000 --> 00:11.000\n\n" +
                "1:00:00.000 --> 1:00:02.000\nLast"
        )
        val file = SubtitleReaderFactory().getReader(SubtitleType.VTT).read(vtt.path) as VttSubtitleFile

        val cues = file.subtitles
        assertEquals(listOf(1500L, 62250L, 3600000L), cues.map { it.startTime })
        assertEquals(listOf(4000L, 65000L, 3602000L), cues.map { it.endTime })
        assertEquals(listOf("安全生产\n第一课", "Second cue", "Last"), cues.map { it.text })
        assertEquals(1, cues[0].number)
    }
}
