/*
 * Shows a terms screen in the card-linking flow and decides where the flow goes next. initUI binds
 * the views, routes both buttons to onClick and reads an optional "path" extra, which is passed on
 * to whichever screen this one opens. Accepting (only with the box ticked) and skipping both store
 * "true" under a key built from the CARD_AUTH string and the member id. They then open
 * CardLinkActivity or HoldUPActivity and finish. Back goes to HomeActivity when a path arrived,
 * and otherwise behaves as usual.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityCardPleaBinding;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.utils.MySettings;

public class CardPleaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null until initUI casts the binding; the click and checkbox callbacks use it, so they
     * rely on initUI having run.
     */
    ActivityCardPleaBinding cardPleaBinding = null;
    MySettings mySettings;
    MySharedPreference mySharedPreference;

    /**
     * Null when the launching intent had no "path" extra; that null is what makes onBackPressed
     * fall back to the default behaviour.
     */
    private String path = null;


    @Override
    public int getLayout() {
        return R.layout.activity_card_plea;
    }

    @Override
    public void initUI(ViewDataBinding binding) {
        cardPleaBinding = (ActivityCardPleaBinding) binding;
        cardPleaBinding.skipButton.setOnClickListener(this);
        cardPleaBinding.okCardButton.setOnClickListener(this);

        cardPleaBinding.cardPleaHeader.setText(Html.fromHtml("<b>Terms and Conditions</b>"));

        // Only the OK button's text colour and focusability follow the box. The click still
        // reaches OkButtonClick, which checks isChecked again and does nothing when the box is
        // unticked.
        cardPleaBinding.checkTermsConditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    cardPleaBinding.okCardButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    cardPleaBinding.okCardButton.setFocusable(true);
                }
                else
                {
                    cardPleaBinding.okCardButton.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.offwhite));
                    cardPleaBinding.okCardButton.setFocusable(false);
                }
            }
        });

        // getExtras() is null when the intent carried no extras at all, so it is checked before
        // containsKey.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("path")) {
                path = getIntent().getExtras().getString("path");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_card_button:
                OkButtonClick();
                break;
            case R.id.skip_button:
                Skipbutton();
                break;
        }
    }

    private void Skipbutton() {
        String customer = mySettings.getMemberId(getApplicationContext());
        StringBuilder mStringBuilder = new StringBuilder();
        // The key is the CARD_AUTH resource string with the member id appended directly, so each
        // member gets a separate flag.
        mStringBuilder.append(getString(R.string.CARD_AUTH)).append(customer);
        mySharedPreference.setStringKeyandValue(mStringBuilder.toString(), "true");
        Intent holdIntent = new Intent(this, HoldUPActivity.class);
        // path is passed on even when null, and HoldUPActivity then routes its next tap to
        // CardPleaActivity.
        holdIntent.putExtra("path", path);
        startActivity(holdIntent);
        finish();
    }

    private void OkButtonClick() {
        // With the box unticked, no key is written and no screen is opened.
        if (cardPleaBinding.checkTermsConditions.isChecked()) {
            String customer = mySettings.getMemberId(getApplicationContext());
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(getString(R.string.CARD_AUTH)).append(customer);
            mySharedPreference.setStringKeyandValue(mStringBuilder.toString(), "true");
            Intent cardLink = new Intent(this, CardLinkActivity.class);
            cardLink.putExtra("path", path);
            startActivity(cardLink);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        if (path != null) {
            Intent card_intent = new Intent(CardPleaActivity.this, HomeActivity.class);
            card_intent.putExtra("path", path);
            startActivity(card_intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
