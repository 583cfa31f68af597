// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveLocalReplayListener: the content of a downloaded replay.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;

import java.util.ArrayList;
import java.util.TreeSet;

public interface DWLiveLocalReplayListener {
    void onInitFinished();

    void onException(DWLiveException e);

    void onInfo(TemplateInfo templateInfo, RoomInfo roomInfo);

    void onChatMessage(TreeSet<ReplayChatMsg> chatMsgs);

    void onBroadCastMessage(ArrayList<ReplayBroadCastMsg> broadCastMsgs);

    void onQuestionAnswer(TreeSet<ReplayQAMsg> qaMsgs);

    void onPageInfoList(ArrayList<ReplayPageInfo> pageInfos);

    void onPageChange(String docId, String pageId, int pageIndex, int pageCount);
}
