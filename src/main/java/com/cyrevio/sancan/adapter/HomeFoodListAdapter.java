/*
 * Lists HomeFoodListBean.ListBean entries, each row showing a name, a recipe count wrapped in
 * fixed text, and a background image from Glide. getView inflates item_home_food only when no
 * recycled row is offered. It keeps the looked-up children in a ViewHolder set as the row's tag,
 * so later calls rebind the same views.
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
import com.cyrevio.sancan.bean.HomeFoodListBean;

import java.util.List;

public class HomeFoodListAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeFoodListBean.ListBean> items;

    public HomeFoodListAdapter(Context context, List<HomeFoodListBean.ListBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the raw bean; position must lie within the list.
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
            convertView=View.inflate(mContext, R.layout.item_home_food,null);
            holder=new ViewHolder();
            holder.item_bg= (RelativeLayout) convertView.findViewById(R.id.item_bg);
            holder.tv_num= (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_name= (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        HomeFoodListBean.ListBean listBean = items.get(position);

        // String concatenation builds the label, so for recipeCount 12 the text reads "# 共计12道菜
        // #".
        holder.tv_num.setText("# 共计" + listBean.recipeCount+"道菜 #");
        holder.tv_name.setText(listBean.name);
        Glide.with(mContext)
                .load("http://pic.ecook.cn/web/" + listBean.imageid + ".jpg")
                .into(new ViewTarget<View, GlideDrawable>(holder.item_bg) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // item_bg is a RelativeLayout, so the loaded image's current frame is
                        // applied as its background rather than as image content.
                        this.view.setBackground(resource.getCurrent());
                    }
                });
        return convertView;
    }

    /**
     * Holds the three child views found once per inflated row.
     */
    static class ViewHolder {
        private RelativeLayout item_bg;
        private TextView tv_num;
        private TextView tv_name;
    }
}
