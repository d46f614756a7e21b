/*
 * ButterKnife binding for MainActivity. The constructor finds the bottom_bar view in the source
 * view and assigns it to the activity's field, failing if the view is missing or of the wrong
 * type. unbind clears that field, and it may run only once.
 */
package com.xy.mfl.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.xy.mfl.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;



    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.bottomBar=Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above instead of
        // silently doing nothing.
        this.target = null;

        target.bottomBar = null;
    }
}
