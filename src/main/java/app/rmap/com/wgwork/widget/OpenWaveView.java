package app.rmap.com.wgwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rising water: a wave whose level climbs with progress / max and whose crests move on by the
 * speed each time progress is set. In "circle" mode the water fills the inscribed circle; in any other
 * mode (such as "drawable", over the view's background) it fills the view. Every setProgress is
 * reported to the ProgressListener, complete once progress reaches max.
 */
public class OpenWaveView extends View {

    /**
     * Phase step of the wave per progress update, in radians.
     */
    public static final float SPEED = 0.3f;
    private static final String MODE_CIRCLE = "circle";

    public interface ProgressListener {

        void onProgress(boolean isComplete, long progress, long max);
    }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private String mode;
    private float speed = SPEED;
    private float phase;
    private long max = 100;
    private long progress;
    private ProgressListener progressListener;

    public OpenWaveView(Context context) {
        this(context, null);
    }

    public OpenWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(0x803F51B5);
    }

    public void setMode(String mode) {
        this.mode = mode;
        invalidate();
    }

    public void setWaveColor(int color) {
        // Half transparent, so what lies below the water still shows through.
        wavePaint.setColor((color & 0x00FFFFFF) | 0x80000000);
        invalidate();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setMax(long max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(long progress) {
        this.progress = progress;
        phase += speed;
        invalidate();
        if (progressListener != null) {
            progressListener.onProgress(progress >= max, progress, max);
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || max <= 0) {
            return;
        }
        float level = height * (1 - Math.min(1f, Math.max(0f, (float) progress / max)));
        float amplitude = height / 20f;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            wavePath.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width + phase));
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.save();
        if (MODE_CIRCLE.equals(mode)) {
            clipPath.reset();
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
