/*
 * Row callbacks for a card name: a tap on the text, then done with the edited name.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

public interface EditCardNameCallBack {
    void OnClickText(int pos);
    void OnClickDone(int pos,String cardName);
}
