package com.teltelin.swagbuckslocal.pojo;

/**
 * Result of a form check, also used to pass a toolbar title and menu id. status starts true, so
 * a check that sets nothing counts as passed. selected 0 means no menu entry.
 */
public class UserVaildation {

    private boolean status = true;

    private String messages;

    private int selected;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessages() {
        return messages;
    }

    public int getSelected() {
        return selected;
    }
}
