/*
 * Adapts a list of draws to item_num rows, showing the period and a figure built from the sum of
 * the first two numbers in result. mType, fixed at construction, picks whether the sum itself or
 * its 大/小 and 单/双 marks are shown. Views are recycled through a ViewHolder kept in the row's tag.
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
 * Draw rows with the 冠亚和, the sum of the first two numbers. Type 1 shows the sum itself; type 2
 * shows 大 for a sum above 11, else 小, and 单 or 双 for an odd or even sum.
 */
public class NumAdapter extends BaseAdapter {
    private Context mContext;
    private List<NumBean.ItemsBean> items;
    /**
     * Only 1 is tested; any other value takes the 大/小 and 单/双 branch.
     */
    private int mType;

    public NumAdapter(Context context, List<NumBean.ItemsBean> items, int type) {
        mContext = context;
        this.items = items;
        mType = type;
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
            holder.tv_single = (TextView) convertView.findViewById(R.id.tv_single);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NumBean.ItemsBean itemsBean = items.get(position);
        String[] nums = itemsBean.result.split(",");
        // result must hold at least two comma-separated integers; with 3,9,5 the sum is 3 + 9 =
        // 12.
        int sum = Integer.valueOf(nums[0]) + Integer.valueOf(nums[1]);

        holder.tv_period.setText(itemsBean.period);
        if (mType == 1) {
            // In this branch tv_single is not set.
            holder.tv_sum.setText(String.valueOf(sum));
        } else {
            // A sum of 12 gives 大 and 双; a sum of 11 gives 小 and 单, since only sums above 11 count
            // as 大.
            holder.tv_sum.setText(sum > 11 ? "大" : "小");
            holder.tv_single.setText(sum % 2 == 0 ? "双" : "单");
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_period;
        private TextView tv_sum;
        private TextView tv_single;
    }
}
