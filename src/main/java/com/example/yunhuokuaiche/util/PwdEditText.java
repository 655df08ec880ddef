/*
 * Sets up a numeric text field limited to four characters and passes its full text to one optional
 * listener after every edit, so the caller can act once the length reaches four.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input of the 4-digit SMS code. Each change of the text is handed to the listener.
 */
public class PwdEditText extends AppCompatEditText {

    private static final int LENGTH = 4;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so a maxLength given in the layout XML is
        // dropped; longer input, typed or pasted, is cut to four characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on deletions and on setText too, and it passes the whole text rather
                // than the change; with no listener set, the change is dropped.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String pwd);
    }
}
