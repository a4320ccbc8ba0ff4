/*
 * Lets a user link a payment card through a chain of requests on CardListModel, each started from
 * the previous request's observer. OnClickLinkButton validates the form and gets a MOGL token
 * first if none is stored. SignupMoglCard then registers the card and copies the returned user and
 * card details into fields. getCardList decides whether createEmpyrUser must run before
 * addEmpyrCreditCard, which picks the next screen. The optional "path" extra, read once in initUI,
 * controls the skip button, back navigation and the final destination.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityCardLinkBinding;
import com.teltelin.swagbuckslocal.pojo.AddCardMoglPojo;
import com.teltelin.swagbuckslocal.pojo.CardDeletePojo;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CallBackOkevent;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CardLinklistener;
import com.teltelin.swagbuckslocal.utils.CategoriesCache;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;
import com.teltelin.swagbuckslocal.vo.Resource;

import java.util.regex.Pattern;

import javax.inject.Inject;

import static com.teltelin.swagbuckslocal.vo.Status.ERROR;
import static com.teltelin.swagbuckslocal.vo.Status.SUCCESS;

public class CardLinkActivity extends BaseActivity implements CardLinklistener {
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    CardListModel cardListModel;
    ActivityCardLinkBinding cardLinkBinding=null;
    /**
     * All three are set only when SignupMoglCard succeeds with meta code 200. getCardList,
     * createEmpyrUser and addEmpyrCreditCard read them afterwards, so they must not run before
     * that.
     */
    int empyId,lastno,cardId;
/**
 * The expiry values are the response's month and year turned into text with String.valueOf, and
 * mType is the card type reported by the server.
 */
String exp_month,exp_year,mType;
    /**
     * already_linked and card_already are compared case-insensitively with server messages in
     * addEmpyrCreditCard.
     */
    private String  path=null,already_linked="Member And EmpyrID Already Linked",card_already="Card Already Exists";
    CustomDialogs customDialogs;
    @Inject
    MySettings mySettings;
    @Inject
    MySharedPreference mySharedPreference;

    @Override
    public void initUI(ViewDataBinding layout) {
        cardLinkBinding = (ActivityCardLinkBinding) layout;
        cardLinkBinding.setHandler(CardLinkActivity.this);
        cardListModel = ViewModelProviders.of(CardLinkActivity.this, viewModelFactory).get(CardListModel.class);
        // All three watchers share the same view model and binding.
        cardLinkBinding.ccEdittext.addTextChangedListener(new MyTextWatcher(cardLinkBinding.ccEdittext,cardListModel,cardLinkBinding));
        cardLinkBinding.ccfname.addTextChangedListener(new MyTextWatcher(cardLinkBinding.ccfname,cardListModel,cardLinkBinding));
        cardLinkBinding.cczip.addTextChangedListener(new MyTextWatcher(cardLinkBinding.cczip,cardListModel,cardLinkBinding));

        // The extra is read only when the key is present, so an intent without it leaves path
        // null.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("path")){
          path  = getIntent().getExtras().getString("path");
        }
        // The skip button shows only for a non-empty path. A null or empty path hides it.
        if(path!=null && !path.isEmpty()) {
            cardLinkBinding.skipButton.setVisibility(View.VISIBLE);
        }else {
            cardLinkBinding.skipButton.setVisibility(View.GONE);
        }

// Rejects an insertion as a whole: if any inserted character is not a digit or hyphen, it returns
// "" and all of that text is dropped, while null keeps the input unchanged. For example, pasting
// "4111 1111" is dropped entirely because of the space.
InputFilter filter = new InputFilter() {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // Each character is matched on its own against digits and hyphen, and the pattern is
            // compiled again for every character.
            if (!Pattern.compile("[1234567890-]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                return "";
            }
        }
        return null;
    }
};
        cardLinkBinding.ccEdittext.clearFocus();
