/*
 * Adapts a list of draws to item_num rows, with the period in one column and a 龙 or 虎 mark in the
 * other. Each row splits result on commas and compares its first and last numbers as ints, so
 * result must be comma-separated integers. Views are recycled through a ViewHolder kept in the
 * row's tag.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.NumBean;

import java.util.List;

/**
 * Draw rows with 龙 when the first number is larger than the last, else 虎.
 */
public class LongAdapter extends BaseAdapter {
    private Context mContext;
    private List<NumBean.ItemsBean> items;

    public LongAdapter(Context context, List<NumBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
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
            convertView = View.inflate(mContext, R.layout.item_num, null);
            holder = new ViewHolder();
            holder.tv_period = (TextView) convertView.findViewById(R.id.tv_period);
            holder.tv_sum = (TextView) convertView.findViewById(R.id.tv_sum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean itemsBean = items.get(position);
        // With a result of 3,7,1 the parts are "3", "7" and "1", and the end numbers compared are
        // 3 and 1.
        String[] nums = itemsBean.result.split(",");

        holder.tv_period.setText(itemsBean.period);
        // The test is strictly greater: 3 against 1 gives 龙, while equal ends such as 5 and 5 give
        // 虎.
        holder.tv_sum.setText(Integer.valueOf(nums[0]) > Integer.valueOf(nums[nums.length - 1]) ? "龙" : "虎");
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_period;
        private TextView tv_sum;
    }
}
