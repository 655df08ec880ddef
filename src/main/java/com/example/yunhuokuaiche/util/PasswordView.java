/*
 * Builds the whole panel in the constructor as stacked rows and keeps the typed digits in one
 * StringBuilder, which the number pad edits through onKey. After each accepted key the six boxes
 * are redrawn with a dot for each digit held. Reaching six digits notifies the listener, which can
 * read the digits with getStrPassword and set the title and amount through getName and getMoney.
 * The listener must be set with setOnFinishInput before either closing or completion reaches
 * anyone.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The payment password panel: a close mark and a title, the amount, six boxes that fill with
 * dots, and a number pad. Built in code. The sixth digit calls inputFinish; the close mark calls
 * outfo.
 */
public class PasswordView extends LinearLayout {

    private static final int LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private TextView name;
    private TextView money;
    private TextView[] boxes = new TextView[LENGTH];
    private OnPasswordInputFinish onPasswordInputFinish;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        TextView close = text("×", 22);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPasswordInputFinish != null) {
                    onPasswordInputFinish.outfo();
                }
            }
        });
        top.addView(close);
        name = text("请输入支付密码", 16);
        // Zero width with weight 1 lets the title take all the space to the right of the close
        // mark.
        top.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top);

        money = text("", 24);
        money.setPadding(0, pad, 0, pad);
        addView(money);

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        boxRow.setPadding(pad, 0, pad, pad);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text("", 20);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.GRAY);
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LayoutParams(dp(44), dp(44)));
        }
        addView(boxRow);

        // Twelve keys fill a 3 by 4 pad: index 9 is an empty cell that onKey ignores, and 删除
        // removes the last digit.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, so each row holds three keys of equal
            // weight.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            final String key = keys[i];
            TextView keyView = text(key, 20);
            keyView.setPadding(0, pad, 0, pad);
            keyView.setBackgroundColor(0xFFF2F2F2);
            keyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(1, 1, 1, 1);
            row.addView(keyView, params);
        }
    }

    /**
     * Empty keys, and digits pressed once six are held, return before the redraw, so a full entry
     * fires inputFinish only once; deleting a digit and typing another fires it again. Delete on
     * an empty password still redraws but changes nothing.
     */
    private void onKey(String key) {
        if (key.equals("删除")) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Only a digit press can complete the entry, because the length check excludes the
        // two-character delete label. Example: with five digits held, pressing 3 appends it, the
        // length becomes 6 and inputFinish runs.
        if (key.length() == 1 && password.length() == LENGTH && onPasswordInputFinish != null) {
            onPasswordInputFinish.inputFinish();
        }
    }

    private TextView text(String s, int sp) {
        TextView textView = new TextView(getContext());
        textView.setText(s);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Converts dp to pixels by screen density and truncates, so 12 dp at density 2.75 gives 33 px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public TextView getName() {
        return name;
    }

    public TextView getMoney() {
        return money;
    }

    public String getStrPassword() {
        return password.toString();
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }
}
