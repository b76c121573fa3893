/*
 * Lists LuZhuBean.ItemsBean.ListBean entries, one row each, where a row is a strip of
 * one-character labels. getView reuses a recycled row through the ViewHolder in its tag and clears
 * the row's LinearLayout. It then adds periodNum TextViews whose shared label and colour are
 * chosen by the item's sideType.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.LuZhuBean;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {
    private Context mContext;
    private List<LuZhuBean.ItemsBean.ListBean> items;

    public ItemListAdapter(Context context, List<LuZhuBean.ItemsBean.ListBean> items) {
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
            convertView=View.inflate(mContext, R.layout.item_listview_item,null);
            holder=new ViewHolder();
            holder.ll= (LinearLayout) convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        LuZhuBean.ItemsBean.ListBean listBean = items.get(position);
        // Clearing first stops a recycled row from keeping an earlier item's labels.
        holder.ll.removeAllViews();//移除所有子视图
        // periodNum sets how many labels are added: 4 gives four identical labels, while zero or a
        // negative value leaves the row empty.
        for (int i = 0;i<listBean.periodNum;i++){
            // sideType is the same on every pass, so all labels in a row match.
            int sideType = listBean.sideType;//类型
            TextView textView=new TextView(mContext);
            // Types 1 to 8 each map to one character; odd types use colour red_2 and even types
            // blue2. Any other value adds a TextView with no text and default colour.
            switch (sideType) {
                case 1:
                    textView.setText("大");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 2:
                    textView.setText("小");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 3:
                    textView.setText("龙");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 4:
                    textView.setText("虎");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 5:
                    textView.setText("单");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 6:
                    textView.setText("双");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
                case 7:
                    textView.setText("前");
                    textView.setTextColor(mContext.getResources().getColor(R.color.red_2));
                    break;
                case 8:
                    textView.setText("后");
                    textView.setTextColor(mContext.getResources().getColor(R.color.blue2));
                    break;
            }
            // Added inside the loop, so the child count equals periodNum when it is positive.
            holder.ll.addView(textView);
        }
        return convertView;
    }

    static class ViewHolder {
        private LinearLayout ll;
    }
}
