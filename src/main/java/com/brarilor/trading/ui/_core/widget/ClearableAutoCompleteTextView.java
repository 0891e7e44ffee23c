/*
 * The constructor takes the layout's start and end drawables, and a text watcher calls
 * updateDrawables on every change so the clear button shows only while there is text. onTouchEvent
 * hit-tests a finger release against the end icon first, then the start icon, mirrored for
 * right-to-left, and passes the rest on.
 */
package com.brarilor.trading.ui._core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Search field with a search icon at the start and a clear button at the end. The end drawable
 * given in the layout is the clear button (a platform icon when none is given). A tap on it runs
 * onClear if set, else clears the text; a tap on the start icon runs onLeftIconClicked.
 */
public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Never replaced after construction; kept while hidden so it can reappear.
     */
    private Drawable clearDrawable;
    /**
     * Start icon; null when the layout gives none, which also turns off left-icon taps.
     */
    private Drawable searchDrawable;
    /**
     * Once set false by hideClearButton, the button stays hidden even with text present.
     */
    private boolean clearButtonEnabled = true;
    private Function0<Unit> onClear;
    private Function0<Unit> onLeftIconClicked;

    public ClearableAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Relative drawables come as start, top, end, bottom, read after super so the layout's
        // attributes are already applied.
        Drawable[] drawables = getCompoundDrawablesRelative();
        searchDrawable = drawables[0];
        clearDrawable = drawables[2] != null ? drawables[2]
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null && clearDrawable.getBounds().isEmpty()) {
            // setCompoundDrawablesRelative draws with the bounds a drawable already has, so empty
            // bounds get the intrinsic size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDrawables();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Gives the right state for text set in the layout, before any typing.
        updateDrawables();
    }

    public Function0<Unit> getOnClear() {
        return onClear;
    }

    public void setOnClear(Function0<Unit> onClear) {
        this.onClear = onClear;
    }

    public void setOnLeftIconClicked(Function0<Unit> onLeftIconClicked) {
        this.onLeftIconClicked = onLeftIconClicked;
    }

    public void setSearchDrawable(Drawable drawable) {
        searchDrawable = drawable;
        if (searchDrawable != null && searchDrawable.getBounds().isEmpty()) {
            searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());
        }
        updateDrawables();
    }

    public void showClearButton() {
        clearButtonEnabled = true;
        updateDrawables();
    }

    public void hideClearButton() {
        clearButtonEnabled = false;
        updateDrawables();
    }

    public void clearText() {
        // setText fires the watcher, so the clear button hides as well.
        setText("");
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private boolean isClearButtonVisible() {
        // Typing "a" with the button enabled shows it; deleting that character hides it again.
        return clearButtonEnabled && clearDrawable != null && getText() != null && getText().length() > 0;
    }

    private void updateDrawables() {
        // Top and bottom are always null, so any given in the layout are dropped.
        setCompoundDrawablesRelative(searchDrawable, null, isClearButtonVisible() ? clearDrawable : null, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested; presses and moves go straight to the normal text handling.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (isClearButtonVisible()) {
                // The zone spans icon plus end padding from the edge: view width 1080, icon 48 and
                // padding 24 give x > 1008, or x < 72 right-to-left.
                int width = clearDrawable.getBounds().width() + getPaddingEnd();
                boolean onClearButton = rtl ? event.getX() < width : event.getX() > getWidth() - width;
                if (onClearButton) {
                    if (onClear != null) onClear.invoke(); else clearText();
                    // Consuming the release keeps super from handling it too.
                    return true;
                }
            }
            if (searchDrawable != null && onLeftIconClicked != null) {
                // Same measure at the start side: icon 48 plus padding 24 means x < 72
                // left-to-right.
                int width = searchDrawable.getBounds().width() + getPaddingStart();
                boolean onLeftIcon = rtl ? event.getX() > getWidth() - width : event.getX() < width;
                if (onLeftIcon) {
                    onLeftIconClicked.invoke();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
