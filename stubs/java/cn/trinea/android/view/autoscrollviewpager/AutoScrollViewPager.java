/*
 * Stand-in for the AutoScrollViewPager library's pager: not served by any registry here; written
 * from the app's calls (ChannelHomeAdapter's banner, DetailActivity's pictures). Once started it
 * moves to the next page every interval, wrapping from the last page to the first.
 */
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

public class AutoScrollViewPager extends ViewPager {

    /**
     * At the first or last page, a swipe past the edge is left to the parent view.
     */
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500;
    private int slideBorderMode;
    private boolean autoScroll;
    private float downX;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    /**
     * Calling it again restarts the wait instead of adding a second timer.
     */
    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(scrollStep);
        handler.postDelayed(scrollStep, interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The timer waits while a finger is down, so it does not fight the user's swipe.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            handler.removeCallbacks(scrollStep);
        } else if (autoScroll && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            schedule();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        ViewParent parent = getParent();
        if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT && action == MotionEvent.ACTION_MOVE
                && parent != null && getAdapter() != null) {
            float dx = ev.getX() - downX;
            int current = getCurrentItem();
            if ((current == 0 && dx > 0) || (current == getAdapter().getCount() - 1 && dx < 0)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return handled;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }
}
