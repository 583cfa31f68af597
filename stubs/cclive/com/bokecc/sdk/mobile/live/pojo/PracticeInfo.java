// Stand-in for the CC live SDK's (com.bokecc, not served) PracticeInfo: a practice (quiz) published in a live room.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.ArrayList;
import java.util.List;

public class PracticeInfo {
    public static class Option {
        public int index;
        public String id;
    }

    public static class SubmitRecord {
        public int optionIndex;
        public String optionId;
    }

    public String id;
    public int type;
    public int status;
    public boolean isAnswered;
    public String publishTime;
    public long serverTime;
    public List<Option> options = new ArrayList<>();
    public List<SubmitRecord> submitRecord = new ArrayList<>();
}
