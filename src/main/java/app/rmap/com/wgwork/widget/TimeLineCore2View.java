package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a vertical time line: three nested rounds (middle, middle front, small) at the
 * given height, with a line above and one below it, each shown by its flag in its own colour.
 */
public class TimeLineCore2View extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean lineTop;
    private boolean lineBottom;
    private int topLineColor = 0xFFDDDDDD;
    private int bottomLineColor = 0xFFDDDDDD;
    private int midRoundColor = 0xFFE0E0E0;
    private int middleFrontRoundColor = 0xFFBDBDBD;
    private int smallRoundColor = 0xFF9E9E9E;
    /**
     * Height of the rounds' centre in pixels; below 0 means the middle of the view.
     */
    private float centerY = -1;

    public TimeLineCore2View(Context context) {
        this(context, null);
    }

    public TimeLineCore2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineTop(boolean lineTop) {
        this.lineTop = lineTop;
        invalidate();
    }

    public void setLineBottom(boolean lineBottom) {
        this.lineBottom = lineBottom;
        invalidate();
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
        invalidate();
    }

    public void setBottomLineColor(int color) {
        bottomLineColor = color;
        invalidate();
    }

    public void setMidRoundColor(int color) {
        midRoundColor = color;
        invalidate();
    }

    public void setMiddleFrontRoundColor(int color) {
        middleFrontRoundColor = color;
        invalidate();
    }

    public void setSmallRoundColor(int color) {
        smallRoundColor = color;
        invalidate();
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = centerY < 0 ? getHeight() / 2f : centerY;
        float radius = getWidth() / 2f;
        paint.setStrokeWidth(Math.max(2f, radius / 4));
        if (lineTop) {
            paint.setColor(topLineColor);
            canvas.drawLine(cx, 0, cx, cy, paint);
        }
        if (lineBottom) {
            paint.setColor(bottomLineColor);
            canvas.drawLine(cx, cy, cx, getHeight(), paint);
        }
        paint.setColor(midRoundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(middleFrontRoundColor);
        canvas.drawCircle(cx, cy, radius * 0.7f, paint);
        paint.setColor(smallRoundColor);
        canvas.drawCircle(cx, cy, radius * 0.4f, paint);
    }
}
