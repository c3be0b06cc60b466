/*
 * Checks that the fragment_new_vip layout, under Robolectric, inflates into
 * FragmentNewVipBindingImpl, both through DataBindingUtil and through the binding's own static
 * inflate and bind. The first test compares views found by id with the binding's fields, then sets
 * the viewModel variable and flushes pending bindings. The second attaches the binding to a parent
 * and shows that bind refuses a root tagged for another layout.
 */
package com.velvotor.phonealarm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velvotor.phonealarm.BR;
import com.velvotor.phonealarm.R;
import com.velvotor.phonealarm.newUi.VipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentNewVipBindingTest {

    @Test
    public void inflatesThroughTheMapperChainAndBindsViewsAndVariable() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        FragmentNewVipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.fragment_new_vip, parent, false);

        // The generated mapper picks the Impl subclass for this layout id, so the abstract type
        // handed back must be that class.
        assertTrue(binding instanceof FragmentNewVipBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tv_subscribe), binding.tvSubscribe);
        assertSame(binding.getRoot().findViewById(R.id.layout_vip2), binding.layoutVip2);
        assertSame(binding.getRoot().findViewById(R.id.tv_vip3_real_price), binding.tvVip3RealPrice);
        // The binding is already stored on its root, so getBinding and bind both return the same
        // instance rather than building a second one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        VipViewModel model = new VipViewModel(app);
        assertTrue(binding.setVariable(BR.viewModel, model));
        assertSame(model, binding.getViewModel());
        // setVariable returns false for a variable id the layout does not declare, so dataBean is
        // refused even with a non-null value.
        assertFalse(binding.setVariable(BR.dataBean, model));
        binding.executePendingBindings();
        // After executePendingBindings nothing is left dirty, including the change from setting
        // viewModel.
        assertFalse(binding.hasPendingBindings());
        // attachToParent was false, so parent only supplied layout params and gained no child.
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void inflateAttachedReturnsTheAddedChildAndRejectsForeignTags() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        FragmentNewVipBinding binding = FragmentNewVipBinding.inflate(LayoutInflater.from(app), parent, true);
        // With attachToParent true the root is added straight away, as the only child of the empty
        // parent.
        assertEquals(1, parent.getChildCount());
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertNotNull(binding.tvTopTitle);

        FrameLayout plain = new FrameLayout(app);
        plain.setTag("layout/fragment_new_person_0");
        try {
            FragmentNewVipBinding.bind(plain);
            throw new AssertionError("a view of another layout was bound");
        } catch (IllegalArgumentException expected) {
            // the mapper checks the root tag
        }
    }
}
