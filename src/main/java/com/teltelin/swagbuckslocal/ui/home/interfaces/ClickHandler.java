/*
 * Signup and login click callbacks, plus nested ones for an OK click, a looked-up address list and
 * its coordinates, and a city name.
 */
package com.teltelin.swagbuckslocal.ui.home.interfaces;

import android.location.Address;
import android.view.View;

import java.util.List;

public interface ClickHandler {

    void OnClickSignup(View view);

    void OnClickLogin(View view);

    public interface OKClickHandler {
        void OnClick();
    }

    public interface GetAddress {
        void getAddress(List<Address> address);

        void getLatLng(Double lat, Double lng);
    }

    public interface GetCity {
        void getCity(String city);
    }

}
