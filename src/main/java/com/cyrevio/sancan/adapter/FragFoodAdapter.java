/*
 * Feeds a list view with rows of a name and an image that Glide loads from the recipe image host.
 * The list type is a wildcard, so FoodVideoAdapter can pass a list of a ListBean subclass. Each
 * row's views are found once and kept in a ViewHolder stored in the row's tag.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.FragFoodListBean;

import java.util.List;

/**
 * Recipe entries with an image and a name, such as the categories of 家常菜谱.json.
 */
public class FragFoodAdapter extends BaseAdapter {
    private Context mContext;
    private List<? extends FragFoodListBean.ListBean> items;

    public FragFoodAdapter(Context context, List<? extends FragFoodListBean.ListBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set before data arrives.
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
            convertView = View.inflate(mContext, R.layout.item_frag_food, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder in its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        FragFoodListBean.ListBean listBean = items.get(position);

        holder.tv_name.setText(listBean.name);
        // The URL is a fixed path plus imageid plus ".jpg", e.g. an imageid of 123 gives 123.jpg;
        // Glide replaces any earlier load on a recycled ImageView.
        Glide.with(mContext)
                .load("http://pic.ecook.cn/web/" + listBean.imageid + ".jpg")
                .into(holder.iv_image);
        return convertView;
    }

    static class ViewHolder {
        private ImageView iv_image;
        private TextView tv_name;
    }
}
