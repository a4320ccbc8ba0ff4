/*
 * Carries a login reply: status and message, the member's id and profile details, the swagbucks
 * balance and a token. Nothing here checks or converts a value. The two ints default to 0 when
 * their keys are missing, and the Strings default to null.
 */
package com.teltelin.swagbuckslocal.pojo;

/**
 * Fields map to response keys by name. The balance arrives as text and is parsed by the caller.
 */
public class LoginResponsePojo {

    private int status;

    private String message;

    /**
     * Reads as 0 when the key is absent, which cannot be told apart from an id of 0.
     */
    private int member_id;

    private String country;

    /**
     * A separate key from country; nothing here ties the two together.
     */
    private String country_code;

    private String email_address;

    private String profile;

    private String user_name;

    /**
     * Stored as text, so a value like "1,250" is kept here but makes a plain Integer.parseInt
     * throw. A null value also throws if parsed.
     */
    private String swagbucks;

    /**
     * Passed through unchanged; null when the key is missing.
     */
    private String token;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setEmail_address(String email_address) {
        this.email_address = email_address;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setSwagbucks(String swagbucks) {
        this.swagbucks = swagbucks;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getEmail_address() {
        return email_address;
    }

    public String getProfile() {
        return profile;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getSwagbucks() {
        return swagbucks;
    }

    public String getToken() {
        return token;
    }
}
