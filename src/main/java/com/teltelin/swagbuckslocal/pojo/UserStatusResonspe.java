package com.teltelin.swagbuckslocal.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Bound to the logged-in drawer header. Field ids sent on change: 4 for name, 6 for the balance.
 * A profile_url change is not announced, so the image reloads only on a full rebind.
 */
public class UserStatusResonspe extends BaseObservable {

    private boolean logged_in;

    private String name;

    private String profile_url;

    private int swagbucks;

    /**
     * A null or empty url leaves the image view as it is.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            Picasso.with(view.getContext()).load(url).into(view);
        }
    }

    public void setLogged_in(boolean logged_in) {
        this.logged_in = logged_in;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(4);
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setSwagbucks(int swagbucks) {
        this.swagbucks = swagbucks;
        notifyPropertyChanged(6);
    }

    public boolean isLogged_in() {
        return logged_in;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getProfile_url() {
        return profile_url;
    }

    @Bindable
    public int getSwagbucks() {
        return swagbucks;
    }
}
