// Stands in for AndroidPicker's WheelView item formatter (com.github.gzuliyujiang.wheelview, not served).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
