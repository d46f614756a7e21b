/*
 * Cart tab: inflates its layout and subscribes to sticky events, but the empty switch ignores
 * every event code.
 */
package com.xy.mfl.ui.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xy.mfl.BaseFragment;
import com.xy.mfl.R;
import com.xy.demo.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseFragment {

    public CartFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cart, container, false);

        return view;
    }

    /**
     * The sticky main-thread subscription still receives the last posted Event on registration.
     * With no case labels, nothing happens for any code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Event event) {
        switch (event.getCode()) {

        }
    }

    
}
