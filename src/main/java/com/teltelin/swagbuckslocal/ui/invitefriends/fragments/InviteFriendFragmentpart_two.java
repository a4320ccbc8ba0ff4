/*
 * Static second page of the invite carousel. It inflates a fixed layout and keeps no state or
 * logic of its own.
 */
package com.teltelin.swagbuckslocal.ui.invitefriends.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltelin.swagbuckslocal.R;

public class InviteFriendFragmentpart_two extends Fragment {


    /**
     * Fragments restored by the framework are built through this public no-argument constructor.
     */
    public InviteFriendFragmentpart_two() {
        // Required empty public constructor
    }

    /**
     * Neither argument is read. Each call simply returns a fresh fragment with no bundle.
     */
    public static InviteFriendFragmentpart_two newInstance(String param1, String param2) {
        return new InviteFriendFragmentpart_two();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, since the pager inserts the returned view into its own hierarchy.
        return inflater.inflate(R.layout.fragment_invite_friend_fragmentpart_two, container, false);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Suggests a garbage collection whenever the page detaches. The VM may ignore the request.
        Runtime.getRuntime().gc();
    }
}
