// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveReplayLoginListener: the answer to DWLiveReplay.startLogin.
package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.Viewer;

public interface DWLiveReplayLoginListener {
    void onLogin(TemplateInfo templateInfo, Viewer viewer);

    void onException(DWLiveException e);
}
