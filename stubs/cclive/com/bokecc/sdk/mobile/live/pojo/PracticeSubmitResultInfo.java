// Stand-in for the CC live SDK's (com.bokecc, not served) PracticeSubmitResultInfo: the result of a submitted practice answer.
package com.bokecc.sdk.mobile.live.pojo;

import java.util.List;

public class PracticeSubmitResultInfo {
    public static class Option {
        public int index;
        public String id;
        public Integer count;
        public String percent;
        public Boolean isCorrect;
    }

    public String id;
    public int type;
    public int answerResult;
    public List<Option> options;
}
