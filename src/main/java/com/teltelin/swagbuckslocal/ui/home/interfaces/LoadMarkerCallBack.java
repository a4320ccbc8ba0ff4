/*
 * Reports a finished marker Bitmap together with the position it was loaded for.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.graphics.Bitmap;

public interface LoadMarkerCallBack {
    void loadMarkerDone(Bitmap bitmap,int pos);
}
