/*
 * Builds request strings for card operations, hands them to CardListRepository, which returns
 * LiveData of Resource results, and also validates and styles the card, name and zip views of
 * ActivityCardLinkBinding. Most request methods pass a StringBuffer to mySettings.getLoginToken,
 * append &key=value pairs, and end with an MD5 signature from one of the sig overloads, each of
 * which mixes Configuration.SECRET_KEY with request values. mySettings is set by field injection
 * after the constructor runs, so any method that uses it needs CardListModel_Factory.get or
 * CardListModel_MembersInjector to have finished first. The validate methods write error text into
 * the binding's error views and return whether the input passed; validateZipCode and getNameStatus
 * give the same kind of verdict without touching any view.
 */
package com.teltelin.swagbuckslocal.viewModel.cardList;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.config.Configuration;
import com.teltelin.swagbuckslocal.databinding.ActivityCardLinkBinding;
import com.teltelin.swagbuckslocal.pojo.AddCardMoglPojo;
import com.teltelin.swagbuckslocal.pojo.CardDeletePojo;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.CardTokenModel;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.repository.cardList.CardListRepository;
import com.teltelin.swagbuckslocal.utils.MySettings;
import com.teltelin.swagbuckslocal.vo.Resource;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class CardListModel extends ViewModel {

    private CardListRepository cardListRepository;

    /**
     * Set by CardListModel_MembersInjector after construction. Every request builder except
     * getSignupEmpUserData calls its getLoginToken and md5, so this stays null until injection has
     * run.
     */
    @Inject
    MySettings mySettings;

    @Inject
    MySharedPreference mySharedPreference;

    /**
     * Package-private; CardListModel_Factory calls it with the provided repository and then
     * injects the two fields.
     */
    CardListModel(CardListRepository cardListRepository) {
        this.cardListRepository = cardListRepository;
    }

    /**
     * This function is use for get card List data
     *
     * @return Live data of card List
     */
    public LiveData<Resource<CardListPojo>> getCardListData() {
        // The buffer is passed to getLoginToken to fill, and its content is sent as it is, with no
        // extra parameters and no signature.
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        return cardListRepository.getCardList(strBuffer.toString());
    }

    /**
     * This function is use for delete card
     *
     * @param id : id of card which is to be deleted
     * @param memberId : member id of the signed-in user
     * @return Live data
     */
    public LiveData<Resource<CardDeletePojo>> DeletecardData(int id,String memberId) {
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        // The signature covers the member id and the card id. For example, memberId "m1" and id 7
        // hash SECRET_KEY followed by ":m1:7". The member id is not itself sent as a parameter.
        strBuffer.append("&cardid=")
                .append(id).append("&sig=").append(sig(id,memberId));
        return cardListRepository.getDeleteCard(strBuffer.toString());
    }

    /**
     * This function used for generate md5(signature)
     * @param cardId
     * @param memberId : member id of the signed-in user
     * @return : md5
     */
    private String sig( int cardId,String memberId){
        return mySettings.md5(Configuration.SECRET_KEY+":"+memberId+":"+cardId);
    }

    private String sig( int cardId,String memberId,String name){

        // Same colon-joined layout with name added last. For example, cardId 7, memberId "m1" and
        // name "Home" hash SECRET_KEY followed by ":m1:7:Home".
        return mySettings.md5(Configuration.SECRET_KEY+":"+memberId+":"+cardId+":"+name);
    }

    private String sig(String id){
        // No separator is placed between the key and the value, so sig(String.valueOf(n)) and
        // sig(n) hash the same string.
        return mySettings.md5(Configuration.SECRET_KEY+id);
    }

    private String sig(int id){
        // The int becomes its decimal text through string concatenation. For example, 42 hashes
        // SECRET_KEY followed by "42".
        return mySettings.md5(Configuration.SECRET_KEY+id);
    }

    /**
     * This function is used for editing card details
     * @param cardId : id of the card
     * @param memberId : member id of the signed-in user
     * @param nickname  : nickname to be edited.
     * @param name : value included in the signature
     */
    public LiveData<Resource<CardDeletePojo>> EditcardData(int cardId,String memberId,String nickname,String name) {
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        // The name parameter carries nickname, while the signature is computed over the separate
        // name argument, which is not sent itself.
        strBuffer.append("&cardid=")
                .append(cardId).append("&name=").append(nickname).append("&sig=").append(sig(cardId,memberId,name));
        return cardListRepository.getEditCardData(strBuffer.toString());
    }

    /**
     * This function is used to get mogl Token
     * @param memberId
     */
    public LiveData<Resource<CardTokenModel>> getMoglTokenData(String memberId) {
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        // Signed over the member id alone, which is appended straight after SECRET_KEY with no
        // separator.
        strBuffer.append("&sig=").append(sig(memberId));
        return cardListRepository.getMoglTokenData(strBuffer.toString());
    }

    /**
     * This function is used for adding card details of empyror
     * @param cardId
     * @param lastFour
     * @param cardType
     * @param creditCardExpirationMonth
     * @param creditCardExpirationYear
     */
    public LiveData<Resource<CardDeletePojo>> getAddempCreditCardData(int cardId, int lastFour, String cardType, String creditCardExpirationMonth,String creditCardExpirationYear) {
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        // The signature covers only the card id; last4, type and the expiry fields are not part of
        // it.
        strBuffer.append("&cardid=")
                .append(cardId).append("&last4=").append(lastFour).append("&type=").append(cardType).append("&expmonth=").append(creditCardExpirationMonth).append("&expyear=").append(creditCardExpirationYear).append("&sig=").append(sig(String.valueOf(cardId)));
        return cardListRepository.getAddempData(strBuffer.toString());
    }

    /**
     * This function is used To create Emp Giftcard User
     * @param empyrId
     */
    public LiveData<Resource<CardDeletePojo>> getCreateEmpUserData(int empyrId) {
        StringBuffer strBuffer = new StringBuffer();
        mySettings.getLoginToken(strBuffer);
        strBuffer.append("&empyrid=")
                .append(empyrId).append("&sig=").append(sig(empyrId));
        return cardListRepository.getCreatempUserData(strBuffer.toString());
    }

    /**
     * This function is used for signing up a user with the given card
     * @param moglToken
     * @param memberId
     * @param firstName
     * @param lastName
     * @param gcardnumber
     * @param gcardzip
     */
    public LiveData<Resource<AddCardMoglPojo>> getSignupEmpUserData(String moglToken,String memberId,String firstName,String lastName,String gcardnumber,String gcardzip){
        StringBuffer strBuffer = new StringBuffer();
        // Unlike the other requests, this one uses neither the login token nor a sig; it begins
        // with access_token taken from moglToken. Only the first and last names pass through
        // Uri.encode. Both user.email and user.password are the member id followed by the same
        // fixed domain suffix, so memberId 42 gives 42@ plus that domain.
        strBuffer.append("access_token=")
                .append(moglToken).append("&user.firstName=").append(Uri.encode(firstName)).append("&user.lastName=").append(Uri.encode(lastName)).append("&user.address.postalCode=").append(gcardzip).append("&user.password=").append(memberId+"@"+"swagbucks.com").append("&user.email=").append(memberId+"@"+"swagbucks.com").append("&billingDetail.cardNumber=").append(gcardnumber);
        return cardListRepository.getSingupCardData(strBuffer.toString());
    }

    /**
     * This is error handler when user Add credit card details
     * @param activityCardLinkBinding
     * @param addCardMoglPojo
     */
    public void ErrorHandle(ActivityCardLinkBinding activityCardLinkBinding, AddCardMoglPojo addCardMoglPojo){
        // Requires getMeta() and getErrorDetails() to be non-null. Each non-empty field error
        // writes a message and requests focus in turn. When several errors come back, the last
        // requestFocus wins, and a later message on the same view replaces an earlier one.
        AddCardMoglPojo.MetaBean.ErrorDetailsBean errorDetailsBean=addCardMoglPojo.getMeta().getErrorDetails();

        if(errorDetailsBean.getUserAddressPostalCode()!=null&&!errorDetailsBean.getUserAddressPostalCode().isEmpty()){
          activityCardLinkBinding.zipError.setText(errorDetailsBean.getUserAddressPostalCode());
          activityCardLinkBinding.cczip.requestFocus();
        }
        if(errorDetailsBean.getUserFirstName()!=null&&!errorDetailsBean.getUserFirstName().isEmpty()){
            activityCardLinkBinding.fnameError.setText(EditResponseText(errorDetailsBean.getUserFirstName()));
            activityCardLinkBinding.ccfname.requestFocus();
        }
        // The layout has one full-name field, so a last-name error overwrites any first-name error
        // already in fnameError. Both name messages go through EditResponseText, which needs them
        // to be at least 35 characters long; the zip message is shown untouched.
        if(errorDetailsBean.getUserLastName()!=null&&!errorDetailsBean.getUserLastName().isEmpty()){
            activityCardLinkBinding.fnameError.setText(EditResponseText(errorDetailsBean.getUserLastName()));
            activityCardLinkBinding.ccfname.requestFocus();
        }
        if(errorDetailsBean.getBillingDetailCardNumber()!=null&&!errorDetailsBean.getBillingDetailCardNumber().isEmpty()){
            // A card-type error takes priority over the card-number error. Otherwise the number
            // message is shown with a fixed phrase removed by replaceAll.
            if(errorDetailsBean.getBillingDetailCardType()!=null&&!errorDetailsBean.getBillingDetailCardType().isEmpty()){
               activityCardLinkBinding.cardError.setText(errorDetailsBean.getBillingDetailCardType());
            }else{
               activityCardLinkBinding.cardError.setText(errorDetailsBean.getBillingDetailCardNumber().replaceAll("through Mogl.com",""));
            }

            activityCardLinkBinding.ccEdittext.requestFocus();
        }

    }

    /**
     * This function is used to disable the edittext Ctrl+C and Ctrl+V and long press option
     * @param editText : edittext
     */
    public void CustomEdittext(EditText editText){



        // Returning true consumes the long press, so the view's own long-press handling does not
        // run.
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });


        // Returning false from onCreateActionMode cancels the selection action mode, so the copy
        // and paste menu is never shown.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    /**
     * This function is used to change the Response Text by cutting off its last 35 characters
     * @param original
     */
     String EditResponseText(String original){
        StringBuffer strBuffer = new StringBuffer(original);
        int Edit=35;
         // Drops the last 35 characters; for example, a 50-character message keeps its first 15.
         // Input shorter than 35 characters makes the start index negative, and
         // StringBuffer.delete then throws StringIndexOutOfBoundsException.
         strBuffer.delete(original.length()-Edit,original.length());
         return strBuffer.toString();
    }

    /**
     * This function is used for card validation
     * @param activityCardLinkBinding
     */
    public boolean CardVaildation(ActivityCardLinkBinding activityCardLinkBinding){
        // The prefix checks use this trimmed copy, but every length check below reads the
        // untrimmed field text, so surrounding spaces count towards the required length.
        String cardNumber=activityCardLinkBinding.ccEdittext.getText().toString().trim();
        if (cardNumber.isEmpty()){
            activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.edt_bg_red);
            activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.defaultccicon), null);
            activityCardLinkBinding.ccEdittext.setCompoundDrawablePadding(10);
            activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);

            activityCardLinkBinding.cardError.setText("Please enter card Number");
            return false;
        }else if (!cardNumber.startsWith("4") && !cardNumber.isEmpty() && !cardNumber.startsWith("34") && !cardNumber.startsWith("37") && !cardNumber.startsWith("51") && !cardNumber.startsWith("52") && !cardNumber.startsWith("53") && !cardNumber.startsWith("54") && !cardNumber.startsWith("55")) {
            activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.edt_bg_red);
            activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.defaultccicon), null);
            activityCardLinkBinding.cardError.setText("We only support Amex, Mastercard and Visa.");
            activityCardLinkBinding.ccEdittext.setCompoundDrawablePadding(10);
            activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);


            return false;
        }else {

            // A 51 to 55 prefix with exactly 19 characters of field text returns at once. Every
            // other case falls through to the flag-based checks below.
            if ((cardNumber.startsWith("51") || cardNumber.startsWith("52") || cardNumber.startsWith("53") || cardNumber.startsWith("54") || cardNumber.startsWith("55")) && activityCardLinkBinding.ccEdittext.getText().length()==19) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.card_link_edt_bg);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.mastercard), null);
                activityCardLinkBinding.cardError.setText("");
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);
                return true;
            }

            // Set by the matching success block and cleared by the matching length-failure block.
            // The prefix groups exclude each other, and the length test separates success from
            // failure, so at most one block fires. For example, a 4-prefixed entry of 19
            // characters returns true, while one of 16 characters gets the 16-digit message and
            // returns false.
            boolean ccEnter=false;




            if (cardNumber.startsWith("4") && !cardNumber.isEmpty() && activityCardLinkBinding.ccEdittext.getText().length()==19) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.card_link_edt_bg);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.visa), null);

                activityCardLinkBinding.cardError.setText("");
                activityCardLinkBinding.ccEdittext.setCompoundDrawablePadding(10);
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);
              ccEnter=true;

            }


            if ((cardNumber.startsWith("34") || cardNumber.startsWith("37")) && !cardNumber.isEmpty() && activityCardLinkBinding.ccEdittext.getText().length()==17) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.card_link_edt_bg);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.amex), null);
                activityCardLinkBinding.cardError.setText("");
                activityCardLinkBinding.ccEdittext.setCompoundDrawablePadding(10);
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);
               ccEnter=true;
            }


            if (cardNumber.startsWith("4")  && activityCardLinkBinding.ccEdittext.getText().length()!=19) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.edt_bg_red);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.visa), null);

                activityCardLinkBinding.cardError.setText("Must be 16-digit credit card number.");
                activityCardLinkBinding.ccEdittext.setCompoundDrawablePadding(10);
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);

                ccEnter=false;

            }
            if ((cardNumber.startsWith("51") || cardNumber.startsWith("52") || cardNumber.startsWith("53") || cardNumber.startsWith("54") || cardNumber.startsWith("55")) && activityCardLinkBinding.ccEdittext.getText().length()!=19) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.edt_bg_red);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.mastercard), null);
                activityCardLinkBinding.cardError.setText("Must be 16-digit credit card number.");
                ccEnter=false;
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);

            }


            // A 34 or 37 prefix needs exactly 17 characters of field text; 15 characters, for
            // example, fail here with the 15-digit message.
            if ((cardNumber.startsWith("34") || cardNumber.startsWith("37")) &&  activityCardLinkBinding.ccEdittext.getText().length()!=17) {
                activityCardLinkBinding.ccEdittext.setBackgroundResource(R.drawable.edt_bg_red);
                activityCardLinkBinding.ccEdittext.setCompoundDrawablesWithIntrinsicBounds(null, null,  activityCardLinkBinding.ccEdittext.getContext().getResources().getDrawable(R.mipmap.amex), null);
                activityCardLinkBinding.cardError.setText("Must be 15-digit credit card number.");
                ccEnter=false;
                activityCardLinkBinding.ccEdittext.setPadding(0,0,0,15);

            }

             // A 51 to 55 prefix can only reach this line with a wrong length, so for that group
             // the result here is always false.
             return ccEnter;
        }
    }

    /**
     * Name validation
     * @param activityCardLinkBinding
     */
    public boolean validateFname(ActivityCardLinkBinding activityCardLinkBinding) {
        // The outer test fails when the first word has 40 or more characters, or when it is
        // shorter than 2 while the rest is non-empty and outside 2 to 39. For example, "J S" fails
        // and gets the combined message at the end. getFirstName returns null only for text made
        // solely of spaces, which also gives an empty last name, so the length==0 check
        // short-circuits before any null is dereferenced.
        if (((getLastName(activityCardLinkBinding.ccfname).length() >= 2 && getLastName(activityCardLinkBinding.ccfname).length() < 40) || getLastName(activityCardLinkBinding.ccfname).length() == 0 || getFirstName(activityCardLinkBinding.ccfname).length() >= 2) && (getFirstName(activityCardLinkBinding.ccfname) == null || getFirstName(activityCardLinkBinding.ccfname).length() < 40)) {

            // Inside, the checks run on the first name, then on the null case, then on the last
            // name, so only the first problem found is reported. For example, "Jo" passes the
            // first-name check and then fails with "Please enter Last name."
            if (getFirstName(activityCardLinkBinding.ccfname) != null && (getFirstName(activityCardLinkBinding.ccfname).length() < 2 || getFirstName(activityCardLinkBinding.ccfname).length() >= 40)) {

                activityCardLinkBinding.ccfname.setBackgroundResource(R.drawable.edt_bg_red);
                activityCardLinkBinding.ccfname.requestFocus();
                if (getFirstName(activityCardLinkBinding.ccfname).length() == 0) {
                    activityCardLinkBinding.fnameError.setText("Please enter First name.");
                } else {
                    activityCardLinkBinding.fnameError.setText("First Name must be between 2-40 characters long.");
                }
                activityCardLinkBinding.ccfname.requestFocus();
                return false;

            } else if (getFirstName(activityCardLinkBinding.ccfname) == null) {

                // Text made only of spaces lands here. The field keeps its normal background, and
                // the caret moves to the start.
                activityCardLinkBinding.ccfname.setBackgroundResource(R.drawable.card_link_edt_bg);
                activityCardLinkBinding.ccfname.requestFocus();
                activityCardLinkBinding.fnameError.setText("Please enter First name.");
                activityCardLinkBinding.ccfname.getText().toString().trim();
                activityCardLinkBinding.ccfname.setSelection(0);
                return false;
            }
            // Success needs a last name of 2 to 39 characters. For example, "Mary Ann Lee" gives
            // first "Mary" and last "Ann Lee" and returns true.
            if (getLastName(activityCardLinkBinding.ccfname).length() >= 2 && getLastName(activityCardLinkBinding.ccfname).length() < 40) {

                activityCardLinkBinding.ccfname.setBackgroundResource(R.drawable.card_link_edt_bg);
                activityCardLinkBinding.ccfname.requestFocus();
                activityCardLinkBinding.fnameError.setText("");
                return true;
            }
            activityCardLinkBinding.ccfname.setBackgroundResource(R.drawable.edt_bg_red);
            activityCardLinkBinding.ccfname.requestFocus();
            if (getLastName(activityCardLinkBinding.ccfname).length() == 0) {
                activityCardLinkBinding.fnameError.setText("Please enter Last name.");
            } else {
                activityCardLinkBinding.fnameError.setText("Last Name must be between 2-40 characters long.");
            }
            activityCardLinkBinding.ccfname.requestFocus();
            return false;

        }

        // Reached only when the outer test fails, so one message covers both parts of the name.
        activityCardLinkBinding.ccfname.setBackgroundResource(R.drawable.edt_bg_red);
        activityCardLinkBinding.ccfname.requestFocus();
        activityCardLinkBinding.fnameError.setText("First and Last name must be 2-40 characters long.");
        activityCardLinkBinding.ccfname.requestFocus();
        return false;
    }


    /**
     * This function is used to seprate first name
     *
     * @param ccFname : edittext holding the full name
     * @return first word of the name, or null on failure
     */
    public String getFirstName(EditText ccFname) {
        try {
            String fulltName=ccFname.getText().toString();
            // Splitting on single spaces gives a leading space an empty first word, so " Jo"
            // yields "". Empty text splits to [""] and so also yields "". Text of only spaces
            // splits to an empty array, so index 0 throws and the catch returns null.
            String[] spaceFname = fulltName.split(" ");

           String fName=spaceFname[0];
            if(fName==null){
                return "";
            }
            return fName;
        }catch (Exception e){
            return null;
        }


    }

    /**
     * This function is used to seprate last name
     *
     * @param cclname : edittext holding the full name
     * @return all words after the first one
     */
    public String getLastName(EditText cclname) {
        String fulltName=cclname.getText().toString();
        String lName="";
        String[] spaceFname = fulltName.split(" ");
        // Rejoins every word after the first with one space and trims the result. Empty tokens
        // from repeated spaces each add a space, so inner runs survive. For example, "A  B  C"
        // gives "B  C".
        for(int i=1;i<spaceFname.length;i++){

            lName=lName+" "+spaceFname[i];

        }

        return  lName.trim();

    }

    /**
     * @param ccfname : edittext
     * @return : true or false
     */
    public boolean getNameStatus(EditText ccfname) {

        // Gives the same verdict as validateFname without touching the views: true only when the
        // first word and the rest each have 2 to 39 characters. For example, "Al Li" is true and
        // "Al" is false.
        if(getFirstName(ccfname)!=null&&(getFirstName(ccfname).length() < 2 || getFirstName(ccfname).length() >= 40)){
            return false;
        }else if(getFirstName(ccfname)==null){
            return false;
        }
        if (getLastName(ccfname).length() >= 2 && getLastName(ccfname).length() < 40) {
            return true;
        }



        return false;

    }

    /**
     * Zip validation
     * @param activityCardLinkBinding
     * @return : true or false
     */
    public boolean validateZip(ActivityCardLinkBinding activityCardLinkBinding) {


        // Matches five digits with an optional hyphen and four more. "12345" and "12345-6789"
        // match, while "1234" and "123456" do not.
        Pattern zipCodePattern = Pattern.compile("^\\d{5}(-\\d{4})?$");
        Boolean zipCheck = zipCodePattern.matcher(activityCardLinkBinding.cczip.getText().toString()).matches();
        // The empty check and the all-zero check run before the pattern result is used, so "00000"
        // gets its own message even though it matches. The all-zero test only applies to text of
        // exactly five characters.
        if (activityCardLinkBinding.cczip.getText().toString().isEmpty()) {
            activityCardLinkBinding.zipError.setText("Please enter zip code.");
             activityCardLinkBinding.cczip.setBackgroundResource(R.drawable.edt_bg_red);
            return false;
        }else if(activityCardLinkBinding.cczip.getText().length()==5&&activityCardLinkBinding.cczip.getText().toString().equalsIgnoreCase("00000")){

            activityCardLinkBinding.zipError.setText("Please enter a valid 5 digit zip code");
            activityCardLinkBinding.cczip.setBackgroundResource(R.drawable.edt_bg_red);
            return false;
        } else if (zipCheck) {

            // Clears any error left on the wrapper as well as the plain error text.
            activityCardLinkBinding.cczipWrapper.setError(null);
            activityCardLinkBinding.zipError.setText("");
            activityCardLinkBinding.cczip.setBackgroundResource(R.drawable.card_link_edt_bg);
        } else  {
            activityCardLinkBinding.zipError.setText("Please enter valid zip code.");
            activityCardLinkBinding.cczip.setBackgroundResource(R.drawable.edt_bg_red);
            return false;
        }
        return zipCheck;
    }

    /**
     * This function is used for only zip validation
     * @param activityCardLinkBinding
     */
    public boolean validateZipCode(ActivityCardLinkBinding activityCardLinkBinding) {


        // Same checks in the same order as validateZip, but it only returns the verdict and
        // changes no view.
        Pattern zipCodePattern = Pattern.compile("^\\d{5}(-\\d{4})?$");
        Boolean zipCheck = zipCodePattern.matcher(activityCardLinkBinding.cczip.getText().toString()).matches();
        if (activityCardLinkBinding.cczip.getText().toString().isEmpty()) {

            return false;
        }else if(activityCardLinkBinding.cczip.getText().length()==5&&activityCardLinkBinding.cczip.getText().toString().equalsIgnoreCase("00000")){


            return false;
        } else if (zipCheck) {

            return zipCheck;
        } else  {

            return false;
        }

    }

    /**
     * This is handler for okButton which sets the typeface and text color of the button
     * @param status : if status is true the okcard set bold otherwise normal
     * @param activityCardLinkBinding : all card link view (gift card)
     */
    public void LinkCardStatus(boolean status,ActivityCardLinkBinding activityCardLinkBinding) {
        // True loads a bold font from assets on each call and sets white text; false restores the
        // default typeface and the offwhite color resource.
        if (status) {

            Typeface typeface = Typeface.createFromAsset(activityCardLinkBinding.okCardButton.getContext().getAssets(), "fonts/roboto-bold.ttf");
            activityCardLinkBinding.okCardButton.setTextColor(Color.WHITE);
            activityCardLinkBinding.okCardButton.setTypeface(typeface);
        } else {
            activityCardLinkBinding.okCardButton.setTypeface(Typeface.DEFAULT);
            activityCardLinkBinding.okCardButton.setTextColor(activityCardLinkBinding.okCardButton.getContext().getResources().getColor(R.color.offwhite));
        }

    }
}
