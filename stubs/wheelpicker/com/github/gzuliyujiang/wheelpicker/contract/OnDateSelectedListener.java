// Stands in for AndroidPicker's date listener (com.github.gzuliyujiang.wheelpicker, not served): told the
// date (month 1-12) each time the wheels stop on another one.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
