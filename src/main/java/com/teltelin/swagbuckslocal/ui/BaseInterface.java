/*
 * The contract BaseActivity.onCreate calls: getLayout picks the layout and initUI receives its
 * binding.
 */
package com.teltelin.swagbuckslocal.ui;

import android.databinding.ViewDataBinding;

public interface BaseInterface {
    void initUI(ViewDataBinding binding);
    int getLayout();
    interface OKClickEventInterface{
        void OnClickOKButton();
    }

}
