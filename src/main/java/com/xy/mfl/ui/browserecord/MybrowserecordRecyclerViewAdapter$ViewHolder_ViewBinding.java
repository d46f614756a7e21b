/*
 * Butter Knife binding for the adapter's ViewHolder. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus "_ViewBinding", which is why the "$" appears
 * in the name. The constructor looks up ten views in the row layout by id and stores each in the
 * matching holder field. unbind nulls the same fields and can run only once.
 */
package com.xy.mfl.ui.browserecord;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.mfl.R;

public class MybrowserecordRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value marks the bindings as cleared.
   */
  private MybrowserecordRecyclerViewAdapter.ViewHolder target;

  public MybrowserecordRecyclerViewAdapter$ViewHolder_ViewBinding(MybrowserecordRecyclerViewAdapter.ViewHolder target,
                                                                  View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view has another type. The quoted
    // field name appears in that error message.
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.shoptitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shoptitle'", TextView.class);
    target.receivetime = Utils.findRequiredViewAsType(source, R.id.receivetime, "field 'receivetime'", TextView.class);
    target.goodimg = Utils.findRequiredViewAsType(source, R.id.goodimg, "field 'goodimg'", ImageView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.goodname, "field 'goodname'", TextView.class);
    target.goodsalevolume = Utils.findRequiredViewAsType(source, R.id.good_salevolume, "field 'goodsalevolume'", TextView.class);
    target.goodnewprice = Utils.findRequiredViewAsType(source, R.id.good_newprice, "field 'goodnewprice'", TextView.class);
    // The coupon view is bound as a Button, so the layout must declare a Button (or a subclass of
    // one) under this id.
    target.goodcouponinfo = Utils.findRequiredViewAsType(source, R.id.good_coupon_info, "field 'goodcouponinfo'", Button.class);
    target.fgBrowserecordListItemLinearlay = Utils.findRequiredViewAsType(source, R.id.fg_browserecord_list_item_linearlay, "field 'fgBrowserecordListItemLinearlay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MybrowserecordRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the holder once
    // this method returns.
    this.target = null;

    target.headimg = null;
    target.nickname = null;
    target.shoptitle = null;
    target.receivetime = null;
    target.goodimg = null;
    target.goodname = null;
    target.goodsalevolume = null;
    target.goodnewprice = null;
    target.goodcouponinfo = null;
    target.fgBrowserecordListItemLinearlay = null;
  }
}
