/*
 * Draws a gradient circular ring and, inside it, two filled cosine-wave shapes that drift
 * sideways. onMeasure sets the size, bounds, paints, paths, amplitude and midline and creates the
 * animator. onDraw paints the ring and the current paths, then posts the animator after 4 ms. The
 * animator rebuilds both paths from the advanced phase and invalidates, which calls onDraw again,
 * so the loop keeps running while the view draws.
 */
package com.qz.tongxun.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.qz.tongxun.R;

public class WaveView extends View {

    public Paint backPaint;    // 背方画笔
    public Paint frontPaint;    // 正方画笔
    public Paint borderPaint;    // 最外层
    public Paint fillPaint;    // 填充

    // 视图高度与宽度
    public int height;
    public int width;

    public Path frontPath;        // 正方路径
    public Path backPath;        // 背方路径

    // 初始位置偏移值
    public int phase = 20;

    // 每次偏移的值单位
    private static final int OFFSET = 5;

    // 平衡位置到最大位移的距离
    public int amplitude;

    // 水线平衡高度，即达到竖直位移的中间值
    public int midline;

    // 范围矩形
    public RectF bounds;

    public WaveAnimator animator;


    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure pass replaces the animator and paints. A draw posts whichever animator is
        // current at that time.
        animator = new WaveAnimator();

        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();

        // Inset 30px on every side; the wave loop uses the same 30px margins horizontally.
        bounds = new RectF(30, 30, width - 30, height - 30);

        frontPaint = new Paint();
        borderPaint = new Paint();
        backPaint = new Paint();
        fillPaint = new Paint();

        // 水面:正面
        frontPaint.setAntiAlias(true);
        frontPaint.setColor(this.getResources().getColor(R.color.wave_front));

        // 水面:背面
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.YELLOW);

        // 边框
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Style.STROKE);
        borderPaint.setStrokeWidth(20);
        borderPaint.setColor(this.getResources().getColor(R.color.wave_border2));

        // 中心填充颜色
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Style.FILL);

        frontPath = new Path();
        backPath = new Path();

        System.currentTimeMillis();

        amplitude = 20;
        // The wave centre sits one amplitude below the view centre. Example: height 400 gives 200
        // + 20 = 220.
        midline = (int) (height * 0.5 + amplitude);
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        float[] positions = new float[3];
        positions[0] = 0;
        positions[1] = 0.7f;
        positions[2] = 1;

        LinearGradient linearGradient = new LinearGradient(width / 2,
                0, width / 2, height,
                this.getResources().getColor(R.color.wave_border2),
                this.getResources().getColor(R.color.wave_border1),
                Shader.TileMode.CLAMP);
        borderPaint.setShader(linearGradient);

        //  画最外面的圆(显示圆边框)
        canvas.drawCircle(width / 2, height / 2, ((width / 2) - 20), this.borderPaint);

        LinearGradient shader = new LinearGradient(width / 2,
                0, width / 2, height,
                this.getResources().getColor(R.color.wave_front),
                this.getResources().getColor(R.color.wave_backColor),
                Shader.TileMode.CLAMP);
        frontPaint.setShader(shader);
        // Both wave paths share one vertical gradient object.
        backPaint.setShader(shader);

        // Until the animator has run once, both paths are empty and only the ring shows.
        canvas.drawPath(frontPath, frontPaint);
        canvas.drawPath(backPath, backPaint);

        this.postDelayed(animator, 4);

    }

    protected class WaveAnimator implements Runnable {
        public WaveAnimator() {
        }

        @Override
        public void run() {

            // 重置路径
            frontPath.reset();
            backPath.reset();

            // Android measures arc angles clockwise from 3 o'clock, so this arc runs along the
            // bottom of the bounds from about 17.5° to 162.5°. The wave points then run left to
            // right, and close() joins them back to the arc start, filling a bowl under the wave.
            frontPath.addArc(bounds, 17.5f, 145f);
            backPath.addArc(bounds, 17.5f, 145f);

            // Moves the wave 5px per frame. The phase wraps at 2 * (width - 5).
            phase += OFFSET;

            // 一个周期时初始位置
            if (phase >= (width - 5) * 2) {
                // The cosine argument (phase + i) / (width - 5) * PI repeats every 2 * (width - 5)
                // of phase, so subtracting one period keeps the same shape while bounding phase.
                // Example: width 205 gives a period of 400, so phase 400 wraps to 0.
                phase -= (width - 5) * 2;
            }

            // 逐点绘制正反两条余弦波
            for (int i = 30; i < width - 30; i++) {
                // The back wave uses -cos, so it mirrors the front about the midline. When phase +
                // i is 0, the front point is at midline + 20 and the back point at midline - 20.
                frontPath.lineTo(i, (float) (midline + amplitude * Math.cos((float) (phase + i) / (width - 5) * Math.PI)));
                backPath.lineTo(i, (float) (midline - amplitude * Math.cos((float) (phase + i) / (width - 5) * Math.PI)));
            }

            frontPath.close();
            backPath.close();
            // Schedules onDraw, which posts this runnable again and keeps the animation going.
            invalidate();
        }
    }
}
