// Stand-in for GrowingIO's (com.growingio, not served) @Instrumented: the mark its build plugin left on
// the methods it hooked. It has no effect.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
