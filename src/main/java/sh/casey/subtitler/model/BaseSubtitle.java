/*
 * Gives every subtitle type millisecond start and end times by passing its own format type and raw
 * time string to TimeUtil.toMilliseconds, so subclasses only need to store strings.
 */
package sh.casey.subtitler.model;

import sh.casey.subtitler.util.TimeUtil;

public abstract class BaseSubtitle implements Subtitle {
    @Override
    public Long getEndTime() {
        return TimeUtil.toMilliseconds(getType(), this.getEnd());
    }

    @Override
    public Long getStartTime() {
        return TimeUtil.toMilliseconds(getType(), this.getStart());
    }
}
