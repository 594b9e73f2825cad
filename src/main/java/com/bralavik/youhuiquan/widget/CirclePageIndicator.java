/*
 * Draws one dot per page of a ViewPager's adapter. setViewPager registers the view as the pager's
 * page-change listener and copies the current page. onMeasure sizes the view from the page count,
 * and onDraw fills the dot of current, which onPageSelected keeps up to date. With no pager or
 * adapter the count is 0, so nothing is drawn.
 */
package com.bralavik.youhuiquan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of the pager's adapter, the current page's dot filled, redrawn as the pager
 * moves.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot radius in pixels. Each dot takes 4 radii of width, and the view's height is also 4
     * radii.
     */
    private final float radius;
    private ViewPager viewPager;
    private int current;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp converted to pixels: at density 2 the radius is 6 px.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    /**
     * pager must not be null, since it is dereferenced at once.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaching from the previous pager stops it from moving current.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        // A new pager can change the page count and so the width, which is why layout is requested
        // as well as a redraw.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 5 pages at radius 6 give 5 * 6 * 4 = 120 px, plus padding.
        int width = (int) (getCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        // Dots are centred, each taking 4 radii of width.
        float x = (getWidth() - count * radius * 4) / 2 + radius * 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x + i * radius * 4, y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        // Only the page selection redraws; scrolling between pages leaves the dots unchanged.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
