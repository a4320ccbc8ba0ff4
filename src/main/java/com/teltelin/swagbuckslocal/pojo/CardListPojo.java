/*
 * Parses a card-list response into a status, a message and a list of card entries, and formats one
 * card's digits and brand image for display. Each parser builds a new Gson and maps JSON keys to
 * fields by their exact names. The keyed variants first parse the outer text with org.json, take
 * the value under the key as a string, and hand that string to Gson. The nested card type repeats
 * the same four parsers for a single card and adds two static helpers that write into a given
 * view.
 */
package com.teltelin.swagbuckslocal.pojo;

import android.databinding.BaseObservable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltelin.swagbuckslocal.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CardListPojo {

    private int status;

    private String message;

    private ArrayList<CardsEntity> cards;

    public static CardListPojo objectFromData(String str) {

        return new Gson().fromJson(str, CardListPojo.class);
    }

    public static CardListPojo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // The key must be present in valid JSON; otherwise the JSONException is printed and
            // null is returned. Only JSONException is caught, so a Gson parse error on the
            // extracted value propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), CardListPojo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static ArrayList<CardListPojo> arrayCardListPojoFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // ArrayList.class would lose, so Gson builds CardListPojo elements rather than generic
        // maps.
        Type listType = new TypeToken<ArrayList<CardListPojo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static ArrayList<CardListPojo> arrayCardListPojoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CardListPojo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A failed outer parse or a missing key yields an empty list instead of null, unlike the
        // single-object variant.
        return new ArrayList<>();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCards(ArrayList<CardsEntity> cards) {
        this.cards = cards;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CardsEntity> getCards() {
        return cards;
    }

    public static class CardsEntity extends BaseObservable {

        /**
         * Snake_case field names are the JSON keys under Gson's default mapping, so renaming a
         * field stops it from being filled.
         */
        private int card_id;

        private String card_name;

        private String type;

        /**
         * Kept as an int, so leading zeros in the digits are lost; cardNumber puts them back by
         * padding.
         */
        private int last4;

        private String last4Disp;

        private int exp_month;

        private int exp_year;

        public void setLast4Disp(String last4Disp) {
            this.last4Disp = last4Disp;
        }

        public String getLast4Disp() {
            return last4Disp;
        }

        // Shows the last digits as "..." followed by the number zero-padded to four digits
        public static void cardNumber(TextView view, int number) {
            String num = String.valueOf(number);
            String prefix = "...";
            // Example: 42 gives "42", which is two short of four, so two zeros are added and the
            // view shows "...0042"; 12345 is not cut and shows "...12345".
            if (num.length() < 4) {
                for (int i = 0; i < 4 - num.length(); i++) {
                    prefix = prefix + "0";
                }
            }
            view.setText(prefix + num);
        }

        public static void loadImage(ImageView imageView, String type) {
            // Matching is a case-sensitive substring search in this order, so a type containing
            // both words shows the Visa image. Any other value, including an empty one, falls
            // through to the Amex image, and a null type throws NullPointerException.
            if (type.contains("VISA")) {
                imageView.setImageResource(R.mipmap.visa);
            } else if (type.contains("MASTERCARD")) {
                imageView.setImageResource(R.mipmap.mastercard);
            } else {
                imageView.setImageResource(R.mipmap.amex);
            }

        }

        public static CardsEntity objectFromData(String str) {

            return new Gson().fromJson(str, CardsEntity.class);
        }

        public static CardsEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), CardsEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static ArrayList<CardsEntity> arrayCardsEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<CardsEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ArrayList<CardsEntity> arrayCardsEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<CardsEntity>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

        public void setCard_id(int card_id) {
            this.card_id = card_id;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLast4(int last4) {
            this.last4 = last4;
        }

        public void setExp_month(int exp_month) {
            this.exp_month = exp_month;
        }

        public void setExp_year(int exp_year) {
            this.exp_year = exp_year;
        }

        public int getCard_id() {
            return card_id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getType() {
            return type;
        }

        public int getLast4() {
            return last4;
        }

        public int getExp_month() {
            return exp_month;
        }

        public int getExp_year() {
            return exp_year;
        }
    }
}
