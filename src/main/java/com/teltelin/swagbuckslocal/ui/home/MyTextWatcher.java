/*
 * Watches one field of the card-link form and, based on the watched view's id, keeps the card,
 * name and zip fields in step. onTextChanged locks or unlocks focus on later fields and sets the
 * link status through CardListModel. As a result, the name field opens only after a valid card and
 * the zip field only after a valid name. afterTextChanged either formats the card number with
 * dashes or runs the name or zip validator. All form state lives in the shared CardListModel and
 * ActivityCardLinkBinding.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.ActivityCardLinkBinding;
import com.teltelin.swagbuckslocal.viewModel.cardList.CardListModel;

import java.util.regex.Pattern;

public class MyTextWatcher implements TextWatcher {
    private EditText view;
    private static final char separator = '-';
    private CardListModel cardListModel;
    InputFilter filter;
    private ActivityCardLinkBinding linkBinding;

    /**
     * The same class is attached to each field and picks its behaviour later from editText's id;
     * any id other than the three checked does nothing.
     */
    public MyTextWatcher(EditText editText, CardListModel  cardListModel, ActivityCardLinkBinding linkBinding) {
        this.view = editText;
        this.cardListModel=cardListModel;

        this.linkBinding=linkBinding;
        // Rejects the whole inserted chunk if any character is not a digit or dash: typing or
        // pasting "12a4" returns "", so nothing is inserted, while returning null keeps the input
        // as typed.
        filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {

                    if (!Pattern.compile("[1234567890-]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                        return "";
                    }

                }
                return null;
            }

        };

    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        int id = view.getId();

        if (id == R.id.cc_edittext) {
            Vaildcard();
        } else if (id==R.id.ccfname) {
            VaildName();
        }else if (id==R.id.cczip) {
            VaildZip();
        }






    }

    @Override
    public void afterTextChanged(Editable editable) {

        int id = view.getId();
        if (id == R.id.cc_edittext) {
            FormatCardNumber(editable);
        } else if (id==R.id.ccfname) {
          cardListModel.validateFname(linkBinding);
        }else if (id==R.id.cczip) {
             cardListModel.validateZip(linkBinding);
        }




    }

    /**
     * The link status is true only when card, name status and zip all pass; every check runs again
     * on each keystroke in the zip field.
     */
    private void VaildZip() {
        if ((cardListModel.CardVaildation(linkBinding)) && (cardListModel.getNameStatus(linkBinding.ccfname)) && (cardListModel.validateZip(linkBinding)) ) {
            cardListModel.LinkCardStatus(true,linkBinding);


        } else {
            cardListModel.LinkCardStatus(false,linkBinding);

        }
    }

    /**
     * A valid card unlocks the name field; an invalid one locks both name and zip, so the user
     * cannot move on to them.
     */
    private void Vaildcard() {

        if ((cardListModel.CardVaildation(linkBinding))) {
            linkBinding.ccfname.setFocusableInTouchMode(true);

            linkBinding.ccfname.setFocusable(true);
        }else{
            linkBinding.ccfname.setFocusableInTouchMode(false);

            linkBinding.ccfname.setFocusable(false);
            linkBinding.cczip.setFocusableInTouchMode(false);
            linkBinding.cczip.setFocusable(false);

        }
        // When the name is also valid, the zip field is unlocked too, so editing a card back to
        // valid restores access to both fields.
        if ((cardListModel.CardVaildation(linkBinding)) && (cardListModel.getNameStatus(linkBinding.ccfname))) {
            linkBinding.ccfname.setFocusableInTouchMode(true);
            linkBinding.ccfname.setFocusable(true);
            linkBinding.cczip.setFocusableInTouchMode(true);
            linkBinding.cczip.setFocusable(true);


        }
        LinkButton();

    }

    /**
     * The nested checks stop at the first failure and set false; the zip check here is
     * validateZipCode, while the zip field's own path calls validateZip.
     */
    private void LinkButton() {

        if ((cardListModel.CardVaildation(linkBinding))) {


            if (cardListModel.getNameStatus(linkBinding.ccfname)) {

                if (cardListModel.validateZipCode(linkBinding)) {
                    cardListModel.LinkCardStatus(true,linkBinding);
                } else {
                    cardListModel.LinkCardStatus(false,linkBinding);
                }
            } else {
                cardListModel.LinkCardStatus(false,linkBinding);
            }
        } else {
            cardListModel.LinkCardStatus(false,linkBinding);
        }
    }

    /**
     * Name validity decides only whether the zip field can take focus; the link status is then
     * recomputed from all three checks.
     */
    private void  VaildName(){
        if (( cardListModel.validateFname(linkBinding))) {
            linkBinding.cczip.setFocusableInTouchMode(true);
            linkBinding.cczip.setFocusable(true);

        }else{
            linkBinding.cczip.setFocusableInTouchMode(false);
            linkBinding.cczip.setFocusable(false);

        }
        LinkButton();
    }

    /**
     * Numbers starting with 4 or 51 to 55 are grouped in fours. Typing the fifth digit of "41111"
     * inserts a dash before it, giving "4111-1", and so on up to "4111-1111-1111-1111". At that
     * point the 19-character cap and the at-most-three-parts check stop any further dashes.
     * Backspacing to "4111-" removes the trailing dash, leaving "4111".
     */
    private void FormatCardNumber(Editable editable) {


        if (view.getText().toString().startsWith("4")) {
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                final char c = editable.charAt(editable.length() - 1);
                if (separator == c) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                char c = editable.charAt(editable.length() - 1);
                if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(separator)).length <= 3) {
                    view.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                    // Changing editable here calls this watcher again; the new length is one past
                    // a multiple of 5, so the nested call makes no change.
                    editable.insert(editable.length() - 1, String.valueOf(separator));
                }
            }
            // After formatting, typed keys are limited to digits while the filter still accepts
            // dashes; the 19-character cap fits 16 digits plus 3 dashes.
            view.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            view.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(19)});

        }

        if (view.getText().toString().startsWith("51") || view.getText().toString().startsWith("52") || view.getText().toString().startsWith("53") || view.getText().toString().startsWith("54") || view.getText().toString().startsWith("55")) {
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                final char c = editable.charAt(editable.length() - 1);
                if (separator == c) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                char c = editable.charAt(editable.length() - 1);
                if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(separator)).length <= 3) {
                    view.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                    editable.insert(editable.length() - 1, String.valueOf(separator));
                }
            }
            view.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            view.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(19)});
        }

        // Numbers starting with 34 or 37 are grouped 4-6-5. A dash goes in at length 5, giving
        // "3782-8", and again at length 12, giving "3782-822463-1". After each insert the nested
        // call sees length 6 or 13, which no branch matches. The 17-character cap fits 15 digits
        // plus 2 dashes.
        if (view.getText().toString().startsWith("34") || view.getText().toString().startsWith("37"))
        {
            if (editable.length() > 0 && (editable.length() % 5) == 0) {
                final char c = editable.charAt(editable.length() - 1);
                if (separator == c) {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }

            if (editable.length() > 0 && (editable.length() < 6) && (editable.length() % 5) == 0) {
                char c = editable.charAt(editable.length() - 1);
                if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(separator)).length <= 3) {
                    view.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                    editable.insert(editable.length() - 1, String.valueOf(separator));
                }
            }

            if (editable.length() > 6 && (editable.length() < 13) && (editable.length() % 12) == 0) {
                char c = editable.charAt(editable.length() - 1);
                if (Character.isDigit(c) && TextUtils.split(editable.toString(), String.valueOf(separator)).length <= 3) {
                    view.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                    editable.insert(editable.length() - 1, String.valueOf(separator));
                }
            }

            view.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            view.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(17)});
        }

    }
}
