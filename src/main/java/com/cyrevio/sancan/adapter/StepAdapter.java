/*
 * Adapts a recipe's step list to item_step rows, showing a step label and the step's text. Each
 * row's views are found once, kept in a ViewHolder set as the row's tag, and reused when the list
 * view hands the row back.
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
 * Step rows: the step's number, counted from 1, and what to do.
 */
public class StepAdapter extends BaseAdapter {
    private Context mContext;
    private List<FoodDetailBean.ListBean.StepListBean> items;

    public StepAdapter(Context context, List<FoodDetailBean.ListBean.StepListBean> items) {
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
            // Only a new row is inflated; a recycled one brings its holder in its tag.
            convertView = View.inflate(mContext, R.layout.item_step, null);
            holder = new ViewHolder();
            holder.tv_step = (TextView) convertView.findViewById(R.id.tv_step);
            holder.tv_details = (TextView) convertView.findViewById(R.id.tv_details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FoodDetailBean.ListBean.StepListBean stepBean = items.get(position);

        // The label comes from the row's position, not from the data: position 0 shows 步骤1, so the
        // list must already be in step order.
        holder.tv_step.setText("步骤" + (position + 1));
        holder.tv_details.setText(stepBean.details);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_step;
        private TextView tv_details;
    }
}
