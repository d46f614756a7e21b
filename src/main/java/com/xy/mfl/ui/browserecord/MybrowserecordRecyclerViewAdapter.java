/*
 * Renders BrowseRecordBean rows for the browse-record list. onCreateViewHolder inflates a row and
 * keeps the parent's Context, and onBindViewHolder uses it with Glide to load the avatar and goods
 * images before filling seven text fields. A click anywhere on the row container reports the bean
 * bound to that holder to the listener. setListData only swaps the list, so the caller must call
 * notifyDataSetChanged afterwards, as the fragment does.
 */
package com.xy.mfl.ui.browserecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.mfl.R;
import com.xy.demo.model.BrowseRecordBean;
import com.xy.mfl.parse.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MybrowserecordRecyclerViewAdapter extends RecyclerView.Adapter<MybrowserecordRecyclerViewAdapter.ViewHolder>{
    /**
     * The constructor overwrites this empty list with the caller's list. It is the same list
     * object, not a copy.
     */
    private List<BrowseRecordBean>items=new ArrayList<>();
    private final BrowseRecordFragment.OnRecordItemClickListener listener;
    /**
     * Taken from the parent when the first holder is created. onBindViewHolder relies on it for
     * Glide and only runs after a holder exists.
     */
    private Context context;

    public MybrowserecordRecyclerViewAdapter(List<BrowseRecordBean> items, BrowseRecordFragment.OnRecordItemClickListener listener) {
        Log.i("MybrowserecordRecyclerV", "MybrowserecordRecyclerViewAdapter: ");
        this.items = items;
        this.listener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("MybrowserecordRecyclerV", "onCreateViewHolder: ");
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_browserecord_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind logs the bean's id and reads items.get(position) again, so the current list
        // must contain that position.
        Log.i("MybrowserecordRecyclerV", "onBindViewHolder: "+items.get(position).getId());

        //头像
        String headimgUrl = this.items.get(position).getHeadImg();
        // A blank avatar URL skips the Glide load altogether, leaving the ImageView as it was.
        if (!StringUtil.isBlank(headimgUrl)) {
            Glide.with(context).load(headimgUrl).into(holder.headimg);
        }
        //商品图片
        String goodimgUrl =items.get(position).getGoodImg();
        if (!StringUtil.isBlank(goodimgUrl)){
            Glide.with(context).load(goodimgUrl).into(holder.goodimg);
        }
        holder.goodcouponinfo.setText(items.get(position).getCouponInfo());
        holder.goodname.setText(items.get(position).getGoodName());
        holder.goodnewprice.setText(items.get(position).getNewPrice());
        holder.nickname.setText(items.get(position).getNickname());
        holder.shoptitle.setText(items.get(position).getShopTitle());
        holder.receivetime.setText(items.get(position).getReceiveTime());
        holder.goodsalevolume.setText(items.get(position).getSaleVolume());
        // Storing the bean on the holder lets the click handler report the item that is bound now.
        // A captured position would go stale after the holder is recycled.
        holder.item=items.get(position);

    // A new listener is installed on every bind and replaces the one from the holder's previous
    // item.
    holder.fgBrowserecordListItemLinearlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored when no listener was supplied.
                if (listener!=null){
                    listener.onItemClick(holder.item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * The fields cannot be private, because the generated
     * MybrowserecordRecyclerViewAdapter$ViewHolder_ViewBinding assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headimg)
        ImageView headimg;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.shop_title)
        TextView shoptitle;
        @BindView(R.id.receivetime)
        TextView receivetime;
        @BindView(R.id.goodimg)
        ImageView goodimg;
        @BindView(R.id.goodname)
        TextView goodname;
        @BindView(R.id.good_salevolume)
        TextView goodsalevolume;
        @BindView(R.id.good_newprice)
        TextView goodnewprice;
        @BindView(R.id.good_coupon_info)
        Button goodcouponinfo;
        @BindView(R.id.fg_browserecord_list_item_linearlay)
        LinearLayout fgBrowserecordListItemLinearlay;
        /**
         * Set on each bind and read by the row's click listener.
         */
        public BrowseRecordBean item;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Synchronized on the adapter. It replaces the list reference but triggers no redraw.
     */
    public synchronized void setListData(List<BrowseRecordBean> list){
        Log.i("MybrowserecordRecyclerV", "setListData: ");
        this.items=list;
    }
}
