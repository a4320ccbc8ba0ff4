/*
 * Shows search results as clustered markers on a map, with a swipeable pager of result pages that
 * can slide up over it, and keeps the marker, the pager page and the current selection in step.
 * onActivityCreated finds or adds the child SupportMapFragment and requests the map. onMapReady
 * creates the ClusterManager and then subscribes to the view model's search response. Each
 * response is filtered, turned into hidden placeholder markers and cluster items, and given to a
 * fresh pager adapter. Marker and cluster taps, page swipes, map taps and two local broadcasts
 * then move selectedPosition, an index shared by mresults, markers and the pager, and redraw icons
 * through LoadCustomMarker callbacks. Camera moves record the idle target for the refresh button,
 * and the my-location button sends the device's last known position to the view model.
 */
package com.teltelin.swagbuckslocal.ui.home.fragments;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.maps.android.clustering.ClusterManager;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.FragmentMapBinding;
import com.teltelin.swagbuckslocal.pojo.UpdateLatLong;
import com.teltelin.swagbuckslocal.pojo.UserVaildation;
import com.teltelin.swagbuckslocal.pojo.moglsearch.MoglSearchResponse;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseFragment;
import com.teltelin.swagbuckslocal.ui.home.CustomClusterRenderer;
import com.teltelin.swagbuckslocal.ui.home.LoadCustomMarker;
import com.teltelin.swagbuckslocal.ui.home.adapters.LocationItemsAdapter;
import com.teltelin.swagbuckslocal.ui.home.interfaces.LoadMarkerCallBack;
import com.teltelin.swagbuckslocal.utils.CustomDialogs;
import com.teltelin.swagbuckslocal.viewModel.home.HomeViewModel;

import java.util.ArrayList;

