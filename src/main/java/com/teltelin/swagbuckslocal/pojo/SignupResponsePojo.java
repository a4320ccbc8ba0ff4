/*
 * Reads a signup response into a status, a message, a list of error strings and a member id. It
 * uses the same Gson parsers as the other response classes: the plain ones parse the whole text,
 * and the keyed ones first pull the value under a key with org.json. The nested errors type holds
 * message lists per form field and offers its own four parsers in the same pattern. Fields absent
 * from the JSON keep Java defaults: 0 for the ints and null for the references.
 */
package com.teltelin.swagbuckslocal.pojo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupResponsePojo {

    private int status;

    private String message;

    /**
     * Typed as plain strings, so Gson can fill it only when the JSON errors value is an array of
     * strings; an object keyed by field name matches the shape of the nested errors type instead.
     */
    private List<String> errors;

    private int member_id;

    public static SignupResponsePojo objectFromData(String str) {

        return new Gson().fromJson(str, SignupResponsePojo.class);
    }

    public static SignupResponsePojo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // A missing key or malformed outer JSON prints the JSONException and returns null;
            // only that exception is caught.
            return new Gson().fromJson(jsonObject.getString(key), SignupResponsePojo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static ArrayList<SignupResponsePojo> arraySignupResponsePojoFromData(String str) {

        Type listType = new TypeToken<ArrayList<SignupResponsePojo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static ArrayList<SignupResponsePojo> arraySignupResponsePojoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<SignupResponsePojo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Failure falls back to an empty list rather than null.
        return new ArrayList<>();
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getErrors() {
        return errors;
    }

    public static class ErrorsEntity {

        /**
         * Each list holds any number of messages for one form field; both lists stay null when
         * their key is absent.
         */
        private ArrayList<String> emailAddress;

        private ArrayList<String> password;

        public static ErrorsEntity objectFromData(String str) {

            return new Gson().fromJson(str, ErrorsEntity.class);
        }

        public static ErrorsEntity objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ErrorsEntity.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static ArrayList<ErrorsEntity> arrayErrorsEntityFromData(String str) {

            Type listType = new TypeToken<ArrayList<ErrorsEntity>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static ArrayList<ErrorsEntity> arrayErrorsEntityFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ErrorsEntity>>() {
                }.getType();

                // The TypeToken keeps the element type so that Gson builds ErrorsEntity items; a
                // JSONException here returns an empty list.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList<>();
        }

        public void setEmailAddress(ArrayList<String> emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setPassword(ArrayList<String> password) {
            this.password = password;
        }

        public ArrayList<String> getEmailAddress() {
            return emailAddress;
        }

        public ArrayList<String> getPassword() {
            return password;
        }
    }
}
