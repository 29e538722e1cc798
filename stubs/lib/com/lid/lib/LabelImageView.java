// Stand-in for the LabelView library's LabelImageView (not available from any registry): only the members this app calls.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView with a diagonal ribbon across its top-right corner showing the label text. */
public class LabelImageView extends AppCompatImageView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String labelText;

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour, text size and corner are fixed here; unlike the library's view, which reads
        // label settings such as text and background colour from the layout XML, this stub hands
        // the attributes only to the ImageView.
        bandPaint.setColor(0xFF3F51B5);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(labelText)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float bandHeight = textPaint.getTextSize() + 6 * density;
        float textWidth = textPaint.measureText(labelText) + 12 * density;
        // Distance from the corner, along each edge, of the band's centre line.
        float distance = Math.max(48 * density, textWidth / (float) Math.sqrt(2));
        float length = distance * (float) Math.sqrt(2) + 2 * bandHeight;

        canvas.save();
        canvas.translate(getWidth() - distance / 2, distance / 2);
        canvas.rotate(45);
        canvas.drawRect(-length / 2, -bandHeight / 2, length / 2, bandHeight / 2, bandPaint);
        float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(labelText, 0, baseline, textPaint);
        canvas.restore();
    }
}
