/*
 * Base fragment that stays subscribed to the default event bus from onActivityCreated until
 * onDetach, logs each onCreateView call and returns the default view from Fragment.
 */
package com.xy.mfl;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xy.demo.event.EventBusHelper;

public class BaseFragment extends Fragment {

    /**
     * Registration happens once the view is created (onActivityCreated); onDetach() removes it.
     */
    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("BaseFragment", "onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The helper skips an object that is already registered, so a repeated onActivityCreated
        // on the same instance does not register it twice.
        EventBusHelper.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering in onDetach rather than when the view is destroyed keeps events arriving
        // until the fragment leaves its activity.
        EventBusHelper.unregister(this);
    }
}
