// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveReplayListener: the content of an online replay.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public interface DWLiveReplayListener {
    void onInitFinished();

    void onException(DWLiveException e);

    void numberOfReceivedLines(int lines);

    void numberOfReceivedLinesWithVideoAndAudio(List<ReplayLineParams> videoLines, List<ReplayLineParams> audioLines);

    void onChatMessage(TreeSet<ReplayChatMsg> chatMsgs);

    void onBroadCastMessage(ArrayList<ReplayBroadCastMsg> broadCastMsgs);

    void onQuestionAnswer(TreeSet<ReplayQAMsg> qaMsgs);

    void onPageInfoList(ArrayList<ReplayPageInfo> pageInfos);

    void onPageChange(String docId, String docName, int width, int height, int pageNum, int docTotalPage);
}
