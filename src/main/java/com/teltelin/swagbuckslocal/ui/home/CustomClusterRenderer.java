/*
 * Draws map markers for Result items through the maps utility library's clustering renderer, and
 * zooms to a cluster when it is tapped. The constructor inflates one marker layout and one cluster
 * layout once and hands each to its own IconGenerator. Every render then edits those shared views
 * and snapshots them into a bitmap with makeIcon, so the view edits must come before that call.
 * Single markers show the discount, a bookmark heart and a closed label in a palette chosen by
 * bg_status. Groups of four or more become one cluster icon.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;

import java.util.ArrayList;

public class CustomClusterRenderer extends DefaultClusterRenderer<Result> implements ClusterManager.OnClusterClickListener<Result> {

    View view;
    View custom_cluster;
    private final Context mContext;
    private GoogleMap googleMap;
    private Activity mactivity;
    private TextView msb;
    private ImageView fav = null;
    private TextView day;
    /**
     * Palette switch read at each item render. Changing it affects only markers rendered
     * afterwards, since earlier ones already hold their bitmaps.
     */
    private boolean bg_status = true;
    private IconGenerator mIconGenerator = null;
    private ImageView markerImageView = null;
    private IconGenerator mClusterIconGenerator = null;
    private final ImageView mImageView;
    private TextView cluster_count;

    /**
     * Each cluster render appends here, and nothing in this class clears it, so the list keeps
     * growing over re-renders.
     */
    ArrayList<Cluster<Result>> clusters = new ArrayList<Cluster<Result>>();

    ClusterManager<Result> manager;


    public CustomClusterRenderer(Context context, GoogleMap map, ClusterManager<Result> clusterManager, Activity activity) {
        super(context, map, clusterManager);

        mContext = context;
        googleMap = map;
        mactivity = activity;
        this.manager = clusterManager;
        mIconGenerator = new IconGenerator(mContext);
        mClusterIconGenerator = new IconGenerator(mContext);
        // Registers this renderer as the manager's cluster-click handler, so taps on cluster
        // markers reach onClusterClick.
        clusterManager.setOnClusterClickListener(this);

        view = mactivity.getLayoutInflater().inflate(R.layout.marker_layout, null);
        custom_cluster = mactivity.getLayoutInflater().inflate(R.layout.custom_cluster_layout, null);
        msb = view.findViewById(R.id.sb);
        fav = view.findViewById(R.id.fav_icon);
        day = view.findViewById(R.id.day);
        markerImageView = view.findViewById(R.id.imageView);
        cluster_count = custom_cluster.findViewById(R.id.cluster_txt);

        mIconGenerator.setContentView(view);
        mIconGenerator.setColor(Color.TRANSPARENT);
        mIconGenerator.setBackground(new ColorDrawable(Color.TRANSPARENT));

        mImageView = custom_cluster.findViewById(R.id.cluster_icon);
        mClusterIconGenerator.setContentView(custom_cluster);
        mClusterIconGenerator.setBackground(new ColorDrawable(Color.TRANSPARENT));

    }

    public void setCustomStatus(boolean status) {
        bg_status = status;
    }

    @Override
    protected void onBeforeClusterItemRendered(Result merchant, MarkerOptions markerOptions) {

        super.onBeforeClusterItemRendered(merchant, markerOptions);

        // Example: a discountPercent of 10 shows "10%".
        msb.setText(merchant.getDiscountPercent() + "%");
        if (merchant.getBookmarked()) {
            fav.setVisibility(View.VISIBLE);
        } else {
            fav.setVisibility(View.GONE);
        }

        // The label text is set in every case but is visible only when the status is CLOSED,
        // compared ignoring case.
        if (merchant.getvStatus().equalsIgnoreCase("CLOSED")) {
            day.setVisibility(View.VISIBLE);
        } else {
            day.setVisibility(View.GONE);
        }
        day.setText(merchant.getvStatus());

        // With bg_status true, a CLOSED item swaps the blue circle for the gray one. With false,
        // closed and open items share the white circle.
        if (bg_status) {
            day.setTextColor(mContext.getResources().getColor(R.color.white));
            markerImageView.setImageResource(R.mipmap.bluecircle16);
            msb.setTextColor(mContext.getResources().getColor(R.color.white));
            if (merchant.getvStatus().equalsIgnoreCase("CLOSED")) {
                markerImageView.setImageResource(R.mipmap.graycircle16);
            }

        } else {
            day.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            markerImageView.setImageResource(R.mipmap.whitecircle);
            msb.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        // makeIcon renders the shared view as it stands now, so every setting above must already
        // be applied.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()));

    }

    @Override
    protected void onBeforeClusterRendered(Cluster<Result> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);

        // The first bookmarked item sets the heart and stops the loop, and each non-bookmarked
        // item before it redraws the dot icon. Example: items [plain, bookmarked, plain] give one
        // dot render, then the heart, and the third item is never looked at.
        for (Result p : cluster.getItems()) {

        if(p.getBookmarked()){
            mImageView.setImageResource(R.drawable.ic_heartcircle);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));
            break;
        }
        else {
            mImageView.setImageResource(R.drawable.clusterdot);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon()));
              cluster_count.setText("");
        }

        }
        clusters.add(cluster);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<Result> cluster) {
        // Example: 4 items draw one cluster marker, while 3 or fewer are drawn as separate
        // markers.
        return cluster.getSize() > 3;
    }

    @Override
    public boolean onClusterClick(Cluster<Result> cluster) {
        // Zoom the camera to fit all items of the clicked cluster
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        LatLngBounds bounds = builder.build();

        try {

            // Padding is 20 pixels around the bounds. The catch logs any camera failure instead of
            // letting the click crash.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true marks the click as handled, so the default cluster-click behaviour
        // doesn't run.
        return true;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can change it.
     */
    public ArrayList<Cluster<Result>> getClusterArray() {
        return clusters;
    }

    private int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, new DisplayMetrics());
    }
}
