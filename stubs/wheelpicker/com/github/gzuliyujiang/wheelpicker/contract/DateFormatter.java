// Stands in for AndroidPicker's date formatter (com.github.gzuliyujiang.wheelpicker, not served): the
// text the date wheels show for a year, month (1-12) and day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
