/*
 * Robolectric tests check generated data-binding classes directly, with no app screen around them.
 * Each test inflates one layout through DataBindingUtil, using a bare activity only as the
 * inflater's context. It then checks one of three things: the binding's links to its root view,
 * the text a bound card row shows, or that a bound user's later change reaches its view.
 */
package com.teltelin.swagbuckslocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.teltelin.swagbuckslocal.databinding.GpsLayoutBinding;
import com.teltelin.swagbuckslocal.databinding.ItemCardRowBinding;
import com.teltelin.swagbuckslocal.databinding.NavDrawerHeaderBinding;
import com.teltelin.swagbuckslocal.pojo.CardListPojo;
import com.teltelin.swagbuckslocal.pojo.UserStatusResonspe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * setup() creates, starts and resumes the activity, so its context can inflate themed layouts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void layoutFromResComesBackBoundToItsBindingClass() {
        // The parent is null and attach is false, so the root stays detached and the binding owns
        // it.
        GpsLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.gps_layout, null, false);
        assertEquals(R.id.text_mess, binding.textMess.getId());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // bind on a root that already carries a binding returns that binding instead of making a
        // second one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void cardRowWithoutANameShowsNoName() {
        ItemCardRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_card_row, null, false);
        CardListPojo.CardsEntity card = new CardListPojo.CardsEntity();
        card.setType("VISA");
        binding.setCard(card);
        // Without this, bindings are applied on a later frame and the text would still be unset
        // when checked.
        binding.executePendingBindings();
        // The row's type text stays empty even though the card has a type, because the card has no
        // name.
        assertEquals("", binding.textViewType.getText().toString());
    }

    @Test
    public void observedFieldIsBoundAgainWhenItChanges() {
        NavDrawerHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.nav_drawer_header, null, false);
        UserStatusResonspe user = new UserStatusResonspe();
        user.setName("Old");
        binding.setUser(user);
        // setUser schedules the rebinding on the main looper, and idling runs it before the text
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Old", binding.navHeaderName.getText().toString());
        user.setName("New");
        // The view can only read New if setName notifies the binding, which then rebinds on this
        // looper turn.
        ShadowLooper.idleMainLooper();
        assertEquals("New", binding.navHeaderName.getText().toString());
    }
}