// The key listener limits keyboard entry to digits, while the filter set below also lets hyphens
// through in inserted text.
cardLinkBinding.ccEdittext.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // The cap of 19 includes hyphens, so 16 digits in four groups plus 3 hyphens fill it
        // exactly. The hyphens are stripped again before the number is sent.
        cardLinkBinding.ccEdittext.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(19)});
        cardListModel.CustomEdittext(cardLinkBinding.ccEdittext);
        cardListModel.CustomEdittext(cardLinkBinding.ccfname);
        cardListModel.CustomEdittext(cardLinkBinding.cczip);

       cardLinkBinding.ccfname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
           @Override
           public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               // On the keyboard's Next action the name is validated. Focus moves to the zip field
               // only when the name is valid, and the event is consumed either way.
               if(actionId == EditorInfo.IME_ACTION_NEXT){
                   if(cardListModel.validateFname(cardLinkBinding) ){
                       cardLinkBinding.cczip.requestFocus();
                   }else {
                       cardLinkBinding.ccfname.requestFocus();
                   }
                   return true;
               }
               // Other editor actions return false, so the default handling still applies to them.
               return false;
           }
       });

    }



    /**
     * Sends the stored token, the member ID and the card fields. The observer is removed on the
     * first SUCCESS-with-data or ERROR result, so later emissions are ignored. Other states reach
     * neither branch and leave the progress dialog showing.
     */
    private void SignupMoglCard(String firstName,String lastName,String cardNumber,String postalcode) {
        customDialogs.ProgressDialogs(this);
        String MemberID=mySettings.getMemberId(this);
        String moglToken = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));
        final LiveData<Resource<AddCardMoglPojo>> liveData;

        liveData = cardListModel.getSignupEmpUserData(moglToken,MemberID,firstName,lastName,cardNumber,postalcode);

      liveData.observe(this, new Observer<Resource<AddCardMoglPojo>>() {
          @Override
          public void onChanged(@Nullable final Resource<AddCardMoglPojo> resource) {
              if (resource.data != null && resource.status== SUCCESS){
                      customDialogs.DismissDialog();
                      liveData.removeObservers(CardLinkActivity.this);
                      AddCardMoglPojo.ResponseBean model=resource.data.getResponse();
                      AddCardMoglPojo addCardMoglPojo = resource.data;
                      // A successful response with any other meta code only dismisses the dialog
                      // and ends the chain.
                      if(addCardMoglPojo.getMeta().getCode()==200) {
                          empyId=model.getUser().getId();
                          cardId=model.getCard().getId();
                          lastno=Integer.parseInt(model.getCard().getLast4());
                          mType = model.getCard().getCardType();
                          exp_month=String.valueOf(model.getCard().getExpirationMonth());
                          exp_year=String.valueOf(model.getCard().getExpirationYear());
                          // This runs after the card fields are assigned because the branches of
                          // getCardList pass them on.
                          getCardList();
                      }

              }else if(resource.status == ERROR){
                  customDialogs.DismissDialog();
                  liveData.removeObservers(CardLinkActivity.this);
                  if(resource.message != null){
                  try{
                      // The error message is parsed as an AddCardMoglPojo JSON body, and any parse
                      // failure is printed and swallowed.
                      AddCardMoglPojo addCardMoglPojo = new Gson().fromJson(resource.message,AddCardMoglPojo.class);
                      if(addCardMoglPojo.getMeta().getCode()==400 && cardListModel!=null && cardLinkBinding !=null) {
                          cardListModel.ErrorHandle(cardLinkBinding, addCardMoglPojo);
                      } else if(addCardMoglPojo.getMeta().getCode() == 403){
                          UpdateMoglToken(firstName,lastName,cardNumber,postalcode);
                      }
                  }catch (Exception e){
                      e.printStackTrace();
                  }
                  }

              }
          }

      });
    }
    /**
     * Fetches a token for the member and stores it under the MOGL_TOKEN preference key, then
     * retries the card signup. On an error only the dialog is dismissed.
     */
    private void UpdateMoglToken(String firstName,String lastName,String cardNumber,String postalcode) {
        customDialogs.ProgressDialogs(this);
        String MemberID=mySettings.getMemberId(this);
        cardListModel.getMoglTokenData(MemberID).observe(this, new Observer<Resource<CardTokenModel>>() {
            @Override
            public void onChanged(@Nullable final Resource<CardTokenModel> resource) {
                if (resource.data != null && resource.status== SUCCESS){
                    customDialogs.DismissDialog();
                    mySharedPreference.setStringKeyandValue(getString(R.string.MOGL_TOKEN),resource.data.getToken());
                    SignupMoglCard(firstName,lastName,cardNumber,postalcode);
                }else if(resource.status == ERROR){
                    customDialogs.DismissDialog();
                }

            }
        });
    }

        /**
         * On status 200 the add-card count in CategoriesCache is set to 1 and the next step is
         * chosen. The "CardCount" local broadcast is then sent as soon as that step's request is
         * started, not when it finishes.
         */
        private void getCardList() {
            customDialogs.ProgressDialogs(this);
            cardListModel.getCardListData().observe(this, new Observer<Resource<CardListPojo>>() {
                @Override
                public void onChanged(@Nullable final Resource<CardListPojo> resource) {
                    if (resource.data != null && resource.status== SUCCESS){
                       CardListPojo cardListPojo = resource.data;
                        customDialogs.DismissDialog();
                        if(cardListPojo.getStatus() == 200){
                            CategoriesCache.getInstance().setAddCardCount(1);
                            // A null or empty card list means the user must be created first with
                            // empyId. Otherwise the card is added directly with a null mess.
                            if(cardListPojo.getCards() == null || cardListPojo.getCards().size() == 0) {
                                createEmpyrUser(empyId);
                            }else {
                                addEmpyrCreditCard(cardId,lastno,mType,exp_month,exp_year,null);
                            }
                            Intent intent = new Intent("CardCount");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }else if(cardListPojo.getStatus() == 400){
                            // Status 400 shows the server's message in a dialog, and the chain
                            // stops there.
                            customDialogs.ShowOkDialog(CardLinkActivity.this,cardListPojo.getMessage());
                        }

                    }else if(resource.status == ERROR){
                        customDialogs.DismissDialog();
                    }

                }
            });
        }

    /**
     * Creates the user from the emp_id returned at signup. On status 200 it continues to
     * addEmpyrCreditCard, on 400 it shows the server message, and on ERROR it only dismisses the
     * dialog.
     */
    private void createEmpyrUser(int emp_id) {
        customDialogs.ProgressDialogs(this);
        final LiveData<Resource<CardDeletePojo>> liveData;

        liveData = cardListModel.getCreateEmpUserData(emp_id);

        liveData.observe(this, new Observer<Resource<CardDeletePojo>>() {
            @Override
            public void onChanged(@Nullable final Resource<CardDeletePojo> resource) {
                if (resource.data != null && resource.status == SUCCESS) {
                    customDialogs.DismissDialog();
                    liveData.removeObservers(CardLinkActivity.this);
                    CardDeletePojo createUserResult = resource.data;
                    if (createUserResult.getStatus() == 200) {
                      // The server message travels on as mess, and addEmpyrCreditCard compares it
                      // with already_linked to choose where to go next.
                      addEmpyrCreditCard(cardId,lastno,mType,exp_month,exp_year,createUserResult.getMessage());
                    } else if (createUserResult.getStatus() == 400) {
                        customDialogs.ShowOkDialog(CardLinkActivity.this,createUserResult.getMessage());
                    }
                } else if (resource.status == ERROR) {
                    customDialogs.DismissDialog();
                }

            }
        });
    }

    /**
     * The parameters share their names with the fields they are called with, so inside this method
     * the names refer to the parameters.
     */
    private void addEmpyrCreditCard(int cardId, int lastno, String mType, String exp_month, String exp_year,String mess) {
        customDialogs.ProgressDialogs(this);
        final LiveData<Resource<CardDeletePojo>> liveData;

        liveData = cardListModel.getAddempCreditCardData(cardId,lastno,mType,exp_month,exp_year);

        liveData.observe(this, new Observer<Resource<CardDeletePojo>>() {
            @Override
            public void onChanged(@Nullable Resource<CardDeletePojo> resource) {
                // Only the first SUCCESS-with-data result is handled, because the observer is
                // removed right away.
                if (resource.status==SUCCESS && resource.data != null) {
                    customDialogs.DismissDialog();
                    liveData.removeObservers(CardLinkActivity.this);
                        CardDeletePojo addCardResult = resource.data;
                        if(addCardResult.getStatus() == 200) {
                            // The branch order matters. If mess equals already_linked, finish quietly.
                            // If the message is card_already, show a dialog, then finish. Any
                            // other non-null mess opens the congratulation screen. A null mess
                            // with a null path just finishes. Everything else opens HomeActivity
                            // with path as "bundle".
                            if (mess != null && mess.equalsIgnoreCase(already_linked)) {
                                finish();
                            } else if(addCardResult.getMessage().equalsIgnoreCase(card_already)){
                              customDialogs.ShowOkDialog(CardLinkActivity.this,card_already, new CallBackOkevent(){
                                  @Override
                                  public void OkEvent() {
                                      finish();
                                  }
                              });
                            }else if (mess != null && !mess.equalsIgnoreCase(already_linked)) {
                                Intent i = new Intent(CardLinkActivity.this, CongratulationActivity.class);
                                // The last-4 digits travel as an int extra, alongside path, to
                                // CongratulationActivity.
                                i.putExtra("card_4_no", lastno);
                                i.putExtra("path", path);
                                startActivity(i);
                                finish();
                            } else if (mess == null && path == null) {
                                finish();
                            } else{
                                // An example is a null mess with path "sign", which opens
                                // HomeActivity with "sign" under the "bundle" key.
                                Intent in = new Intent(CardLinkActivity.this, HomeActivity.class);
                                in.putExtra("bundle", path);
                                startActivity(in);
                                finish();
                            }
                        }else if(addCardResult.getStatus() == 400) {
                            customDialogs.ShowOkDialog(CardLinkActivity.this,addCardResult.getMessage());
                        }
                } else if (resource.status == ERROR) {
                    customDialogs.DismissDialog();
                }

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_link;
    }

    @Override
    public void OnClickSkip(View view) {
        // Skip always sends "card" as the path to HoldUPActivity, whatever path this screen
        // received.
        Intent i=new Intent(this, HoldUPActivity.class);
        i.putExtra("path","card");
        startActivity(i);
        finish();
    }

    @Override
    public void OnClickCancel(View view) {
        // Cancel reuses the back-press routing, which depends on path.
        onBackPressed();
    }

    @Override
    public void OnClickLinkButton(View view) {
        // Without a network connection no validation runs and only a dialog is shown.
        if (mySettings.isNetworkAvailable(getApplicationContext())) {
            // All three validators are called before the combined check, so each runs even when an
            // earlier one fails.
            boolean isCardValid = cardListModel.CardVaildation(cardLinkBinding);
            boolean isFnameValid = cardListModel.validateFname(cardLinkBinding);
            boolean isZipValid = cardListModel.validateZip(cardLinkBinding);

            if (isCardValid && isFnameValid && isZipValid ){
                // Hyphens are removed so that only the digits are sent. The first and last names
                // are both split by the view model from the single name field.
                String Cno=cardLinkBinding.ccEdittext.getText().toString().replaceAll("-","");
                String fName=cardListModel.getFirstName(cardLinkBinding.ccfname).trim();
                String lName=cardListModel.getLastName(cardLinkBinding.ccfname).trim();
                String zip=cardLinkBinding.cczip.getText().toString().trim();
                String moglToken = mySharedPreference.getStringValue(getString(R.string.MOGL_TOKEN));

                // An empty stored token sends the user through UpdateMoglToken, which calls
                // SignupMoglCard once the token is saved.
                if(moglToken.isEmpty()){
                    UpdateMoglToken(fName,lName,Cno,zip);
                }else {
                    SignupMoglCard(fName,lName,Cno,zip);
                }


            }
        }else {
            customDialogs.ShowOkDialog(CardLinkActivity.this,"Network Unavailable - Unable to Load");
        }

    }

    @Override
    public void onBackPressed() {
        // The back press never calls super. A null path just finishes, "sign" in any case goes to
        // CardPleaActivity carrying path, and any other value opens HomeActivity with no extras.
        if (path == null){
            finish();
        }else if(path.equalsIgnoreCase("sign")) {
            Intent i=new Intent(this, CardPleaActivity.class);
            i.putExtra("path",path);
            startActivity(i);
            finish();
        }else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}
