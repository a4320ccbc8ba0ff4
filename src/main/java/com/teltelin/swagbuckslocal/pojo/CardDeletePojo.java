package com.teltelin.swagbuckslocal.pojo;

/**
 * Shared by the delete, edit and card-link responses. Fields map to response keys by name.
 */
public class CardDeletePojo {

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
