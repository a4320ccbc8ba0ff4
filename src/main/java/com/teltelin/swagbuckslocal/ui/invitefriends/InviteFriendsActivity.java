/*
 * Shows a three-page swipeable invite carousel with a radio-button page indicator and lets the
 * user share a referral registration link by SMS or by email. initUI attaches the binding to this
 * activity as its click handler and page listener, installs the pager adapter and reads the member
 * id. Taps on the bound controls arrive at OnClickEmail and OnClickSMS. Both build the same link
 * from member_Id, wrapped by Configuration.url, and pass it to another app through an Intent. Each
 * share message uses whatever member_Id initUI stored.
 */
package com.teltelin.swagbuckslocal.ui.invitefriends;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;

import com.eftimoff.viewpagertransformers.CubeOutTransformer;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.ActivityInviteFriendsBinding;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.invitefriends.adapter.ImagesAdapter;
import com.teltelin.swagbuckslocal.ui.invitefriends.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.utils.MySettings;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

public class InviteFriendsActivity extends BaseActivity implements ViewPager.OnPageChangeListener, ClickHandler {


    /**
     * Set once in initUI. onPageSelected and every other view access depend on it.
     */
    ActivityInviteFriendsBinding friendsBinding;

    /**
     * Referral id read in initUI and concatenated into the link in both share paths.
     */
    String member_Id;

    @Inject
    MySettings mySettings;

    @Inject
    MySharedPreference mySharedPreference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are already set when the base
        // class's creation logic runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initUI(ViewDataBinding viewDataBinding) {
        setToolbarBackButton(getString(R.string.invite_friends));
        friendsBinding = (ActivityInviteFriendsBinding) viewDataBinding;
        friendsBinding.setHandler(this);
        // Clears any child views already in the pager before the adapter is attached.
        friendsBinding.pager.removeAllViews();
        friendsBinding.pager.addOnPageChangeListener(this);
        // The true argument draws pages in reverse order, which the cube rotation between
        // neighbouring pages needs.
        friendsBinding.pager.setPageTransformer(true, new CubeOutTransformer());
        // ImagesAdapter creates the three carousel fragments through the support fragment manager.
        friendsBinding.pager.setAdapter(new ImagesAdapter(getSupportFragmentManager()));
        member_Id = mySettings.getMemberId(getApplicationContext());
    }

    /**
     * Radio buttons are matched to pages by child index, so selecting page 1 checks the second
     * button. radioBtn must have at least as many children as the adapter has pages, or getChildAt
     * returns null and the call throws.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) friendsBinding.radioBtn.getChildAt(position)).setChecked(true);
    }

    /**
     * Kept empty because ViewPager.OnPageChangeListener requires it. Only onPageSelected reacts to
     * paging.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void OnClickEmail(View view) {
        openGmail();
    }


    @Override
    public void OnClickSMS(View view) {
        SendSms();
    }


    private void SendSms() {
        // One branch sends ACTION_SEND aimed at the default SMS app. The other uses the older
        // messaging MIME type with a chooser.
        if (Build.VERSION.SDK_INT >= 7.0) {
            try {
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // Text is sms_txt, a space, the link, a space, then sms_end_txt.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sms_txt) + " " + Configuration.url("http://www.rewards.example/?cmd=sb-register&rb=" + member_Id + "&cmp=197&cxid=2007") + " " + getString(R.string.sms_end_txt));

                if (defaultSmsPackageName != null)//Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
                {
                    // Setting the package sends the intent straight to that app without a chooser.
                    sendIntent.setPackage(defaultSmsPackageName);
                }
                startActivity(sendIntent);

            } catch (ActivityNotFoundException e) {
                // A missing handler is only logged and the user sees nothing.
                e.printStackTrace();
            }

        } else {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                // Older messaging apps read the prefilled text from the "sms_body" extra rather
                // than EXTRA_TEXT.
                sendIntent.putExtra("sms_body", getString(R.string.sms_txt) + " " + Configuration.url("http://www.rewards.example/?cmd=sb-register&rb=" + member_Id + "&cmp=197&cxid=2007") + " " + getString(R.string.sms_end_txt));
                startActivity(Intent.createChooser(sendIntent, "SMS:"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }


    private void openGmail() {
        // Same link as the SMS path, built from the same member_Id.
        String url = Configuration.url("http://www.rewards.example/?cmd=sb-register&rb=" + member_Id + "&cmp=197&cxid=2007");
        // ACTION_SENDTO with a mailto: URI limits matches to email apps. The recipient is empty so
        // the user enters it.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_txt));
        // Html.fromHtml turns the markup into styled Spanned text, so each <br><br> becomes a
        // blank line and the anchor becomes a link in apps that keep the styling.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<html>" + "<body>" + getString(R.string.hello_txt) + "<br><br>" + getString(R.string.email_part_1_txt) + "<br><br>" + getString(R.string.email_part_2_txt) + "<br><br>" + "<a href=" + url + ">" + url + "</a>" + "<br><br>" + getString(R.string.thank_you_txt) + "</a></body>" + "</html>"));

        try {
            // An ActivityNotFoundException is caught and ignored silently.
            startActivity(Intent.createChooser(emailIntent, "Send Email"));
        } catch (ActivityNotFoundException e) {

        }
    }


}
