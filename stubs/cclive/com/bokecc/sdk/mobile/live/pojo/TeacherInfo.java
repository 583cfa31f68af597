// Stand-in for the CC live SDK's (com.bokecc, not served) TeacherInfo: a data holder the app only names in listener signatures.
package com.bokecc.sdk.mobile.live.pojo;

public class TeacherInfo {
}
