package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a time line: a dot inside a ring at the centre, with a line coming in and one going
 * out. The lines run along the view's longer side: top and bottom in a tall view, left and right in
 * a wide one. setLineTop/setLineBottom show or hide them; setting a line's colour also shows it.
 */
public class TimeLineCoreView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean lineTop;
    private boolean lineBottom;
    private int leftLineColor = 0xFFDDDDDD;
    private int rightLineColor = 0xFFDDDDDD;
    private int midRoundColor = 0xFFE0E0E0;
    private int smallRoundColor = 0xFF9E9E9E;

    public TimeLineCoreView(Context context) {
        this(context, null);
    }

    public TimeLineCoreView(Context context, AttributeSet attrs) {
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

    public void setLeftLineColor(int color) {
        leftLineColor = color;
        setLineTop(true);
    }

    public void setRightLineColor(int color) {
        rightLineColor = color;
        setLineBottom(true);
    }

    public void setMidRoundColor(int color) {
        midRoundColor = color;
        invalidate();
    }

    public void setSmallRoundColor(int color) {
        smallRoundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        boolean horizontal = getWidth() > getHeight();
        paint.setStrokeWidth(Math.max(2f, radius / 4));
        if (lineTop) {
            paint.setColor(leftLineColor);
            if (horizontal) {
                canvas.drawLine(0, cy, cx, cy, paint);
            } else {
                canvas.drawLine(cx, 0, cx, cy, paint);
            }
        }
        if (lineBottom) {
            paint.setColor(rightLineColor);
            if (horizontal) {
                canvas.drawLine(cx, cy, getWidth(), cy, paint);
            } else {
                canvas.drawLine(cx, cy, cx, getHeight(), paint);
            }
        }
        paint.setColor(midRoundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(smallRoundColor);
        canvas.drawCircle(cx, cy, radius / 2, paint);
    }
}
