// Stand-in for GrowingIO's (com.growingio, not served) VdsAgent: the hooks its build plugin put into app
// code beside each click, show, visibility change, page load and broadcast. Every call site already
// makes the plain call itself (show, setVisibility, loadUrl, ...), so the hooks only recorded; here
// nothing is recorded and they do nothing.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class VdsAgent {
    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void setWebChromeClient(View webView, Object client) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }

    public static void onFragmentTransactionAdd(FragmentTransaction transaction, Fragment fragment, String tag,
                                                FragmentTransaction added) {
    }

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }
}
