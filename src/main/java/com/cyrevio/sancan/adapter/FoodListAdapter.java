/*
 * Fills a ListView-style list with FoodListBean.ListBean entries, each row showing a background
 * image, like and collection counts, a name, the author's nickname and round avatar, and a
 * description. getView inflates item_food_list only when no recycled row is offered, caching its
 * child views in a ViewHolder stored as the row's tag. It then rebinds every field from the item
 * at that position. Glide loads both images from addresses built from an imageid.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.FoodListBean;
import com.cyrevio.sancan.view.CircleImageView;

import java.util.List;

public class FoodListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FoodListBean.ListBean> items;

    public FoodListAdapter(Context context, List<FoodListBean.ListBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView=View.inflate(mContext, R.layout.item_food_list,null);
            holder=new ViewHolder();
            holder.item_bg= (RelativeLayout) convertView.findViewById(R.id.item_bg);
            holder.tv_num= (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_num2= (TextView) convertView.findViewById(R.id.tv_num2);
            holder.tv_username= (TextView) convertView.findViewById(R.id.tv_username);
            holder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc= (TextView) convertView.findViewById(R.id.tv_desc);
            holder.civ_head= (CircleImageView) convertView.findViewById(R.id.civ_head);
            // The tag carries the looked-up children so recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        FoodListBean.ListBean listBean = items.get(position);

        Glide.with(mContext)
                .load("http://pic.ecook.cn/web/" + listBean.imageid + ".jpg")
                .into(new ViewTarget<View, GlideDrawable>(holder.item_bg) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // item_bg is a RelativeLayout, so instead of image content the loaded
                        // drawable's current frame is set as its background.
                        this.view.setBackground(resource.getCurrent());
                    }
                });
        // Prefixing an empty string turns the int count into text; setText with a bare int would
        // treat it as a string resource id.
        holder.tv_num.setText("" +listBean.infos.likeCount );
        holder.tv_num2.setText("" +listBean.infos.collectionCount );

        holder.tv_name.setText(listBean.name);
        // Reads user.nickname here and user.imageid below, and infos above, so each item needs
        // non-null user and infos.
        holder.tv_username.setText(listBean.user.nickname);

        Glide.with(mContext)
                .load("http://pic.ecook.cn/web/"+listBean.user.imageid + ".jpg")
                .into(holder.civ_head);
        holder.tv_desc.setText(listBean.description);

        return convertView;
    }

    static class ViewHolder {
        private RelativeLayout item_bg;
        private TextView tv_num;
        private TextView tv_num2;
        private TextView tv_username;
        private TextView tv_name;
        private TextView tv_desc;
        private CircleImageView civ_head;
    }
}
