/*
 * A lock-screen container that the user slides upward to unlock. It inflates one content view as
 * its only child, moves it by scrolling this layout through a Scroller, and fades it out as the
 * drag grows. onTouchEvent checks the drag direction and, on release, either snaps back to rest or
 * slides up a full container height; the GestureDetector listener turns drags into scroll steps
 * and can also unlock on a fast upward fling. Once the unlocked flag is set, the drag checks are
 * skipped and both unlock paths stay off, so onUnlock is called at most once unless unlocked is
 * reset.
 */
package com.app.client.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.app.client.main.R;

import app.log.Logger;

/**
 * 锁屏控件
 */
public class PagerLayout extends LinearLayout {

    /**
     * 用户上滑解锁 自动滚动到屏幕上解锁所需最小距离, 如果用户上滑没达到这个距离则会滚回到平常状态
     */
    public final int scrollUnlockThreshold = 150;

    /**
     * 用户快速滑动时允许的最小滑动距离
     */
    public final int flingScrollThreshold = 50;

    /**
     * 用户快速滑动时滑动的最小速度
     */
    public final int flingVelocityThreshold = -1500;

    /**
     * Its final position, not the current scroll offset, is the base for each new scroll, so steps
     * queued during an animation add up.
     */
    public Scroller scroller;
    //顶层的布局
    public View contentView;
    /**
     * Y of the last ACTION_DOWN; ACTION_MOVE subtracts it, so a negative distance means the finger
     * is above where it went down.
     */
    public float touchDownY = 0;
    //滑动解锁完成
    public boolean unlocked = false;
    public GestureDetector gestureDetector;
    public UnlockListener unlockListener;
    /**
     * Filled in by onMeasure with the height from the measure spec; it is the unlock scroll target
     * and the divisor for the fade.
     */
    public int containerHeight = 0;

    public PagerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerLayout(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching so it gets layout params from this parent, then added
        // explicitly as the single child.
        contentView = LayoutInflater.from(context).inflate(R.layout.base_lockscreen_view, this, false);
        this.addView(contentView);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }

    /**
     * Alpha is 1 minus three times the drag as a share of the container height. Example: height
     * 1500 and offset -250 give percent 0.167 and alpha 0.5; content is fully transparent once the
     * drag reaches a third of the height.
     */
    private void setContainAlpha(float offset) {
        if (contentView != null) {
            float percent = (Math.abs(offset) / containerHeight);
            contentView.setAlpha(1 - percent * 3);
        }
    }

    /**
     * Called on each redraw: while the Scroller is still animating it applies the next offset and
     * posts another invalidate, so the animation keeps running frame by frame until
     * computeScrollOffset returns false.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            this.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * Starts from the Scroller's final position, so a call during an animation extends it.
     * Example: final Y 100 and dy 20 animate toward 120. invalidate triggers the first
     * computeScroll.
     */
    public void smoothScrollBy(int dx, int dy) {
        scroller.startScroll(scroller.getFinalX(), scroller.getFinalY(), dx, dy);
        invalidate();
    }


    public View findContentViewById(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Turns an absolute target into a delta from the final position. Example: final Y 200 and
     * destY 1500 give dy 1300.
     */
    public void smoothScrollTo(int destX, int destY) {
        int dx = destX - scroller.getFinalX();
        int dy = destY - scroller.getFinalY();
        smoothScrollBy(dx, dy);
    }

    /**
     * Replaces the content view and creates the Scroller or GestureDetector only if missing, so
     * this works whichever constructor state it finds.
     */
    public void setContentLayout(Context context, int res) {
        removeAllViews();
        contentView = LayoutInflater.from(context).inflate(res, this, false);
        this.addView(contentView);
        if (scroller == null) {
            scroller = new Scroller(context);
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }
        invalidate();
    }

    public void setContentText(int viewId, CharSequence text) {
        // Throws if the id is not found in the content view or is not a TextView.
        TextView textView = ((TextView) findContentViewById(viewId));
        textView.setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        containerHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After unlocking, the direction and threshold logic is bypassed and only the detector
        // sees events.
        if (unlocked) {
            return gestureDetector.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                return gestureDetector.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float dis = ev.getY() - touchDownY;
                // Upward moves are allowed, and downward moves only while content is already
                // scrolled up, letting the user drag back. A downward drag at rest is consumed
                // without scrolling, so the content never moves below its resting place.
                if (dis < 0 || getScrollY() > 0) {
                    setContainAlpha(dis);
                    return gestureDetector.onTouchEvent(ev);
                } else {
                    return true;
                }
            case MotionEvent.ACTION_UP:
                // Releasing below 150 px of scroll snaps back to 0 with full opacity; at 150 px or
                // more it slides up one container height, marks the view unlocked and notifies the
                // listener.
                if (getScrollY() < scrollUnlockThreshold) {
                    smoothScrollTo(0, 0);
                    setContainAlpha(0);
                } else {
                    smoothScrollTo(0, containerHeight);
                    setContainAlpha(containerHeight);
                    unlocked = true;
                    if (unlockListener != null) {
                        unlockListener.onUnlock();
                    }
                }
                break;
            default:
                break;
        }
        // The detector still gets ACTION_UP so it can report a fling; if the branch above already
        // unlocked, onFling sees unlocked and does nothing.
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void setBackground(Drawable background) {
        // The background goes on the content view so it moves and fades with the scroll. One given
        // in XML comes from the View constructor, before the content view exists, and stays here.
        if (contentView == null) {
            super.setBackground(background);
            return;
        }
        contentView.setBackground(background);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Unlike setBackground, this and setBackgroundColor assume the content view already
        // exists.
        contentView.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public class SwipeGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown makes the detector keep reporting scrolls and flings for
            // the rest of the gesture.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous minus the current Y, so upward movement is positive and
            // scrolls content up. The step is roughly halved and truncated: distanceY 20 gives
            // (19.5)/2 = 9.75, so 9 px.
            smoothScrollBy(0, (int) ((distanceY - 0.5) / 2));
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Logger.debug("锁屏","velocityY="+velocityY);
            // Velocity is negative when moving upward. This unlocks on an upward fling faster than
            // 1500 px/s once the content has moved more than 50 px, unless ACTION_UP already did.
            if (!unlocked && getScrollY() > flingScrollThreshold && velocityY < flingVelocityThreshold) {
                smoothScrollTo(0, containerHeight);
                setContainAlpha(containerHeight);
                unlocked = true;
                if (unlockListener != null) {
                    unlockListener.onUnlock();
                }
            }
            return false;
        }
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and null disables
     * notification.
     */
    public void setOnUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    public interface UnlockListener {
        void onUnlock();
    }
}
