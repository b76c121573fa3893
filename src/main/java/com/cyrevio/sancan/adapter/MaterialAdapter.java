/*
 * Adapts a recipe's ingredient list to item_material rows, each row showing an ingredient's name
 * and its amount. Each row's views are found once, kept in a ViewHolder set as the row's tag, and
 * reused when the list view hands the row back.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.FoodDetailBean;

import java.util.List;

/**
 * Ingredient rows: the ingredient's name and its amount.
 */
public class MaterialAdapter extends BaseAdapter {
    private Context mContext;
    private List<FoodDetailBean.ListBean.MaterialListBean> items;

    public MaterialAdapter(Context context, List<FoodDetailBean.ListBean.MaterialListBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can exist before the details are loaded.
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
        // Only a new row is inflated and looked up; a recycled one brings its holder in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_material, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_dosage = (TextView) convertView.findViewById(R.id.tv_dosage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FoodDetailBean.ListBean.MaterialListBean materialBean = items.get(position);

        holder.tv_name.setText(materialBean.name);
        // The dosage is shown as the text it is given, with no unit added or number parsed.
        holder.tv_dosage.setText(materialBean.dosage);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_dosage;
    }
}
