/*
 * Connects a link-list row holder's image and its clickable LinearLayout to views found by id in
 * the source view, and sets both to null on unbind.
 */
package com.xy.mfl.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.mfl.R;

public class MyHomeRecyclerViewUatmAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyHomeRecyclerViewUatmAdapter.ViewHolder target;

    public MyHomeRecyclerViewUatmAdapter$ViewHolder_ViewBinding(MyHomeRecyclerViewUatmAdapter.ViewHolder target, View source) {
        this.target = target;

        target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
        target.fgHomeListUatmitemLinearlay = Utils.findRequiredViewAsType(source, R.id.fg_home_list_uatmitem_linearlay, "field 'fgHomeListUatmitemLinearlay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyHomeRecyclerViewUatmAdapter.ViewHolder target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodImg = null;
        target.fgHomeListUatmitemLinearlay = null;
    }
}
