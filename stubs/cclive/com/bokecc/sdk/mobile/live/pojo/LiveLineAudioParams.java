// Stand-in for the CC live SDK's (com.bokecc, not served) LiveLineAudioParams: a data holder the app only names in listener signatures.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineAudioParams {
}
