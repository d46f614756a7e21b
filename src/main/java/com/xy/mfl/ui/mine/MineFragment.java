/*
 * Profile tab: inflates its layout and subscribes to sticky events, but the empty switch ignores
 * every event code.
 */
package com.xy.mfl.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xy.mfl.BaseFragment;
import com.xy.mfl.R;
import com.xy.demo.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    public MineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        return view;
    }

    /**
     * The sticky main-thread subscription receives the last posted Event when it registers. With
     * no case labels, every code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Event event) {
        switch (event.getCode()) {

        }
    }

}
