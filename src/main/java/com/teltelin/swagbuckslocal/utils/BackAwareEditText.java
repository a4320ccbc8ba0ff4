/*
 * Text field that tells a registered listener about the Back key before the input method handles
 * it, for example while the soft keyboard is open.
 */
package com.teltelin.swagbuckslocal.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class BackAwareEditText extends AppCompatEditText {
    private BackPressedListener mOnImeBack;

    public BackAwareEditText(Context context) {
        super(context);
    }

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAwareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls the listener only on key release, so one press calls it once. The event then goes to
     * dispatchKeyEvent, and that result is returned whether or not a listener is set.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mOnImeBack != null) {
            mOnImeBack.onImeBack(this);
        }
        return super.dispatchKeyEvent(event);
    }

    public void setBackPressedListener(BackPressedListener onImeBack) {
        mOnImeBack = onImeBack;
    }

    public interface BackPressedListener {
        void onImeBack(BackAwareEditText editText);
    }
}
