package com.teltelin.swagbuckslocal.pojo;

/**
 * Fields map to response keys by name. token is the venue API access token.
 */
public class CardTokenModel {

    private int status;

    private String token;

    private String message;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }
}
