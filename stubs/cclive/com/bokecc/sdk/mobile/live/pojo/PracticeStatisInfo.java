// Stand-in for the CC live SDK's (com.bokecc, not served) PracticeStatisInfo: the answer statistics of a practice.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class PracticeStatisInfo {
    public static class OptionStatis {
        public int index;
        public String id;
        public Integer count;
        public String percent;
        public Boolean isCorrect;
    }

    public String id;
    public int type;
    public int status;
    public int answerPersonNum;
    public int correctPersonNum;
    public String correctRate;
    public List<OptionStatis> optionStatis;
}
