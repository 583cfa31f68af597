package com.draremex.saas.sdk.taro;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * The promise a JS call hands to a native module, as JS sees it settle: React Native's PromiseImpl
 * builds a native map to reject, which the JVM cannot load.
 */
public final class JsPromise implements Promise {
  public boolean settled;
  public Object value;
  public String code;
  public String message;

  @Override public void resolve(Object value) {
    settled = true;
    this.value = value;
  }

  private void fail(String code, String message, Throwable e) {
    settled = true;
    this.code = code;
    this.message = message != null ? message : e != null ? e.getMessage() : null;
  }

  @Override public void reject(String code, String message) { fail(code, message, null); }
  @Override public void reject(String code, Throwable e) { fail(code, null, e); }
  @Override public void reject(String code, String message, Throwable e) { fail(code, message, e); }
  @Override public void reject(Throwable e) { fail(null, null, e); }
  @Override public void reject(Throwable e, WritableMap userInfo) { fail(null, null, e); }
  @Override public void reject(String code, WritableMap userInfo) { fail(code, null, null); }
  @Override public void reject(String code, Throwable e, WritableMap userInfo) { fail(code, null, e); }
  @Override public void reject(String code, String message, WritableMap userInfo) { fail(code, message, null); }
  @Override public void reject(String code, String message, Throwable e, WritableMap userInfo) { fail(code, message, e); }
  @Override public void reject(String message) { fail(null, message, null); }
}
