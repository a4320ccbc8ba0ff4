package com.teltelin.swagbuckslocal.pojo;

/**
 * Fields map to response keys by name. Callers only check that a body arrived.
 */
public class LogoutResponsePojo {

    private int status;

    private String message;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
