/*
 * Yes and no answers to a delete prompt; only yes carries the list position.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

public interface CardDeleteCallBack {
    void OnClickYes(int pos);
    void OnClickNo();
}
