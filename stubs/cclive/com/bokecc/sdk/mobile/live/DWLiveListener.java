// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveListener: the events of a live room.
// Only the app's implementation exists; with no room to join, none of them is ever called here.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveLineAudioParams;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface DWLiveListener {
    void onBroadcastMsgAction(BroadCastAction action);

    void onBroadcastMsg(BroadCastMsg msg);

    void onBroadcastMsg(String msg);

    void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> msgs);

    void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers);

    void onQuestion(Question question);

    void onAnswer(Answer answer);

    void onPublishQuestion(String questionId);

    void onPracticePublish(PracticeInfo info);

    void onPracticeSubmitResult(PracticeSubmitResultInfo info);

    void onPracticStatis(PracticeStatisInfo info);

    void onPracticRanking(PracticeRankInfo info);

    void onPracticeStop(String practiceId);

    void onPracticeClose(String practiceId);

    void onRoomSettingInfo(SettingInfo info);

    void onVoteStart(int voteCount, int voteType);

    void onVoteStop();

    void onVoteResult(JSONObject result);

    void isPlayedBack(boolean playedBack);

    void onOnlineTeachers(List<TeacherInfo> teachers);

    void HDBanChatBroadcastWithData(BanChatBroadcast data);

    void HDUserRemindWithAction(UserRedminAction action);

    void HDReceivedVideoAudioLines(List<LiveLineVideoParams> videoLines, LiveLineAudioParams audioLines);

    void onPageChange(String docId, String docName, int width, int height, int pageNum, int docTotalPage);

    void onExeternalQuestionnairePublish(String title, String externalUrl);

    void onQuestionnairePublish(QuestionnaireInfo info);

    void onQuestionnaireStatis(QuestionnaireStatisInfo info);

    void onQuestionnaireStop(String questionnaireId);

    void onBanChat(int mode);

    void onUnBanChat(int mode);

    void onBanDeleteChat(String viewerId);

    void onInitFinished();

    void onKickOut(int type);

    void onLivePlayedTime(int seconds);

    void onLivePlayedTimeException(Exception e);

    void onCustomMessage(String message);

    void onSilenceUserChatMessage(ChatMessage message);

    void onChatMessageStatus(String status);

    void onLiveStatus(DWLive.PlayStatus status);

    void onStartLottery(String lotteryId);

    void onStopLottery(String lotteryId);

    void onLottery(LotteryAction action);

    void onLotteryResult(boolean isWinner, String lotteryCode, String lotteryId, String winnerName);

    void onRollCall(int duration);

    void onStatisticsParams(Map<String, String> params);

    void onAnnouncement(boolean isRemove, String announcement);

    void onInformation(String information);

    void onNotification(String notification);

    void onSwitchVideoDoc(boolean isVideoMain);

    void onSwitchSource(String source);

    void onStreamStart();

    void onStreamEnd(boolean isNormal);

    void onBanStream(String reason);

    void onUnbanStream();

    void onUserCountMessage(int count);

    void onPrizeSend(int type, String viewerId, String viewerName);

    void onPrivateChat(PrivateChatInfo info);

    void onPrivateChatSelf(PrivateChatInfo info);

    void onHistoryChatMessage(ArrayList<ChatMessage> messages);

    void onPublicChatMessage(ChatMessage message);
}
