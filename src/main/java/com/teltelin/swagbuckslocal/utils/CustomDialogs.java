/*
 * Builds and shows the app's dialogs and its notification: location prompt, logout and exit
 * confirmations, card rename and delete, link alert, progress spinner, cuisine picker and OK
 * message. Several dialogs are guarded by a field that stays non-null while they are up, so a
 * repeat call does nothing until a close path clears it. Logout goes through a LogoutViewModel
 * observed on the calling activity, which must be a BaseActivity, with the spinner up until a
 * result arrives. The preferences, settings and view model factory are injected after
 * construction, so methods that use them need an injected instance.
 */
package com.teltelin.swagbuckslocal.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.teltelin.swagbuckslocal.R;
import com.teltelin.swagbuckslocal.databinding.CardDeleteLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.EditCardNameBinding;
import com.teltelin.swagbuckslocal.databinding.GpsLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.NetworkWaitingDialogBinding;
import com.teltelin.swagbuckslocal.databinding.OkDialogLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.UrbanAlertDialogLayoutBinding;
import com.teltelin.swagbuckslocal.pojo.LogoutResponsePojo;
import com.teltelin.swagbuckslocal.preferences.MySharedPreference;
import com.teltelin.swagbuckslocal.ui.BaseActivity;
import com.teltelin.swagbuckslocal.ui.home.adapters.CuisineListAdapter;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CallBackOkevent;
import com.teltelin.swagbuckslocal.ui.home.interfaces.CardDeleteCallBack;
import com.teltelin.swagbuckslocal.ui.home.interfaces.EditCardNameCallBack;
import com.teltelin.swagbuckslocal.ui.login.LoginActivity;
import com.teltelin.swagbuckslocal.ui.onboarding.OnboardingActivity;
import com.teltelin.swagbuckslocal.ui.signup.SignupActivity;
import com.teltelin.swagbuckslocal.ui.splash.SplashActivity;
import com.teltelin.swagbuckslocal.ui.splash.interfaces.ClickHandler;
import com.teltelin.swagbuckslocal.viewModel.logout.LogoutViewModel;
import com.teltelin.swagbuckslocal.vo.Resource;
import com.teltelin.swagbuckslocal.vo.Status;

import java.util.Arrays;

import javax.inject.Inject;

public class CustomDialogs {

    /**
     * The location prompt, kept so that HiddenLocationDialogs can dismiss it later.
     */
    Dialog locationDialog = null;
    /**
     * Each binding here is non-null while its dialog is up. Its show method builds nothing while
     * the binding is set, and the dialog's button or key handlers reset it.
     */
    GpsLayoutBinding gpsLayoutBinding = null;
    CardDeleteLayoutBinding deleteLayoutBinding = null;
    EditCardNameBinding editCardNameBinding = null;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    MySharedPreference mySharedPreference;
    /**
     * Spinner from ProgressDialogs. Null means none is held, and DismissDialog resets it.
     */
    public Dialog progressDialog = null;
    @Inject
    MySettings mySettings;

    LogoutViewModel logoutViewModel;

    @Inject
    CustomDialogs() {
    }

    /**
     * Binding of the spinner layout, cleared together with progressDialog.
     */
    NetworkWaitingDialogBinding waitingDialogBinding = null;
    /**
     * Non-null while an OK message from ShowOkDialog is up. Further calls are ignored until OK is
     * pressed.
     */
    OkDialogLayoutBinding layoutBinding = null;

