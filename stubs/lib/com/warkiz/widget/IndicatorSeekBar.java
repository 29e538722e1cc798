// Stand-in for the IndicatorSeekBar library, 1.x API (not available from any registry): only the members this app calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * A SeekBar with tickNum ticks (progress 0 .. tickNum-1, one step per tick) labelled below by the
 * text array. Each progress change, by the user or by setProgress, is reported to the listener as
 * onProgressChanged and onSectionChanged with the tick index and its label.
 */
public class IndicatorSeekBar extends SeekBar {

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int labelSpace;
    private String[] textArray = new String[0];
    private OnSeekBarChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        labelPaint.setColor(Color.DKGRAY);
        labelSpace = Math.round(labelPaint.getTextSize() * 2);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + labelSpace);

        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                    listener.onSectionChanged(IndicatorSeekBar.this, progress, labelAt(progress), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this, getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public Builder getBuilder() {
        return new Builder();
    }

    /** Labels for the ticks, first label at the first tick. */
    public void setTextArray(String[] textArray) {
        this.textArray = textArray == null ? new String[0] : textArray.clone();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private String labelAt(int tick) {
        return tick >= 0 && tick < textArray.length ? textArray[tick] : "";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ticks = Math.min(textArray.length, getMax() + 1);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float baseline = getHeight() - (labelSpace - labelPaint.getTextSize()) / 2f - labelPaint.descent();
        for (int i = 0; i < ticks; i++) {
            float x = getMax() == 0 ? left : left + width * i / getMax();
            labelPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == getMax() ? Paint.Align.RIGHT : Paint.Align.CENTER);
            labelPaint.setFakeBoldText(i == getProgress());
            canvas.drawText(textArray[i], x, baseline, labelPaint);
        }
    }

    /** Changes the number of ticks; apply() sets it on the bar. */
    public final class Builder {

        private int tickNum = getMax() + 1;

        private Builder() {
        }

        public Builder setTickNum(int tickNum) {
            this.tickNum = tickNum;
            return this;
        }

        public void apply() {
            setMax(Math.max(0, tickNum - 1));
            invalidate();
        }
    }

    public interface OnSeekBarChangeListener {

        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        /** thumbPosOnTick: the tick the thumb is on (0-based); textBelowTick: its label. */
        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
