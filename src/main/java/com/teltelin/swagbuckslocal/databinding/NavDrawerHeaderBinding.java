/*
 * Fills a navigation drawer header from a UserStatusResonspe: a circular profile image, the user's
 * name, and the balance shown as a number followed by " SB". setUser observes the user at slot 0,
 * and onChangeUser turns the user's change notifications into dirty bits so that only the affected
 * views are refreshed. Bit 1 marks a new user object, bits 2 and 4 come from field ids 4 and 6,
 * and bit 8 is a full refresh from invalidateAll. executeBindings tests masks built from these
 * bits to decide which getters to read and which views to update.
 */
package com.teltelin.swagbuckslocal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavDrawerHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final TextView navHeaderName;
    public final CircleImageView navHeaderProfile;
    public final TextView navHeaderSb;
    private final LinearLayout mboundView0;
    private UserStatusResonspe mUser;

    static {
        // Every view here carries a binding tag, so none needs lookup by id.
        sViewsWithIds = null;
    }

    public NavDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Four slots: root 0, profile image 1, name 2, balance 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navHeaderName = (TextView) bindings[2];
        this.navHeaderName.setTag(null);
        this.navHeaderProfile = (CircleImageView) bindings[1];
        this.navHeaderProfile.setTag(null);
        this.navHeaderSb = (TextView) bindings[3];
        this.navHeaderSb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit and is part of all three masks (11, 9, 13) in
            // executeBindings, so every view is updated.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setUser(UserStatusResonspe User) {
        // Moves observer slot 0 to this user so that its change notifications reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports property id 7 to this binding's observers.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((UserStatusResonspe) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUser(UserStatusResonspe User, int fieldId) {
        // Field id 0 sets bit 1, the same bit setUser uses, so all three views refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        UserStatusResonspe User = this.mUser;
        int UserSwagbucks = 0;
        boolean userSwagbucksLE0 = false;
        int userNameEqualsNullViewGONEViewVISIBLE = 0;
        String userName = null;
        String userProfile_url = null;
        String userSwagbucksSb = null;
        int swagbucks = 0;
        // 15 is the union of all four bits; when none is set, no getter is called.
        if ((dirtyFlags & 15) != 0) {
            long nameFlags;
            long swagbucksFlags;
            // Mask 11 is bits 8, 2 and 1: a full refresh, a field id 4 change, or a new user.
            if ((dirtyFlags&11) != 0) {
                if (User != null) {
                    userName = User.getName();
                }


                boolean userNameEqualsNull = userName == null;
                if ((dirtyFlags & 11) != 0) {
                    if (userNameEqualsNull) {
                        nameFlags = dirtyFlags | 32;

                    } else {
                        nameFlags = dirtyFlags | 16;
                    }
                    dirtyFlags = nameFlags;
                }

                if (userNameEqualsNull) {
                    // A null name hides the view.
                    userNameEqualsNullViewGONEViewVISIBLE = View.GONE;
                } else {
                    // Any non-null name leaves the view visible.
                    userNameEqualsNullViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Mask 9 is bits 8 and 1 only, so the image URL is read again just for a new user or a
            // full refresh, never for field id 4 or 6.
            if((dirtyFlags&9)!=0)

            {
                if(User!=null)

                {
                    userProfile_url=User.getProfile_url();

                }

            }
            // Mask 13 is bits 8, 4 and 1: a full refresh, a field id 6 change, or a new user.
            if((dirtyFlags&13)!=0)

            {
                // With a null user the balance stays 0 and the text becomes "0 SB".
                if(User!=null)

                {

                    UserSwagbucks = User.getSwagbucks();
                    swagbucks = UserSwagbucks;

                }
                // Example: a getSwagbucks() of 250 gives balanceText "250" and userSwagbucksSb
                // "250 SB".
                String balanceText = String.valueOf(swagbucks);
                UserSwagbucks=Integer.valueOf(balanceText);
                userSwagbucksLE0=UserSwagbucks <=0;
                if ((dirtyFlags&13)!=0){
                    if (userSwagbucksLE0){
                        swagbucksFlags = dirtyFlags | 64;
                    }
                    else{
                        swagbucksFlags = dirtyFlags | 128;
                    }
                    dirtyFlags= swagbucksFlags;
                }
                userSwagbucksSb = balanceText + " SB";
            }


        }
        if((dirtyFlags&11)!=0)

        {
            // Text and visibility are set together, so a null name both clears the view and hides
            // it.
            TextViewBindingAdapter.setText(this.navHeaderName, userName);
            this.navHeaderName.setVisibility(userNameEqualsNullViewGONEViewVISIBLE);

        }

        if((dirtyFlags&9)!=0)

        {
            // The URL is null when no user is set and is passed to the static loader as is.
            UserStatusResonspe.loadImage(this.navHeaderProfile,userProfile_url);
        }

        if((dirtyFlags&13)!=0)

        {
            TextViewBindingAdapter.setText(this.navHeaderSb, userSwagbucksSb);
            // The balance view is made visible on every balance refresh, including a zero balance.
            this.navHeaderSb.setVisibility(View.VISIBLE);
        }
    }
}