    /**
     * Shows the location-services prompt as a full-screen translucent dialog, but only if none is
     * already up.
     */
    public void LocationalertCustomText(Activity activity) {

        if (gpsLayoutBinding == null) {
            gpsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.gps_layout, null, false);

            locationDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            locationDialog.setContentView(gpsLayoutBinding.getRoot());
            locationDialog.show();
            // Consumes every key, Back included, so only the Cancel and Settings buttons close the
            // prompt.
            locationDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });

            gpsLayoutBinding.setHandler(new ClickHandler() {
                @Override
                public void OnClickCancel(View view) {
                    if (locationDialog != null)
                        locationDialog.dismiss();
                    // Cancelling on the splash screen also closes that screen. Other activities
                    // stay open.
                    if (activity != null && activity instanceof SplashActivity)
                        activity.finish();
                    gpsLayoutBinding = null;
                }

                @Override
                public void OnClickSettings(View view) {
                    if (locationDialog != null)
                        locationDialog.dismiss();

                    Intent viewIntent;
                    viewIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings. The result comes back to the activity's
                    // onActivityResult under request code 1.
                    activity.startActivityForResult(viewIntent, 1);

                    // Clearing the binding lets the next call build a fresh prompt.
                    gpsLayoutBinding = null;

                }
            });

        }
    }


    /**
     * Dismisses the location prompt if one was built, and clears its binding so
     * LocationalertCustomText can show it again.
     */
    public void HiddenLocationDialogs() {

        if (locationDialog != null) {
            locationDialog.dismiss();
            gpsLayoutBinding = null;
        }
    }

    /**
     * Asks the user to confirm logout. Yes runs logOut, and No only dismisses the dialog.
     */
    public void LogoutAlert(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);

        // Not cancelable, and the key listener returns true for every key, so neither Back nor an
        // outside tap closes it.
        builder.setCancelable(false);
        builder.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                } else {
                    return true;
                }
            }
        });

        builder.setMessage(activity.getString(R.string.logout_app_txt)).setTitle(activity.getString(R.string.logout_txt))
                .setPositiveButton(activity.getString(R.string.yes_txt), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        logOut(activity);
                    }
                })
                .setNegativeButton(activity.getString(R.string.no_txt), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();


        AlertDialog dialog = builder.create();
    }

    /**
     * Needs network and an activity that is a BaseActivity, which owns the view model and the
     * observer's lifetime. Without network it only shows an OK message.
     */
    private void logOut(Activity activity) {
        if (mySettings.isNetworkAvailable(activity)) {
            // The spinner stays up until the observer sees SUCCESS with data, or ERROR. Any other
            // status leaves it showing.
            ProgressDialogs(activity);
            logoutViewModel = ViewModelProviders.of((BaseActivity) activity, viewModelFactory).get(LogoutViewModel.class);
            logoutViewModel.getLogoutData().observe((BaseActivity) activity, new Observer<Resource<LogoutResponsePojo>>() {
                @Override
                public void onChanged(@Nullable Resource<LogoutResponsePojo> pojoResource) {
                    // On success, all stored preferences are deleted. The login screen then starts
                    // with NEW_TASK and CLEAR_TASK, which drops the old back stack, and this
                    // activity finishes.
                    if (pojoResource.data != null && pojoResource.status == Status.SUCCESS) {
                        DismissDialog();
                        mySharedPreference.DeleteAll();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (pojoResource.status == Status.ERROR) {
                        DismissDialog();
                    }
                }
            });
        } else {
            ShowOkDialog(activity, "Network Unavailable - Unable to Load");
        }
    }

    /**
     * Shows a rename box filled with defultText, with the cursor at its end; a null defultText
     * throws at length(). Done passes the position and the new text to the callback.
     */
    public void EditCardName(Activity activity, EditCardNameCallBack editCardNameCallBack, int postion, String defultText) {

        if (editCardNameBinding == null) {
            editCardNameBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.edit_card_name, null, false);
            editCardNameBinding.cardName.setText(defultText);
            editCardNameBinding.cardName.setSelection(defultText.length());
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(editCardNameBinding.getRoot());

            // Back clears the binding and dismisses the dialog. Returning false lets default
            // handling see the key as well.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        editCardNameBinding = null;
                        di.dismiss();
                        return false;
                    }
                    return false;
                }
            });


            editCardNameBinding.done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String newText = editCardNameBinding.cardName.getText().toString();

                    // Without a callback, Done does nothing and the dialog stays open.
                    if (editCardNameCallBack != null) {
                        editCardNameCallBack.OnClickDone(postion, newText);
                        editCardNameBinding = null;
                        dialog.dismiss();
                    }

                }
            });

            // The keyboard is requested after show(), once the field sits in a visible window.
            // SHOW_IMPLICIT makes this a non-forced request.
            dialog.show();

            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editCardNameBinding.cardName, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. If no view has focus, nothing
     * happens.
     */
    public void HiddenKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Confirm-delete dialog. Either button calls the matching callback if one is given, then
     * clears the binding and dismisses.
     */
    public void DeleteCard(Activity activity, CardDeleteCallBack cardDeleteCallBack, int position) {
        if (deleteLayoutBinding == null) {
            deleteLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.card_delete_layout, null, false);
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(deleteLayoutBinding.getRoot());


            deleteLayoutBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (cardDeleteCallBack != null) {
                        cardDeleteCallBack.OnClickNo();
                    }
                    deleteLayoutBinding = null;
                    dialog.dismiss();
                }
            });

            deleteLayoutBinding.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (cardDeleteCallBack != null) {
                        cardDeleteCallBack.OnClickYes(position);
                    }

                    deleteLayoutBinding = null;
                    dialog.dismiss();
                }
            });

            // Any key event clears the binding. Returning false keeps Back's default cancel, which
            // closes the dialog.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {

                    deleteLayoutBinding = null;
                    return false;
                }
            });
            dialog.show();
        }

    }

    /**
     * Link alert, shown on every call with no single-instance guard. A null weblink leaves only
     * the cancel button, relabelled OK and widened to weight 2. A non-empty weblink labels the
     * visit button Visit Link. An empty weblink keeps the visit button with its layout text, and
     * pressing it opens nothing.
     */
    public void ShowUrbanDialog(final Activity activity, final String messs, final String weblink, final CallBackOkevent.CallBackUrbanDialog callBackOKevent) {
        if (activity != null) {

            final Dialog mDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            UrbanAlertDialogLayoutBinding dialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.urban_alert_dialog_layout, null, false);

            if (weblink == null) {
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
                dialogBinding.cancel.setLayoutParams(param2);
                dialogBinding.cancel.setText("OK");
                dialogBinding.visit.setVisibility(View.GONE);
            }

            mDialog.setContentView(dialogBinding.getRoot());
            dialogBinding.mess.setText(messs);
            if (weblink != null && !weblink.isEmpty()) {
                dialogBinding.visit.setText("Visit Link");
            }

            dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }

                    if (callBackOKevent != null) {
                        callBackOKevent.onClickCancel();
                    }
                }
            });

            dialogBinding.visit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }

                    if (weblink != null && !weblink.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(weblink));
                        activity.startActivity(intent);
                    }

                    // The dialog handed to the callback has already been dismissed.
                    if (callBackOKevent != null && mDialog != null) {
                        callBackOKevent.onClickVisit(mDialog);
                    }


                }
            });

            // Back and outside taps do not cancel the dialog, so the listener below runs only on
            // an explicit cancel() call.
            mDialog.setCancelable(false);

            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (callBackOKevent != null) {
                        callBackOKevent.onClickCancel();
                    }
                }
            });


            // On the login, signup and onboarding screens, the sceneroot view is moved to y = 0 at
            // once before the dialog shows. On onboarding, any error from that move is ignored.
            if (activity instanceof LoginActivity) {
                View view = activity.findViewById(R.id.sceneroot);
                view.animate().y(0).setDuration(0).start();
            }
            if (activity instanceof SignupActivity) {
                View view = activity.findViewById(R.id.sceneroot);
                view.animate().y(0).setDuration(0).start();
            }
            if(activity instanceof OnboardingActivity){
                try {
                    View view = activity.findViewById(R.id.sceneroot);
                    view.animate().y(0).setDuration(0).start();
                }catch (Exception ex){

                }
            }

            if (activity != null && mDialog != null) {
                mDialog.show();
            }
        }
    }

    /**
     * Plays the default notification sound through a Ringtone, then posts a notification. If the
     * sound fails, the error is printed and the notification is still posted.
     */
    public void addNotification(Context context, String mess, int notification_id, String weblink) {

        Uri notification;

        try {
            notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This channel id must match the channel created below for Android O and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "com.teltelin.swagbuckslocal.ONE")
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(mess);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        Intent resultIntent = new Intent(context, SplashActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Tapping the notification opens the splash screen in a new, cleared task, with the link
        // and message as extras.
        resultIntent.putExtra("weblink", weblink);
        resultIntent.putExtra("mess", mess);

        // The notification id is the request code, so each notification keeps its own
        // PendingIntent and opens with its own link and message.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notification_id,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android O on. Creating a channel that already exists is allowed, so
        // this runs on every call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel("com.teltelin.swagbuckslocal.ONE",
                    "com.teltelin.swagbuckslocal",
                    NotificationManager.IMPORTANCE_HIGH);

            mNotificationManager.createNotificationChannel(channel);
        }

        // Posting again with the same id replaces the earlier notification that has that id.
        mNotificationManager.notify(notification_id, mBuilder.build());


    }

    /**
     * Shows the waiting spinner unless one is already held or activity is null. Exceptions while
     * building or showing it are printed, not thrown.
     */
    public void ProgressDialogs(Activity activity) {

        try {
            if (progressDialog == null && activity != null) {

                progressDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);

                waitingDialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.network_waiting_dialog, null, false);

                progressDialog.setContentView(waitingDialogBinding.getRoot());

                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when no spinner is held. Clearing both fields lets ProgressDialogs build a new
     * one.
     */
    public void DismissDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
                waitingDialogBinding = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null while the cuisine picker is up; every close path resets it.
     */
    Dialog cusinedialog = null;

    /**
     * Cuisine picker built from CategoriesCache and the saved selection. OK needs at least one
     * choice, saves it through setCuisine and then calls ok. Cancel closes without saving, and
     * Reset calls the adapter's ResetAll. Exceptions are printed, not thrown.
     */
    public void ShowCousinPopup(Activity mactivity, final com.teltelin.swagbuckslocal.ui.home.interfaces.ClickHandler.OKClickHandler ok) {
        // A new adapter is made on every call, even when the picker is already up and nothing else
        // happens.
        final CuisineListAdapter cuisineListAdapter = new CuisineListAdapter(mactivity);
        try {
            if (cusinedialog == null) {
                cusinedialog = new Dialog(mactivity);
                cusinedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                cusinedialog.setContentView(R.layout.cuisine_dialogs);

                cusinedialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cusinedialog.cancel();
                        cusinedialog = null;
                    }
                });

                cusinedialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!cuisineListAdapter.getSelectedCuisine().isEmpty()) {
                            cusinedialog.dismiss();

                            mySharedPreference.setCuisine(cuisineListAdapter.getSelectedCuisine());
                            if (ok != null) {
                                ok.OnClick();
                            }
                            cusinedialog = null;
                        } else {
                            Toast.makeText(mactivity, "Please select any option", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                cusinedialog.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cuisineListAdapter.ResetAll();
                    }
                });


                ListView listView = cusinedialog.findViewById(R.id.cuisine_list);
                listView.setAdapter(cuisineListAdapter);

                // Row 0 is ALL, and row i + 1 is cache entry i written as name(count). For
                // example, a cache of Burger 3 and Pizza 5 gives ALL, Burger(3), Pizza(5).
                String[] array = new String[CategoriesCache.getInstance().getMcuisines().size() + 1];
                array[0] = "ALL";
                for (int i = 0; i < CategoriesCache.getInstance().getMcuisines().size(); i++) {
                    array[i + 1] = CategoriesCache.getInstance().getMcuisines().get(i).getName() + "(" + CategoriesCache.getInstance().getMcuisines().get(i).getCount() + ")";
                }

                // The saved selection is a comma-separated list of names that may start with ALL.
                // The sort that follows keys on the text before the last '(', so a '(' inside a
                // name still sorts by the full name.
                String name = mySharedPreference.getCuisineValue(mactivity.getString(R.string.HERE_NAME));
                // Sorted by name alone from slot 1 on, as the cache is, so slot j + 1 stays cache
                // entry j and "ALL" stays in slot 0.
                Arrays.sort(array, 1, array.length,
                        (a, b) -> a.substring(0, a.lastIndexOf('(')).compareTo(b.substring(0, b.lastIndexOf('('))));

                boolean[] checked = new boolean[array.length];

                // Each saved name is compared, ignoring case, with every cache name, and a match
                // on cache entry j ticks row j + 1. For example, a saved ALL,pizza with a cache of
                // Burger and Pizza ticks row 2 here and row 0 below.
                String[] split = name.split(",");
                for (int i = 0; i < split.length; i++) {
                    // array.length - 1 equals the cache size, so j covers every cache entry.
                    for (int j = 0; j < array.length - 1; j++) {
                        if (split[i].equalsIgnoreCase(CategoriesCache.getInstance().getMcuisines().get(j).getName())) {
                            checked[j + 1] = true;
                        }
                    }
                }
                // ALL is ticked only when the saved text starts with it in exactly that case.
                if (name.startsWith("ALL")) {
                    checked[0] = true;
                }

                cuisineListAdapter.setData(array, checked);


                cusinedialog.show();

                // Any dismissal, including OK and Cancel, clears the field so the next call builds
                // a new picker.
                cusinedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        cusinedialog = null;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Exit confirmation. Yes clears the saved location and cuisine preference files with commit(),
     * which writes before returning, then finishes the activity. No cancels the dialog.
     */
    public void alertNoBack(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);


        builder.setMessage(activity.getString(R.string.exit_app_txt))
                .setTitle(activity.getString(R.string.exit_txt))
                .setPositiveButton(activity.getString(R.string.yes_txt), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        SharedPreferences preferences = activity.getSharedPreferences(MySharedPreference.SHARED_PREF_HERE_LAT_LON, Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        preferences = activity.getSharedPreferences(MySharedPreference.SHARED_PREF_CUISINE, Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        activity.finish();
                    }
                })
                .setNegativeButton(activity.getString(R.string.no_txt), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .show();


        AlertDialog dialog = builder.create();
    }


    /**
     * One-button message with no callback.
     */
    public void ShowOkDialog(final Activity activity, String mess) {
        ShowOkDialog(activity, mess, null);

    }


    /**
     * Shows one OK message at a time and first closes any spinner so it does not cover the
     * message. Not Logged In or Not Authorized, in any case, is replaced by fixed logged-out text,
     * and OK then runs logOut after the callback. Every key is consumed, so only OK closes it. It
     * is not shown while the activity is finishing.
     */
    public void ShowOkDialog(final Activity activity, String mess, final CallBackOkevent callBackOKevent) {

        try {
            if (layoutBinding == null) {
                DismissDialog();

                layoutBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.ok_dialog_layout, null, false);
                final Dialog mDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                mDialog.setContentView(layoutBinding.getRoot());
                if (mess.equalsIgnoreCase("Not Logged In") || mess.equalsIgnoreCase("Not Authorized")) {

                    layoutBinding.mess.setText("You have been logged out. Please contact support for assistance.");
                } else {

                    layoutBinding.mess.setText(mess);
                }
                layoutBinding.ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (callBackOKevent != null) {
                            callBackOKevent.OkEvent();
                        }
                        layoutBinding = null;
                        mDialog.dismiss();
                        // If logOut finds no network it calls back into this method. layoutBinding
                        // is already null by then, so that second message can show.
                        if (mess.equalsIgnoreCase("Not Logged In") || mess.equalsIgnoreCase("Not Authorized")) {
                            //Logout here

                            logOut(activity);
                        }

                    }
                });

                mDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                        return true;
                    }
                });
                if (activity.isFinishing() == false && mDialog != null && activity != null) {
                    mDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
