/*
 * Builds one RadioButton per android:entries item at inflation and reports each new check to a
 * single listener with the button's child index and text. RadioGroup keeps at most one button
 * checked.
 */
package com.bank.sts.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** A group of radio buttons, one a layout entry (android:entries), one checked at a time. */
public class CompoundButtonGroup extends RadioGroup {

    public interface OnButtonSelectedListener {
        void onButtonSelected(int position, String value, boolean isChecked);
    }

    private OnButtonSelectedListener listener;

    public CompoundButtonGroup(Context context) {
        this(context, null);
    }

    public CompoundButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only android:entries. With no attrs or no entries the group starts empty, and
        // buttons added later still report through the listener.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                RadioButton button = new RadioButton(context);
                // A generated id lets RadioGroup track, check and look up each button.
                button.setId(generateViewId());
                button.setText(entry);
                addView(button);
            }
        }
        setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = findViewById(checkedId);
            // The callback also fires with -1 when the check is cleared. findViewById then returns
            // null and nothing is reported, so the listener only ever hears selections, with
            // isChecked true.
            if (listener != null && button != null && button.isChecked()) {
                listener.onButtonSelected(indexOfChild(button), button.getText().toString(), true);
            }
        });
    }

    public void setOnButtonSelectedListener(OnButtonSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Position is a child index; out of range, getChildAt returns null and this throws
     * NullPointerException. The check notifies the listener just as a tap does.
     */
    public void setCheckedPosition(int position) {
        check(getChildAt(position).getId());
    }
}
