/*
 * Binds the six view fields of a goods-list row holder to views that are looked up by id in a
 * given root view, and clears them again later. The constructor fills every field before the
 * holder is used. After unbind, each of those fields is null.
 */
package com.xy.mfl.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.mfl.R;

public class MyHomeRecyclerViewGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyHomeRecyclerViewGoodAdapter.ViewHolder target;

    public MyHomeRecyclerViewGoodAdapter$ViewHolder_ViewBinding(MyHomeRecyclerViewGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodCouponinfo = Utils.findRequiredViewAsType(source, R.id.good_couponinfo, "field 'goodCouponinfo'", TextView.class);
        target.goodNewprice = Utils.findRequiredViewAsType(source, R.id.good_newprice, "field 'goodNewprice'", TextView.class);
        target.goodSalevolume = Utils.findRequiredViewAsType(source, R.id.good_volume, "field 'goodSalevolume'", TextView.class);
        target.fgHomeListItemLinearlay = Utils.findRequiredViewAsType(source, R.id.fg_home_list_item_linearlay, "field 'fgHomeListItemLinearlay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyHomeRecyclerViewGoodAdapter.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding is cleared at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodImg = null;
        target.goodName = null;
        target.goodCouponinfo = null;
        target.goodNewprice = null;
        target.goodSalevolume = null;
        target.fgHomeListItemLinearlay = null;
    }
}
