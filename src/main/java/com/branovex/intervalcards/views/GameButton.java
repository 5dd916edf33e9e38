/*
 * Draws an ordinary button and, once disabled, paints a red X from corner to corner on top of it,
 * because onDraw checks the enabled state that disable and enable switch.
 */
package com.branovex.intervalcards.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class GameButton extends Button {
    /**
     * Every constructor sets this paint the same way: opaque red with a 3-pixel stroke.
     */
    private Paint paint = new Paint();

    public GameButton(Context context) {
        super(context);

        paint.setARGB(255, 255, 0, 0);
        paint.setStrokeWidth(3.0f);
    }

    public GameButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setARGB(255, 255, 0, 0);
        paint.setStrokeWidth(3.0f);
    }

    public GameButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint.setARGB(255, 255, 0, 0);
        paint.setStrokeWidth(3.0f);
    }

    public void disable() {
        this.setEnabled(false);
    }

    public void enable() {
        this.setEnabled(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base button is drawn first so the cross lands on top of its background and text.
        super.onDraw(canvas);

        // A disabled button is crossed out with two red diagonals.
        if (!this.isEnabled()) {
            // On a 200x80 button the lines run from (0,0) to (200,80) and from (0,80) to (200,0).
            canvas.drawLine(0, 0, this.getWidth(), this.getHeight(), paint);
            canvas.drawLine(0, this.getHeight(), this.getWidth(), 0, paint);
        }
    }
}
