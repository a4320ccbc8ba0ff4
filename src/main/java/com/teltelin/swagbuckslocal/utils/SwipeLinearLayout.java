package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.teltelin.swagbuckslocal.ui.home.interfaces.SwipeCallBack;

/**
 * Turns one touch gesture into a swipe or a click by comparing where it went down with where it
 * came up. Only left-to-right, top-to-bottom and click reach the callback.
 */
public class SwipeLinearLayout implements View.OnTouchListener {

    static final String logTag = "ActivitySwipeDetector";
    /**
     * Thresholds are in pixels, as MotionEvent.getX/getY report them. Horizontal needs twice the
     * distance of vertical.
     */
    static final int MIN_DISTANCE = 100;
    static final int MIN_DISTANCE_X = 200;
    private Activity activity;
    private float downX, downY, upX, upY;
    private SwipeCallBack mcallback;

    public SwipeLinearLayout(Activity activity, SwipeCallBack callback) {
        this.activity = activity;
        this.mcallback = callback;
    }

    /**
     * @return void
     * @descriptiom This method called the left to right swipe callback.
     */
    public void onLeftToRightSwipe() {
        mcallback.SwipeLefttoRight();
    }

    /**
     * @return void
     * @descriptiom Right to left swipes are ignored.
     */
    public void onRightToLeftSwipe() {
    }

    /**
     * @return void
     * @descriptiom This method called the top to bottom swipe callback.
     */
    public void onTopToBottomSwipe() {
        mcallback.SwipeToptoBottom();
    }

    /**
     * @return void
     * @descriptiom Bottom to top swipes are ignored.
     */
    public void onBottomToTopSwipe() {

    }

    /**
     * @return boolean
     * @param event
     * @descriptiom This method holds the touch callback and event handled.
     */
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and UP are handled. MOVE and every other action fall to default and return
        // false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Consuming DOWN keeps the rest of the gesture, including UP, coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // Deltas are down minus up, so negative means the finger moved right or down.
                // Example: down x=50, up x=400 gives deltaX=-350, more than 200, so left-to-right.
                float deltaX = downX - upX;
                float deltaY = downY - upY;


                Log.e(logTag, downX - upX + " Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + "");

                // swipe horizontal
                if (Math.abs(deltaX) > MIN_DISTANCE_X) {
                    if (deltaX < 0) {
                        this.onLeftToRightSwipe();
                        Log.e(logTag, downX + " Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                        return true;
                    }
                    if (deltaX > 0) {

                        Log.e(logTag, "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                        this.onRightToLeftSwipe();
                        return true;
                    }
                } else {
                    Log.e(logTag, "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                }
                // swipe vertical?
                if (Math.abs(deltaY) > MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        this.onTopToBottomSwipe();
                        return true;
                    }
                    if (deltaY > 0) {
                        this.onBottomToTopSwipe();
                        return true;
                    }
                } else {
                    // A click fires only when horizontal travel is at most 200 and vertical travel
                    // at most 100.
                    mcallback.onClickCallBack();
                    Log.e(logTag, "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + MIN_DISTANCE);
                }
                return false; // no swipe horizontally and no swipe vertically
            default:
                return false;
        }
    }
}
