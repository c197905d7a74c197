// Stand-in for a pattern lock view library, which no registry here serves: a 3x3 grid of dots drawn by touch.
// Password.string holds the dots in the order drawn, numbered 1-9 row by row from the top left.
package com.reginald.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    public static final int CODE_PASSWORD_CORRECT = 1;
    public static final int CODE_PASSWORD_ERROR = 2;
    private static final long CLEAR_DELAY_MS = 600;

    public interface CallBack {
        /** Returns CODE_PASSWORD_CORRECT or CODE_PASSWORD_ERROR to mark the drawing. */
        int onFinish(Password password);
    }

    public static class Password {
        public final String string;

        Password(String string) {
            this.string = string;
        }
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private final Runnable clearRunnable = this::clearPattern;
    private CallBack callBack;
    private boolean patternVisible = true;
    private boolean drawing;
    private int resultCode;
    private float touchX, touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        // Idle dots are white with a ring in the lock screens' dark colour, so they show on light and dark screens.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFF1C2541);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setPatternVisible(boolean visible) {
        patternVisible = visible;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            h = h == 0 ? w : Math.min(w, h);
        } else if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            w = w == 0 ? h : Math.min(w, h);
        }
        setMeasuredDimension(w, h);
    }

    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int dot) {
        return (getWidth() - 3 * cell()) / 2 + cell() * (dot % 3 + 0.5f);
    }

    private float centerY(int dot) {
        return (getHeight() - 3 * cell()) / 2 + cell() * (dot / 3 + 0.5f);
    }

    private int color() {
        if (resultCode == CODE_PASSWORD_ERROR) return Color.RED;
        if (resultCode == CODE_PASSWORD_CORRECT) return Color.GREEN;
        return 0xFF2196F3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() * 0.1f;
        linePaint.setColor(color());
        if (patternVisible) {
            for (int i = 1; i < selected.size(); i++) {
                canvas.drawLine(centerX(selected.get(i - 1)), centerY(selected.get(i - 1)), centerX(selected.get(i)), centerY(selected.get(i)), linePaint);
            }
            if (drawing && !selected.isEmpty()) {
                int last = selected.get(selected.size() - 1);
                canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
            }
        }
        for (int dot = 0; dot < 9; dot++) {
            boolean shown = patternVisible && selected.contains(dot);
            dotPaint.setColor(shown ? color() : Color.WHITE);
            canvas.drawCircle(centerX(dot), centerY(dot), shown ? radius * 1.5f : radius, dotPaint);
            if (!shown) canvas.drawCircle(centerX(dot), centerY(dot), radius, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clearRunnable);
                clearPattern();
                drawing = true;
                moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (selected.isEmpty()) {
                    invalidate();
                } else {
                    finish();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x, float y) {
        touchX = x;
        touchY = y;
        for (int dot = 0; dot < 9; dot++) {
            if (!selected.contains(dot) && Math.hypot(x - centerX(dot), y - centerY(dot)) < cell() * 0.35f) {
                // A dot passed over between two selected dots (e.g. 1 to 3 across 2) is selected too.
                if (!selected.isEmpty()) {
                    int last = selected.get(selected.size() - 1);
                    int middle = (last + dot) / 2;
                    if ((last / 3 + dot / 3) % 2 == 0 && (last % 3 + dot % 3) % 2 == 0 && !selected.contains(middle)) {
                        selected.add(middle);
                    }
                }
                selected.add(dot);
            }
        }
        invalidate();
    }

    private void finish() {
        StringBuilder digits = new StringBuilder();
        for (int dot : selected) {
            digits.append(dot + 1);
        }
        resultCode = callBack == null ? 0 : callBack.onFinish(new Password(digits.toString()));
        invalidate();
        postDelayed(clearRunnable, CLEAR_DELAY_MS);
    }

    private void clearPattern() {
        selected.clear();
        drawing = false;
        resultCode = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clearRunnable);
        super.onDetachedFromWindow();
    }
}