public class MapFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationButtonClickListener,
        OnMapReadyCallback, ClusterManager.OnClusterItemClickListener<Result> {
    /**
     * Source of the stored latitude and longitude used to place the camera; the cuisine value is
     * reset to an empty string before each new position is sent.
     */
    MySharedPreference mySharedPreference;
    /**
     * Pager adapter over mresults, replaced by RemoveperviousMarker whenever a new result set
     * arrives.
     */
    LocationItemsAdapter locationItemsAdapter;
    /**
     * Stays null until setMapPropertices stores the map delivered to onMapReady; setLatLongonMap
     * checks it and does nothing before that.
     */
    private GoogleMap mgooglemap;
    private SupportMapFragment mSupportMapFragment;
    /**
     * Index into mresults of the highlighted result, or -1 when nothing is highlighted; the same
     * index addresses markers and the pager page.
     */
    private int selectedPosition = -1;
    HomeViewModel homeViewModel;
    /**
     * One invisible, zero-alpha placeholder per filtered result; getClusterMarker reads their
     * positions to find the visible marker drawn by the cluster renderer.
     */
    ArrayList<Marker> markers = new ArrayList<>();
    CustomClusterRenderer renderer;
    /**
     * Set by onCameraMoveStarted and consumed by onCameraIdle, so draglat and draglng change only
     * when the camera settles after a move.
     */
    boolean cameraMoved = false;
    FragmentMapBinding mapBinding;
    /**
     * Current result list after the discount filter; every index used by this fragment refers to
     * it.
     */
    ArrayList<Result> mresults;
    CustomDialogs customDialogs;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment; only used for the highlightSwipedMarker retries.
     */
    Handler handler = new Handler();
    /**
     * Pager position whose cluster marker is waiting to be highlighted, or -1 when no highlight is
     * pending.
     */
    private int swipePosition = -1;
    private ClusterManager<Result> mClusterManager;
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Camera target from the last idle after a move; both stay null until the camera first settles
     * after a move.
     */
    Double draglat, draglng;
    /**
     * View id looked up inside the map fragment's view so that control can be repositioned in
     * setMapPropertices.
     */
    private static final int zoom_id = 1;
    /**
     * Zoom used when centring on a stored or current location; the fallback location uses 3.0 and
     * a small result set uses 6.5.
     */
    private float ZoomLevel = 12.0f;

    public MapFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; nothing in this fragment reads it.
     */
    public static MapFragment newInstance() {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both receivers are registered here and unregistered in onDetach, so they keep listening
        // for the whole time the fragment is attached, on screen or not.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favUIUpdate,
                new IntentFilter("favUIUpdate"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(swipeDownReceiver,
                new IntentFilter("custom-event-name"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The pager starts hidden and refresh starts unfocusable; a non-empty result set or the
        // cut icon makes refresh focusable again.
        mapBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        mapBinding.cutIcon.setOnClickListener(this);
        mapBinding.ListRecycle.setVisibility(View.GONE);
        mapBinding.pager.addOnPageChangeListener(this);
        mapBinding.refresh.setOnClickListener(this);
        mapBinding.refresh.setFocusableInTouchMode(false);
        mapBinding.refresh.setFocusable(false);
        return mapBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity makes this the same HomeViewModel instance that other fragments
        // of that activity get.
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        // Reuses a map fragment already held by the child manager, for example after recreation,
        // and adds a new one only when none exists, so no second map is stacked.
        mSupportMapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapwhere);
        if (mSupportMapFragment == null && getActivity() != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            mSupportMapFragment = SupportMapFragment.newInstance();
            if (getActivity() != null)
                transaction.replace(R.id.mapwhere, mSupportMapFragment).commit();
        }
        // setMapConfig only requests the map; because mgooglemap is still null here,
        // setLatLongonMap has no effect now and the camera is placed later from setMapPropertices.
        setMapConfig();
        setLatLongonMap();
        getUpdate();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Hides and drops the old placeholders and cluster items, ends the selection and any pending
     * highlight, then gives the pager a fresh adapter over the current mresults so page indexes
     * match the new markers.
     */
    private void RemoveperviousMarker() {
        // Placeholders stay on the map until removed, so they are hidden before the list drops its
        // references to them.
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setVisible(false);
        }
        markers.clear();
        selectedPosition = -1;
        swipePosition = -1;
        // Cancels any pending highlight so it cannot act on an index from the old list.
        handler.removeCallbacks(highlightSwipedMarker);
        mClusterManager.clearItems();
        mapBinding.ListRecycle.setVisibility(View.GONE);
        // A new adapter is built instead of updating the old one, so pages for the previous list
        // cannot stay in the pager.
        locationItemsAdapter = new LocationItemsAdapter(getChildFragmentManager());
        locationItemsAdapter.setData(mresults);
        mapBinding.pager.setAdapter(locationItemsAdapter);
        locationItemsAdapter.notifyDataSetChanged();
        mapBinding.pager.invalidate();
    }

    /**
     * Set Mogl Response And showing marker if mogl has data.
     */
    private void setMoglResponse() {
        // The observer is bound to this fragment's lifecycle, so it goes when the fragment does.
        homeViewModel.getResponse().observe(this, new Observer<MoglSearchResponse>() {
            @Override
            public void onChanged(MoglSearchResponse moglSearchResponse) {
                // Only a meta code of 200 is handled; any other code leaves map, markers and pager
                // as they were.
                if (moglSearchResponse.getMeta().getCode() == 200) {
                    // Any exception raised inside this block is caught and ignored.
                    try {
                        // Empties the previous list object, which the old pager adapter still
                        // holds, before mresults points at the new results.
                        if (mresults != null)
                            mresults.clear();
                        mresults = moglSearchResponse.getResponse().getResults().getResults();
                        ArrayList<Result> results = mresults;

                        // Only results with a default discount above zero are kept. From here on
                        // every index, for the pager, the placeholders and selectedPosition, refers to
                        // this filtered list.
                        ArrayList<Result> resultsfilter = new ArrayList<>();
                        // Example: discounts of 0, 15 and 5 give a filtered list of two, with the
                        // 15 result at index 0 and the 5 result at index 1.
                        for (int i = 0; i < results.size(); i++) {
                            if (results.get(i).getDefaultDiscount() > 0)
                                resultsfilter.add(results.get(i));
                        }
                        mresults = resultsfilter;


                        // Runs after filtering, so the new pager adapter receives the filtered
                        // list and its page count matches the placeholders added below.
                        RemoveperviousMarker();
                        // With nothing left after the filter, the no-data view is shown and every
                        // map drawing and cluster item is removed.
                        if (mresults.size() == 0) {
                            mapBinding.noData.setVisibility(View.VISIBLE);
                            mapBinding.ListRecycle.setVerticalGravity(View.GONE);
                            mapBinding.refresh.setFocusable(false);
                            mgooglemap.clear();
                            mClusterManager.clearItems();
                        } else {
                            // With results present, refresh becomes focusable and the no-data view
                            // is hidden.
                            mapBinding.refresh.setFocusableInTouchMode(true);
                            mapBinding.refresh.setFocusable(true);
                            mapBinding.noData.setVisibility(View.GONE);

                            for (int i = 0; i < mresults.size(); i++) {
                                if (mresults.size() <= 0) {
                                    try {
                                        mgooglemap.clear();
                                    } catch (Exception e) {

                                    }
                                    mClusterManager.clearItems();
                                    final Result result = mresults.get(i);
                                    new LoadCustomMarker(result, getActivity(), new LoadMarkerCallBack() {
                                        @Override
                                        public void loadMarkerDone(Bitmap bitmap, int position) {
                                            MarkerOptions markerOptions = new MarkerOptions()
                                                    .position(new LatLng(result.getLatitude(), result.getLongitude()));
                                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                            Marker marker = mgooglemap.addMarker(markerOptions);
                                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                            marker.setVisible(true);
                                            markers.add(marker);
                                        }
                                    }, true, i).execute();
                                } else {
                                    // Only on the first pass is the whole map cleared, which
                                    // removes the previous drawings once before any new
                                    // placeholder is added.
                                    try {
                                        if (i == 0)
                                            mgooglemap.clear();
                                    } catch (Exception e) {

                                    }
                                    final Result result = mresults.get(i);
                                    // The placeholder is fully transparent and hidden; the markers
                                    // the user sees come from the cluster renderer.
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .position(new LatLng(result.getLatitude(), result.getLongitude()));
                                    markerOptions.alpha(0.0f);
                                    Marker m = mgooglemap.addMarker(markerOptions);
                                    m.setVisible(false);
                                    // Placeholders are added in the same order as mresults, so
                                    // markers.get(i) and mresults.get(i) describe the same place.
                                    // selectedPosition, swipePosition and the pager position all rely on
                                    // this shared index.
                                    markers.add(m);
                                    // The cluster items are replaced and reclustered on every
                                    // pass, so after the last pass the manager holds exactly the
                                    // items of mresults.
                                    mClusterManager.clearItems();
                                    mClusterManager.addItems(mresults);
                                    mClusterManager.cluster();
                                    // With ten or fewer results the camera centres on each result
                                    // in turn at zoom 6.5 and ends on the last one; example: three
                                    // results leave the camera on mresults.get(2). With eleven or
                                    // more the camera is not moved.
                                    if (mresults.size() <= 10) {

                                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                                new LatLng(result.getLatitude(), result.getLongitude()), 6.5f);
                                        mgooglemap.moveCamera(cameraUpdate);
                                        mgooglemap.animateCamera(cameraUpdate);

                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                    }
                }
            }
        });

    }


    /**
     * Set Configuration of google map
     * Map Modifications
     */
    private void setMapConfig() {
        // The map is requested only while none has been stored; onMapReady receives it.
        if (mgooglemap == null) {
            mSupportMapFragment.getMapAsync(this);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // setMapPropertices must run first, because the response observer uses mgooglemap and
        // mClusterManager and both are set there.
        setMapPropertices(googleMap);
        // Results come only to a ready map: a page made anew gets the stored ones at once.
        setMoglResponse();
    }

    /**
     * Setting Map Properties
     *
     * @param googleMap
     */
    private void setMapPropertices(GoogleMap googleMap) {
        this.mgooglemap = googleMap;
        // A new ClusterManager is built for each delivered map; the observer, the click handlers
        // and getClusterMarker all use it.
        mClusterManager = new ClusterManager<>(getActivity(), mgooglemap);
        // Without fine location permission no listeners are attached and the camera is not placed
        // here, so camera moves never fill draglat and draglng.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The my-location layer starts off; setLatLongonMap turns it on only when a stored
            // location exists.
            mgooglemap.setMyLocationEnabled(false);
            mgooglemap.getUiSettings().setZoomControlsEnabled(true);
            mgooglemap.getUiSettings().setMyLocationButtonEnabled(true);
            mgooglemap.setOnMyLocationButtonClickListener(this);
            mgooglemap.setOnMapClickListener(this);
            // This listener is replaced by the call to setLatLongonMap below, which hands marker
            // taps to mClusterManager; taps then reach onMarkerClick through onClusterItemClick.
            mgooglemap.setOnMarkerClickListener(this);
            mgooglemap.setOnCameraMoveListener(this);
            mgooglemap.setOnCameraIdleListener(this);
            mgooglemap.setOnCameraMoveStartedListener(this);
            setLatLongonMap();
            // If the view with id zoom_id sits in a RelativeLayout, it is pinned to the start and
            // right edges with 10 dp margins and a 30 dp bottom margin.
            View locationButton = mSupportMapFragment.getView().findViewById(zoom_id);
            if (locationButton != null) {
                if (locationButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // applyDimension converts dp to pixels; example: at a display density of 2.0,
                    // 10 dp becomes 20 px and 30 dp becomes 60 px.
                    int margin_in = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                            getResources().getDisplayMetrics());
                    int margin_main = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                            getResources().getDisplayMetrics());
                    rlp.setMargins(margin_in, margin_in, margin_in, margin_main);
                }
            }
        }


    }


    @Override
    public boolean onMyLocationButtonClick() {
        // Without either location permission the tap is consumed by returning true and nothing
        // else happens.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The last known location is fetched only when homeViewModel.getLocationNetWork returns
        // true.
        if (homeViewModel.getLocationNetWork(getActivity())) {
            FusedLocationProviderClient locationProviderClient =
                    LocationServices.getFusedLocationProviderClient(getActivity());
            locationProviderClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // getLastLocation can deliver null, and then nothing is changed.
                            if (location != null) {
                                // Shows a progress dialog, resets the cuisine, hides the pager,
                                // centres on the device at ZoomLevel and hands the coordinates to
                                // homeViewModel.setLatLng.
                                customDialogs.ProgressDialogs(getActivity());
                                mySharedPreference.setCuisine("");
                                mapBinding.ListRecycle.setVisibility(View.GONE);
                                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(location.getLatitude(), location.getLongitude()), ZoomLevel);
                                mgooglemap.moveCamera(cameraUpdate);
                                mgooglemap.animateCamera(cameraUpdate);
                                UpdateLatLong updateLatLong = new UpdateLatLong();
                                updateLatLong.setLng(location.getLongitude());
                                updateLatLong.setLat(location.getLatitude());
                                homeViewModel.setLatLng(updateLatLong);
                            }
                        }
                    });
        }
        // Returning false leaves the map's default my-location handling in place as well.
        return false;
    }


    /**
     * Getting Observer Data for UI update
     */
    private void getUpdate() {
        // Only updates whose status is true place the camera and the cluster renderer again.
        homeViewModel.getUpdateTitle().observe(this, new Observer<UserVaildation>() {
            @Override
            public void onChanged(UserVaildation userVaildation) {
                if (userVaildation.isStatus()) {
                    setLatLongonMap();
                }
            }
        });
    }


    /**
     * Setting Map according to selected latlong or getting from preference
     */
    void setLatLongonMap() {
        try {
            // Needs an attached activity, fine location permission and a ready map; otherwise the
            // method does nothing.
            if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED && mgooglemap != null) {
                CameraUpdate cameraUpdate;

                Double lat = mySharedPreference.getLat();
                Double lng = mySharedPreference.getLng();
                // A stored position of exactly 0, 0 counts as no stored location: the camera goes
                // to a fixed coordinate at zoom 3 with the my-location layer off.
                if (lat == 0.00 && lng == 0.00) {
                    lat = 36.2066111;
                    lng = -113.7480101;
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 3.0f);
                    mgooglemap.setMyLocationEnabled(false);

                } else {
                    mgooglemap.setMyLocationEnabled(true);
                    cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), ZoomLevel);
                }
                mgooglemap.moveCamera(cameraUpdate);
                mgooglemap.animateCamera(cameraUpdate);

                // A new renderer is built on each call; making mClusterManager the marker click
                // listener lets it dispatch item taps to onClusterItemClick.
                renderer = new CustomClusterRenderer(getActivity(), mgooglemap,
                        mClusterManager, getActivity());
                renderer.setCustomStatus(true);
                mClusterManager.setRenderer(renderer);
                mgooglemap.setOnMarkerClickListener(mClusterManager);
                mClusterManager.setOnClusterItemClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMapClick(LatLng latLng) {
        try {
            // Restores the selected result's normal icon and clears the selection only inside the
            // callback, so selectedPosition keeps the old index until the bitmap has loaded.
            if (selectedPosition != -1) {
                new LoadCustomMarker(mresults.get(selectedPosition), getActivity(), new LoadMarkerCallBack() {
                    @Override
                    public void loadMarkerDone(Bitmap bitmap, int Position) {

                        try {
                            Marker marker = null;
                            // The cluster renderer's marker is preferred; the hidden placeholder
                            // is used only when no individual cluster marker exists at that
                            // position.
                            if (getClusterMarker(selectedPosition) == null) {
                                marker = markers.get(selectedPosition);
                            } else {
                                marker = getClusterMarker(selectedPosition);
                            }
                            marker.setVisible(true);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        } catch (Exception e) {
                        }
                        selectedPosition = -1;
                    }
                }, true, selectedPosition).execute();
            }

        } catch (Exception e) {
        }
        // The pager slides away and the view model flag is recomputed at once, without waiting for
        // the icon to load.
        SlideToDown();
        setMenuVisibility(true);
        homeViewModel.HiddenKeyBoard(getActivity());
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Each result is matched by comparing the string forms of its coordinates with the
        // marker's; the loop stops at the first match, so results with identical coordinates
        // resolve to the lowest index.
        try {
            homeViewModel.setIsCusinie(false);
            Double LatMarker = marker.getPosition().latitude;
            Double LngMarker = marker.getPosition().longitude;
            for (int i = 0; i < mresults.size(); i++) {
                String lat = String.valueOf(mresults.get(i).getLatitude());
                String lng = String.valueOf(mresults.get(i).getLongitude());
                if (String.valueOf(LatMarker).equalsIgnoreCase(lat) && String.valueOf(LngMarker).equalsIgnoreCase(lng)) {
                    // Tapping the selected marker again restores its normal icon, hides the pager
                    // and clears the selection; tapping a different one highlights it, restores
                    // the previous selection's icon and slides the pager up.
                    if (selectedPosition == i) {
                        loadOnClickMarker(i, marker, true);
                        SlideToDown();
                        selectedPosition = -1;
                    } else {
                        loadOnClickMarker(i, marker, false);
                        if (selectedPosition != -1) {
                            if (getClusterMarker(selectedPosition) == null)
                                loadOnClickMarker(selectedPosition, markers.get(selectedPosition), true);
                            else
                                loadOnClickMarker(selectedPosition, getClusterMarker(selectedPosition), true);
                        }

                        selectedPosition = i;
                        SlideToUp();
                    }
                    // The page changes without animation; when i differs from the current page the
                    // pager also calls onPageSelected, which pans the camera to the result and
                    // schedules the swipe highlight.
                    mapBinding.pager.setCurrentItem(i, false);
                    break;
                }
            }


        } catch (Exception e) {
        }
        // Returning false leaves the map's default marker handling in place.
        return false;
    }

    /**
     * Callers pass false for a newly selected result and true when restoring the ordinary icon;
     * the redraw happens whenever the bitmap callback arrives.
     */
    private void loadOnClickMarker(int Position, final Marker marker, boolean normalLook) {
        new LoadCustomMarker(mresults.get(Position), getActivity(), new LoadMarkerCallBack() {
            @Override
            public void loadMarkerDone(Bitmap bitmap, int Position) {
                try {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    marker.setVisible(true);
                } catch (Exception e) {

                }
            }
        }, normalLook, Position).execute();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cut icon hides the no-data view and shows the pager.
            case R.id.cut_icon:
                mapBinding.noData.setVisibility(View.GONE);
                mapBinding.ListRecycle.setVisibility(View.VISIBLE);
                mapBinding.refresh.setFocusable(true);
                mapBinding.refresh.setFocusableInTouchMode(true);
                break;

            case R.id.refresh:
                try {
                    // A new search point is sent only when homeViewModel.getLocationNetWork
                    // returns true and a non-zero camera target was recorded in onCameraIdle.
                    if (homeViewModel.getLocationNetWork(getActivity()) && draglng != 0.0 && draglat != 0.0) {
                        customDialogs.ProgressDialogs(getActivity());
                        mySharedPreference.setCuisine("");
                        UpdateLatLong updateLatLong = new UpdateLatLong();
                        updateLatLong.setLat(draglat);
                        updateLatLong.setLng(draglng);
                        homeViewModel.setLatLng(updateLatLong);
                    }
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Redraws the marker of the first result whose id matches. normalLook is forced to true unless
     * that result is the selected one, so only the selection can keep its highlighted look.
     * Example: with selectedPosition 2, a match at index 5 is drawn normally, while a match at
     * index 2 with false stays highlighted.
     */
    private void Updatelist(String id, boolean normalLook) {
        for (int i = 0; i < mresults.size(); i++) {
            if (String.valueOf(mresults.get(i).getId()).equalsIgnoreCase(id)) {
                if (selectedPosition != i) {
                    normalLook = true;
                }
                new LoadCustomMarker(mresults.get(i), getActivity(), new LoadMarkerCallBack() {
                    @Override
                    public void loadMarkerDone(Bitmap bitmap, int Position) {
                        try {
                            Marker marker = null;
                            // The callback's Position is the index i passed to execute below, so
                            // it addresses mresults and markers.
                            if (getClusterMarker(Position) == null)
                                marker = markers.get(Position);
                            else
                                marker = getClusterMarker(Position);
                            marker.setVisible(true);
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                        } catch (Exception e) {

                        }
                    }
                }, normalLook, i).execute();
                break;

            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Matches the registrations made in onCreate.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(favUIUpdate);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(swipeDownReceiver);
    }

    private BroadcastReceiver favUIUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sets the bookmark flag on every result with this id and refreshes the pager pages;
            // the marker redraw passes false only while a result is selected, and Updatelist
            // narrows that to the selected result itself.
            String id = intent.getStringExtra("id");
            boolean status = intent.getBooleanExtra("status", false);
            if (mresults != null) {
                for (int i = 0; i < mresults.size(); i++) {
                    if (String.valueOf(mresults.get(i).getId()).equalsIgnoreCase(id)) {
                        mresults.get(i).setBookmarked(status);
                        mapBinding.pager.getAdapter().notifyDataSetChanged();
                    }
                }
                if (selectedPosition != -1) {
                    Updatelist(id, false);
                } else {
                    Updatelist(id, true);
                }

            }
        }
    };
    private BroadcastReceiver swipeDownReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // With a selection present, the pager slides down and the selected marker gets its
                // ordinary icon back; the selection is cleared only when the bitmap has loaded.
                if (selectedPosition != -1) {
                    SlideToDown();
                    new LoadCustomMarker(mresults.get(selectedPosition), getActivity(), new LoadMarkerCallBack() {
                        @Override
                        public void loadMarkerDone(Bitmap bitmap, int Position) {

                            Marker mark = null;
                            if (getClusterMarker(selectedPosition) == null) {
                                mark = markers.get(selectedPosition);
                            } else {
                                mark = getClusterMarker(selectedPosition);
                            }
                            mark.setVisible(true);
                            mark.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            selectedPosition = -1;
                        }
                    }, true, selectedPosition).execute();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The pager is set to GONE only when the animation ends, and setMenuVisibility(true) then
     * recomputes the view model flag with the pager hidden.
     */
    public void SlideToDown() {
        Animation slide = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.push_up_out);

        mapBinding.ListRecycle.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mapBinding.ListRecycle.setVisibility(View.GONE);
                setMenuVisibility(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The pager is made visible when the push-in animation ends.
     */
    public void SlideToUp() {
        Animation slide = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.push_up_in);
        mapBinding.ListRecycle.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mapBinding.ListRecycle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Before moving to the new page, the previous selection's icon is restored, unless the new
        // page is already the selected one.
        if (selectedPosition != -1 && selectedPosition != position) {
            Result result = mresults.get(selectedPosition);
            new LoadCustomMarker(result, getActivity(), new LoadMarkerCallBack() {
                @Override
                public void loadMarkerDone(Bitmap bitmap, int Position) {

                    try {
                        Marker marker = null;
                        if (getClusterMarker(selectedPosition) == null) {
                            marker = markers.get(selectedPosition);
                        } else {
                            marker = getClusterMarker(selectedPosition);
                        }
                        marker.setVisible(true);
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    } catch (Exception e) {

                    }

                }
            }, true, selectedPosition).execute();
        }
        Result result = mresults.get(position);
        CameraUpdateFactory.newLatLng(new LatLng(result.getLatitude(), result.getLongitude()));
        try {
            // The camera pans to a bounds built from this single point with 10 px of padding;
            // newLatLngBounds throws if the map view has not been laid out yet, which the catch
            // covers.
            LatLngBounds.Builder builder1 = LatLngBounds.builder();
            builder1.include(new LatLng(result.getLatitude(), result.getLongitude()));
            LatLngBounds bounds = builder1.build();
            try {
                mgooglemap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
                // After the camera move the clusters may change, so the highlight is deferred to
                // highlightSwipedMarker instead of drawing on a marker now.
                swipePosition = position;
                postHighlightSwipedMarker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onCameraIdle() {
        // Forwarding to the ClusterManager lets it recluster for the new zoom; the target is then
        // saved only if a move started since the last idle.
        mClusterManager.onCameraIdle();
        if (cameraMoved) {
            draglat = mgooglemap.getCameraPosition().target.latitude;
            draglng = mgooglemap.getCameraPosition().target.longitude;
            cameraMoved = false;
        }
    }

    @Override
    public void onCameraMove() {

    }


    @Override
    public void onCameraMoveStarted(int reason) {
        // The reason is not checked, so camera moves started by this code, such as animateCamera
        // calls, also update draglat and draglng.
        cameraMoved = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);

        // The view model flag becomes true only when the pager is not visible and placeholders
        // exist. Example: three placeholders with the pager GONE give true, the pager visible
        // gives false, and no placeholders give false.
        if (isVisibleToUser) {
            try {
                if (mapBinding.ListRecycle.getVisibility() == View.VISIBLE) {
                    homeViewModel.setIsCusinie(false);
                } else {
                    if (markers.size() != 0)
                        homeViewModel.setIsCusinie(true);
                    else
                        homeViewModel.setIsCusinie(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Looks among the cluster manager's individual markers for one at exactly the item's
     * coordinates and runs onMarkerClick on the first match; items with a null coordinate are
     * skipped.
     */
    @Override
    public boolean onClusterItemClick(Result result) {
        try {
            for (Marker m : mClusterManager.getMarkerCollection().getMarkers()) {
                if (result.getLatitude() != null && result.getLongitude() != null)
                    if (m.getPosition().latitude == result.getLatitude() && m.getPosition().longitude == result.getLongitude()) {
                        onMarkerClick(m);
                        break;
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false does not consume the tap.
        return false;
    }

    /**
     * Reads the placeholder at index and returns the cluster manager's individual marker at
     * exactly the same coordinates. It returns null when the result is currently drawn inside a
     * cluster, or when the index is out of range, including -1, because that exception is caught
     * and logged.
     */
    private Marker getClusterMarker(int index) {
        try {
            Double LatMarker = markers.get(index).getPosition().latitude;
            Double LngMarker = markers.get(index).getPosition().longitude;
            for (Marker m : mClusterManager.getMarkerCollection().getMarkers()) {
                if (m.getPosition().latitude == LatMarker && m.getPosition().longitude == LngMarker) {
                    return m;
                }
            }
            for (Marker marker : mClusterManager.getMarkerCollection().getMarkers()) {
                if (marker.getPosition().latitude == LatMarker && marker.getPosition().longitude == LngMarker) {
                    OpenMarker(marker.getPosition().latitude, marker.getPosition().longitude);
                    return marker;
                }
            }
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }

        return null;
    }

    /**
     * Animates the camera to a bounds around this one point with 10 px of padding.
     */
    void OpenMarker(Double lat, Double lng) {
        LatLngBounds.Builder builder1 = LatLngBounds.builder();
        builder1.include(new LatLng(lat, lng));
        LatLngBounds bounds = builder1.build();
        try {
            mgooglemap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handler callback: retries until the swiped item's cluster marker exists, then highlights it
    Runnable highlightSwipedMarker = new Runnable() {
        @Override
        public void run() {
            // While the swiped result is still inside a cluster there is no individual marker yet,
            // so the check repeats every 100 ms until one appears or RemoveperviousMarker cancels
            // it.
            final Marker clusterMarker = getClusterMarker(swipePosition);
            if (clusterMarker == null)
                postHighlightSwipedMarker();
            else {

                if (swipePosition != -1) {
                    // The marker is hidden until the highlighted icon has loaded, then shown
                    // again; only then does the swiped page become the selection.
                    clusterMarker.setVisible(false);
                    new LoadCustomMarker(mresults.get(swipePosition), getActivity(), new LoadMarkerCallBack() {
                        @Override
                        public void loadMarkerDone(Bitmap bitmap, int Position) {

                            try {

                                clusterMarker.setVisible(true);
                                clusterMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                selectedPosition = swipePosition;
                                swipePosition = -1;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, false, swipePosition).execute();
                }
            }
        }
    };

    private void postHighlightSwipedMarker() {
        // Removing the pending callback first keeps at most one highlight queued; swipes within
        // 100 ms of each other leave only the last one waiting.
        handler.removeCallbacks(highlightSwipedMarker);
        handler.postDelayed(highlightSwipedMarker, 100);
    }

}
