/*
 * Feeds a RecyclerView with rows for a list of CouponItem goods: image, title, coupon text, new
 * price and sale volume. onCreateViewHolder inflates the row layout through inflateViewHolder,
 * which also stores the parent's Context for image loading. onBindViewHolder then fills a holder
 * from the item at a position through bindItem. A tap on a row's LinearLayout passes that row's
 * CouponItem to the listener given at construction, when the listener is not null. setGoods swaps
 * the list reference.
 */
package com.xy.mfl.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.demo.model.CouponItem;
import com.xy.mfl.R;
import com.xy.mfl.parse.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyHomeRecyclerViewGoodAdapter extends RecyclerView.Adapter<MyHomeRecyclerViewGoodAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument, so this field holds whatever list
     * the caller passed, null included.
     */
    private List<CouponItem> goods = new ArrayList<>();
    private final HomeFragment.OnGoodClickListener listener;
    /**
     * Stays null until the first inflateViewHolder call, and bindItem hands it to Glide. Holders
     * must therefore be created through this adapter before any bind.
     */
    private Context context;
    public MyHomeRecyclerViewGoodAdapter(List<CouponItem> items, HomeFragment.OnGoodClickListener listener) {
        goods = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Log.i("MyHomeRecyclerViewAdapt","onCreateViewHolder: ");
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_goodlist_item, parent, false);
        return new ViewHolder(view);
    }

   @Override
    public void onBindViewHolder(MyHomeRecyclerViewGoodAdapter.ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(final ViewHolder holder, int position) {
        // Stored on the holder so the click handler can report the item this row currently shows.
        holder.item = goods.get(position);
        String url = goods.get(position).getImageUrl();
        if (!StringUtil.isBlank(url)) {
            Glide.with(context).load(url).into(holder.goodImg);
        }
        holder.goodName.setText( goods.get(position).getTitle());
        holder.goodCouponinfo.setText(goods.get(position).getCouponInfo());
        holder.goodNewprice.setText(goods.get(position).getNewPrice());
        // The concatenation turns the volume into a String whatever its type, so setText receives
        // text. An int argument would otherwise be read as a string resource id.
        holder.goodSalevolume.setText(""+goods.get(position).getSaleVolume());
        holder.fgHomeListItemLinearlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // holder.item is read when the tap happens, not when the listener is set, so a
                    // reused holder reports its latest bound item.
                    listener.onGoodClick(holder.item);
                }
            }
        });
    }

    public synchronized void setGoods(List<CouponItem> items) {
        // Only the reference changes. getItemCount and bindItem read the new list from then on.
        goods = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_couponinfo)
        TextView goodCouponinfo;
        @BindView(R.id.good_newprice)
        TextView goodNewprice;
        @BindView(R.id.good_volume)
        TextView goodSalevolume;

        @BindView(R.id.fg_home_list_item_linearlay)
        LinearLayout fgHomeListItemLinearlay;

        public CouponItem item;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewHolder_ViewBinding class, which
            // throws if any of those ids is missing from the inflated row.
            ButterKnife.bind(this, view);
        }

    }
}
