/*
 * Feeds a RecyclerView with image-only rows for a list of Link items. Holder creation inflates the
 * link row layout and captures the parent's Context. Binding loads an image from ApiUrls.rootUrl
 * followed by the item's url, and sets a row click handler that gives the bound Link to the
 * listener. setItems swaps the backing list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xy.demo.model.Link;
import com.xy.mfl.R;
import com.xy.mfl.net.ApiUrls;
import com.xy.mfl.parse.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyHomeRecyclerViewUatmAdapter extends RecyclerView.Adapter<MyHomeRecyclerViewUatmAdapter.ViewHolder> {

    private List<Link> items = new ArrayList<>();
    private final HomeFragment.OnUatmClickListener listener;
    /**
     * Null until inflateViewHolder first runs. bindItem passes it to Glide, so binding depends on
     * a holder having been created first.
     */
    private Context context;
    public MyHomeRecyclerViewUatmAdapter(List<Link> items, HomeFragment.OnUatmClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public MyHomeRecyclerViewUatmAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Log.i("MyHomeRecyclerViewAdapt","onCreateViewHolder: ");
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_home_uatmlist_item, parent, false);
        return new MyHomeRecyclerViewUatmAdapter.ViewHolder(view);
    }

   @Override
    public void onBindViewHolder(MyHomeRecyclerViewUatmAdapter.ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(final MyHomeRecyclerViewUatmAdapter.ViewHolder holder, int position) {
        holder.item = items.get(position);
        String url = items.get(position).getUrl();
        if (!StringUtil.isBlank(url)) {
            // The url is joined to rootUrl by plain concatenation with no separator added, so any
            // slash between them must come from one of the two strings.
            Glide.with(context).load(ApiUrls.rootUrl + url).into(holder.goodImg);
        }
        holder.fgHomeListUatmitemLinearlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Reads holder.item at tap time, so a recycled holder reports the Link it was
                    // most recently bound to.
                    listener.onUatmClick(holder.item);
                }
            }
        });
    }

    public synchronized void setItems(List<Link> items) {
        // Replaces only the reference. Later getItemCount and bindItem calls read this list.
        this.items = items;
    }

    @Override
    public MyHomeRecyclerViewUatmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Being static, the holder keeps no reference to the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.fg_home_list_uatmitem_linearlay)
        LinearLayout fgHomeListUatmitemLinearlay;
        public Link item;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
