/*
 * Three callbacks: a click and two swipe directions, top-to-bottom and left-to-right.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

public interface SwipeCallBack {
    void onClickCallBack();

    void SwipeToptoBottom();

    void SwipeLefttoRight();
}
