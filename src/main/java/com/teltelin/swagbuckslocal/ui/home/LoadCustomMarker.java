/*
 * Renders one map-marker image off the main thread from a search Result and hands it back through
 * a callback. The constructor stores the result, activity, callback, a highlight flag and a
 * position index. doInBackground calls setCustomMarker, which inflates marker_layout, styles its
 * views and draws them into a Bitmap. onPostExecute then passes that bitmap, or null if drawing
 * failed, with the unchanged index to loadMarkerDone. As an AsyncTask each instance can be
 * executed only once.
 */
package com.teltelin.swagbuckslocal.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.pojo.moglsearch.Result;
import com.teltelin.swagbuckslocal.ui.home.interfaces.LoadMarkerCallBack;

public class LoadCustomMarker extends AsyncTask<Void,Void, Bitmap> {
    private Result result;
    private Activity activity;
    private int index;
    private LoadMarkerCallBack loadMarkerCallBack;

    /**
     * Holds the views from the latest setCustomMarker call; each call replaces it with a freshly
     * inflated layout.
     */
    private ViewHolder viewHolder = null;
    private int select_width = 0;
    private int select_height = 0;
    boolean status=false;

    /**
     * Groups the child views of one inflated marker; the holder is also stored as the root view's
     * tag.
     */
    class ViewHolder{
        TextView textView;
        TextView day;
        ImageView markerImageView;
        ImageView fav_image;

        View customMarkerView;
    }

    /**
     * index plays no part in drawing; it is handed back with the bitmap so the receiver can tell
     * which result the image belongs to.
     */
    public LoadCustomMarker(Result result, Activity activity, LoadMarkerCallBack loadMarkerCallBack, boolean status, int index) {
        this.result = result;
        this.activity = activity;
        this.loadMarkerCallBack=loadMarkerCallBack;
        this.status =status;
        this.index=index;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {

  // status selects the highlighted style. getDiscountPercent becomes the percentage label,
  // getvStatus the day label and getBookmarked the favourite icon.
  return  setCustomMarker(activity,status,result.getDiscountPercent(),result.getvStatus(),result.getBookmarked());

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // With no callback the bitmap is discarded; when setCustomMarker failed, a null bitmap is
        // still delivered.
        if (loadMarkerCallBack!=null){
            loadMarkerCallBack.loadMarkerDone(bitmap,index);

        }

    }



    /**
     * status true picks the highlighted style and false the plain one; any exception, including a
     * NullPointerException when day is null, is caught and the method returns null instead of a
     * bitmap.
     */
    public   Bitmap setCustomMarker(Activity activity, boolean status,int discountPercent,String day ,boolean favimage) {
        //getting data using LayoutInflater

     try {

         viewHolder= new ViewHolder();
         // Inflating with a null parent means the root gets no size from a container; its size
         // comes only from the measure step below.
         LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         viewHolder.customMarkerView = inflater.inflate(R.layout.marker_layout, null);
         viewHolder.markerImageView = viewHolder.customMarkerView.findViewById(R.id.imageView);
         viewHolder.fav_image =viewHolder.customMarkerView.findViewById(R.id.fav_icon);
         viewHolder.textView = viewHolder.customMarkerView.findViewById(R.id.sb);
         viewHolder.day = viewHolder.customMarkerView.findViewById(R.id.day);
         viewHolder.customMarkerView.setTag(viewHolder);

         // Plain style uses a white circle with primary-colour text; the day label shows only when
         // day equals CLOSED ignoring case, so "closed" also shows it.
         if (!status) {
             viewHolder.markerImageView.requestLayout();
            viewHolder.markerImageView.setImageResource(R.mipmap.whitecircle);
             viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
             viewHolder.day.setText(day);
             viewHolder.day.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
             if (day.equalsIgnoreCase("CLOSED")) {
                 viewHolder.day.setVisibility(View.VISIBLE);


             } else {
                 viewHolder.day.setVisibility(View.GONE);

             }


         } else {

             viewHolder.day.setText(day);
             viewHolder.day.setTextColor(activity.getResources().getColor(R.color.white));

         // Highlighted style uses a blue circle with white text; for CLOSED the gray circle
         // replaces the blue one because it is set afterwards.
         viewHolder.markerImageView.setImageResource(R.mipmap.bluecircle16);
             viewHolder.textView.setTextColor(activity.getResources().getColor(R.color.white));
             if (day.equalsIgnoreCase("CLOSED")) {
                 viewHolder.markerImageView.setImageResource(R.mipmap.graycircle16);
                 viewHolder.day.setVisibility(View.VISIBLE);
             }else {
                 viewHolder.day.setVisibility(View.GONE);
             }


         }
         if (favimage) {
             viewHolder.fav_image.setVisibility(View.VISIBLE);

         } else {
             viewHolder.fav_image.setVisibility(View.GONE);

         }
         // The font is loaded from assets on every call; if the file cannot be loaded the call
         // throws and the method returns null.
         Typeface custom_font = Typeface.createFromAsset(activity.getAssets(), "fonts/roboto-bold.ttf");

         viewHolder.textView.setTypeface(custom_font);
         viewHolder.day.setTypeface(custom_font);
         // For example, a discountPercent of 12 is shown as "12%".
         viewHolder.textView.setText( discountPercent + "%");

         // Measuring with UNSPECIFIED lets the view take the size it asks for, and layout gives it
         // those bounds; without both steps it would have zero size and draw nothing.
         viewHolder.customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
         viewHolder.customMarkerView.layout(0, 0, viewHolder.customMarkerView.getMeasuredWidth(), viewHolder.customMarkerView.getMeasuredHeight());
         viewHolder.customMarkerView.buildDrawingCache();
         // The bitmap matches the measured size; a zero width or height makes createBitmap throw,
         // which ends in the null return.
         Bitmap returnedBitmap = Bitmap.createBitmap(viewHolder.customMarkerView.getMeasuredWidth(), viewHolder.customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(returnedBitmap);
         canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
         // The background is drawn first so the view's own content lands on top of it.
         Drawable drawable = viewHolder.customMarkerView.getBackground();
         if (drawable != null)
             drawable.draw(canvas);
         viewHolder.customMarkerView.draw(canvas);

         return returnedBitmap;
     }catch (Exception e){
         e.printStackTrace();
         return null;
     }
    }



    /**
     * Converts dp to pixels using the system display density and truncates toward zero; at density
     * 1.5, 3 dp gives 4.5 and returns 4.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int)(dp * density);
    }
}
