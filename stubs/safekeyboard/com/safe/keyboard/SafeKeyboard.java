// Stands in for SafeKeyboard (com.safe.keyboard, a locally built AAR no registry serves): a password
// keyboard drawn in the screen's own container instead of the system input method. Written from the
// app's calls; its layout and animations are res/layout/layout_keyboard_containor.xml and res/anim/fade_*.xml.
package com.safe.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SafeKeyboard {

    private static final String[] LETTER_ROWS = {"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String[] SYMBOL_ROWS = {"1234567890", "!@#$%^&*()", "-_=+[]{}\\|", ";:'\",.<>/?"};

    private final Context context;
    private final ViewGroup keyboardContainer;
    private final View rootView;
    private final View scrollLayout;
    private final LinearLayout keyboardView;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditText current;
    private boolean upperCase;
    private boolean symbols;
    private boolean hiding;

    private final ViewTreeObserver.OnGlobalFocusChangeListener onGlobalFocusChangeListener = (oldFocus, newFocus) -> {
        if (newFocus instanceof EditText && editTexts.contains(newFocus)) {
            showKeyboard((EditText) newFocus);
        } else if (current != null) {
            hideKeyboard();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener showOnTouch = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_UP && v.hasFocus()) showKeyboard((EditText) v);
        return false;
    };

    /**
     * Inflates {@code keyboardLayoutId} into {@code keyboardContainer}; the keys go into the view
     * {@code keyboardViewId} names. {@code scrollLayout} is lifted while the keyboard would cover the
     * field being typed into.
     */
    public SafeKeyboard(Context context, ViewGroup keyboardContainer, int keyboardLayoutId, int keyboardViewId,
                        View rootView, View scrollLayout) {
        this.context = context;
        this.keyboardContainer = keyboardContainer;
        this.rootView = rootView;
        this.scrollLayout = scrollLayout;
        LayoutInflater.from(context).inflate(keyboardLayoutId, keyboardContainer, true);
        keyboardView = keyboardContainer.findViewById(keyboardViewId);
        buildKeys();
        keyboardContainer.setVisibility(View.GONE);
        rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(onGlobalFocusChangeListener);
    }

    /** Binds the keyboard to an input field: it shows when the field takes focus or is touched. */
    @SuppressLint("ClickableViewAccessibility")
    public void putEditText(EditText editText) {
        if (editTexts.contains(editText)) return;
        editTexts.add(editText);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener(showOnTouch);
        if (editText.hasFocus()) showKeyboard(editText);
    }

    /**
     * True while the keyboard is up, so the caller has to hide it itself (e.g. on back). A keyboard
     * already fading out counts only when {@code includeHiding} is true.
     */
    public boolean stillNeedOptManually(boolean includeHiding) {
        return keyboardContainer.getVisibility() == View.VISIBLE && (includeHiding || !hiding);
    }

    public void hideKeyboard() {
        current = null;
        scrollLayout.setTranslationY(0f);
        if (keyboardContainer.getVisibility() != View.VISIBLE || hiding) return;
        hiding = true;
        Animation out = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override public void onAnimationRepeat(Animation animation) { }
            @Override public void onAnimationEnd(Animation animation) {
                if (hiding) keyboardContainer.setVisibility(View.GONE);
                hiding = false;
            }
        });
        keyboardContainer.startAnimation(out);
    }

    /** Unbinds every field and the focus listener; the keyboard is gone at once. */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(onGlobalFocusChangeListener);
        for (EditText editText : editTexts) editText.setOnTouchListener(null);
        editTexts.clear();
        current = null;
        hiding = false;
        keyboardContainer.clearAnimation();
        keyboardContainer.setVisibility(View.GONE);
        scrollLayout.setTranslationY(0f);
    }

    private void showKeyboard(EditText editText) {
        current = editText;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardContainer.getVisibility() != View.VISIBLE || hiding) {
            hiding = false;
            keyboardContainer.clearAnimation();
            keyboardContainer.setVisibility(View.VISIBLE);
            keyboardContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
        }
        keyboardContainer.post(this::keepFieldVisible);
    }

    /** Lifts the content by as much as the keyboard overlaps the bottom of the current field. */
    private void keepFieldVisible() {
        if (current == null) return;
        int[] field = new int[2];
        int[] keyboard = new int[2];
        current.getLocationOnScreen(field);
        keyboardContainer.getLocationOnScreen(keyboard);
        float overlap = field[1] + current.getHeight() - scrollLayout.getTranslationY() - keyboard[1];
        scrollLayout.setTranslationY(overlap > 0 ? -overlap : 0f);
    }

    private void buildKeys() {
        keyboardView.removeAllViews();
        String[] rows = symbols ? SYMBOL_ROWS : LETTER_ROWS;
        for (int r = 0; r < rows.length; r++) {
            LinearLayout row = newRow();
            if (r == rows.length - 1 && !symbols) addKey(row, upperCase ? "abc" : "ABC", 1.5f, v -> {
                upperCase = !upperCase;
                buildKeys();
            });
            for (char c : rows[r].toCharArray()) {
                String key = String.valueOf(upperCase && !symbols ? Character.toUpperCase(c) : c);
                addKey(row, key, 1f, v -> type(key));
            }
            if (r == rows.length - 1) addKey(row, "删除", 1.5f, v -> delete());
        }
        LinearLayout last = newRow();
        addKey(last, symbols ? "abc" : "#+=", 1.5f, v -> {
            symbols = !symbols;
            buildKeys();
        });
        addKey(last, "空格", 4f, v -> type(" "));
        addKey(last, "完成", 1.5f, v -> hideKeyboard());
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keyboardView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));
        return row;
    }

    private void addKey(LinearLayout row, String label, float weight, View.OnClickListener onClick) {
        TextView key = new TextView(context);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFF9CA3AF));
        background.addState(new int[]{}, new ColorDrawable(Color.WHITE));
        key.setBackground(background);
        key.setOnClickListener(onClick);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        lp.setMargins(dp(2), dp(3), dp(2), dp(3));
        row.addView(key, lp);
    }

    private void type(String text) {
        if (current == null) return;
        Editable editable = current.getText();
        int start = Math.max(0, Math.min(current.getSelectionStart(), current.getSelectionEnd()));
        int end = Math.max(0, Math.max(current.getSelectionStart(), current.getSelectionEnd()));
        editable.replace(start, end, text);
    }

    private void delete() {
        if (current == null) return;
        Editable editable = current.getText();
        int start = Math.max(0, Math.min(current.getSelectionStart(), current.getSelectionEnd()));
        int end = Math.max(0, Math.max(current.getSelectionStart(), current.getSelectionEnd()));
        if (start != end) editable.delete(start, end);
        else if (start > 0) editable.delete(start - 1, start);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
