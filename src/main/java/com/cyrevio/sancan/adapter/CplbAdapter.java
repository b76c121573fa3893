/*
 * Shows a list of Cplb.ResultBean items in a RecyclerView, each row with a cover image loaded
 * through Glide and a title. Each ViewHolder gets this adapter as its OnClickItem listener. A tap
 * on a row goes from the holder's onClick to onClickItem. That method maps the tapped view back to
 * a position through the RecyclerView saved in onAttachedToRecyclerView, then opens WebActivity
 * with a page address built from that item's id. The list is stored as given, not copied.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.activity.WebActivity;
import com.cyrevio.sancan.bean.Cplb;
import com.cyrevio.sancan.utils.OnClickItem;
import com.cyrevio.sancan.view.GlideRoundTransform;

import java.util.List;

public class CplbAdapter extends RecyclerView.Adapter<CplbAdapter.ViewHolder> implements OnClickItem{
    private Context context;
    /**
     * Same list the caller passed in; getItemCount and both lookups by position read it directly.
     */
    private final List<Cplb.ResultBean> data;
    private RecyclerView recyclerView;

    public CplbAdapter(Context context, List<Cplb.ResultBean> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cplb,parent,false);
        // Passes the adapter itself as the click listener, which links each row's tap to
        // onClickItem.
        ViewHolder viewHolder = new ViewHolder(itemView, this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Cplb.ResultBean listBean = data.get(position);
        Glide.with(context)
                .load(listBean.getCover())
                .placeholder(R.drawable.recharge_scanner_def_icon)
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context,3)})
                .override(200,100)
                .into(holder.imageItem);
        holder.nameItem.setText(listBean.getTitle());

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so onClickItem can turn a clicked row view into its adapter position.
        this.recyclerView=recyclerView;
    }

    @Override
    public void onClickItem(View view) {
        // Layout position of the tapped row, used as the index into data.
        int position = recyclerView.getChildLayoutPosition(view);
        Cplb.ResultBean resultBean = data.get(position);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url","http://caipu.hh85.com/"+resultBean.getId()+".html");
        intent.putExtra("subTitle", "菜谱详情");
        context.startActivity(intent);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.image_item)
        ImageView imageItem;
        @Bind(R.id.name_item)
        TextView nameItem;
        OnClickItem onClickItemlistener;

        public ViewHolder(View itemView, OnClickItem onClickItemlistener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.onClickItemlistener=onClickItemlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            this.onClickItemlistener.onClickItem(view);

        }
    }

}
