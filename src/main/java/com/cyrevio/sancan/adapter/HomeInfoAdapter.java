/*
 * Renders rows of HomeInfoBean.ItemsBean: a period label, ten rows of coloured badges plus one
 * more, and ten number texts with a sum. The item's result string picks the path through getView.
 * A comma-separated result fills every badge row and number, while the exact text 等待开奖 fills the
 * badge rows and blanks the numbers. Each badge row is rebuilt by setLLInfo, which splits a
 * comma-separated string through getNums and adds one TextView per piece, with its background
 * picked by GetDrawUtils.getDrawbale2. Child views are looked up once per inflated row and reused
 * through a ViewHolder kept in the row's tag.
 */
package com.cyrevio.sancan.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.sancan.R;
import com.cyrevio.sancan.bean.HomeInfoBean;
import com.cyrevio.sancan.utils.GetDrawUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeInfoBean.ItemsBean> items;

    public HomeInfoAdapter(Context context, List<HomeInfoBean.ItemsBean> items) {
        mContext = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates item_home only when no recycled row is offered, then finds the eleven badge
        // layouts and thirteen texts once and stores them in the tag.
        if (convertView == null) {
            convertView=View.inflate(mContext, R.layout.item_home,null);
            holder=new ViewHolder();
            holder.tv_date= (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_num= (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_1= (LinearLayout) convertView.findViewById(R.id.tv_1);
            holder.tv_2= (LinearLayout) convertView.findViewById(R.id.tv_2);
            holder.tv_3= (LinearLayout) convertView.findViewById(R.id.tv_3);
            holder.tv_4= (LinearLayout) convertView.findViewById(R.id.tv_4);
            holder.tv_5= (LinearLayout) convertView.findViewById(R.id.tv_5);
            holder.tv_6= (LinearLayout) convertView.findViewById(R.id.tv_6);
            holder.tv_7= (LinearLayout) convertView.findViewById(R.id.tv_7);
            holder.tv_8= (LinearLayout) convertView.findViewById(R.id.tv_8);
            holder.tv_9= (LinearLayout) convertView.findViewById(R.id.tv_9);
            holder.tv_10= (LinearLayout) convertView.findViewById(R.id.tv_10);
            holder.tv_1_1=(LinearLayout) convertView.findViewById(R.id.tv_1_1);
            holder.tv_11= (TextView) convertView.findViewById(R.id.tv_11);
            holder.tv_22= (TextView) convertView.findViewById(R.id.tv_22);
            holder.tv_33= (TextView) convertView.findViewById(R.id.tv_33);
            holder.tv_44= (TextView) convertView.findViewById(R.id.tv_44);
            holder.tv_55= (TextView) convertView.findViewById(R.id.tv_55);
            holder.tv_66= (TextView) convertView.findViewById(R.id.tv_66);
            holder.tv_77= (TextView) convertView.findViewById(R.id.tv_77);
            holder.tv_88= (TextView) convertView.findViewById(R.id.tv_88);
            holder.tv_99= (TextView) convertView.findViewById(R.id.tv_99);
            holder.tv_1010= (TextView) convertView.findViewById(R.id.tv_1010);
            holder.tv_11_11= (TextView) convertView.findViewById(R.id.tv_11_11);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        HomeInfoBean.ItemsBean itemsBean = items.get(i);

        holder.tv_date.setText("日期：09-17");
        holder.tv_num.setText("期次："+ itemsBean.period);
        String result = itemsBean.result;
        List<HomeInfoBean.ItemsBean.DataBeanX> dataX = itemsBean.data;
        // A comma marks a result that holds numbers. This branch needs at least ten pieces after
        // splitting, at least ten entries in data each with at least three sub-entries, and first
        // two pieces that parse as integers; otherwise an index or number-format exception is
        // thrown.
        if (result.contains(",")) {
            String[] keyNum = result.split(",");
            // Rows tv_1 through tv_10 take data entries 0 through 9 in order, each passing the
            // results of its first three sub-entries.
            setLLInfo(holder.tv_1, dataX.get(0).data.get(0).result, dataX.get(0).data.get(1).result, dataX.get(0).data.get(2).result);
            setLLInfo(holder.tv_2, dataX.get(1).data.get(0).result, dataX.get(1).data.get(1).result, dataX.get(1).data.get(2).result);
            setLLInfo(holder.tv_3, dataX.get(2).data.get(0).result, dataX.get(2).data.get(1).result, dataX.get(2).data.get(2).result);
            setLLInfo(holder.tv_4, dataX.get(3).data.get(0).result, dataX.get(3).data.get(1).result, dataX.get(3).data.get(2).result);
            setLLInfo(holder.tv_5, dataX.get(4).data.get(0).result, dataX.get(4).data.get(1).result, dataX.get(4).data.get(2).result);
            setLLInfo(holder.tv_6, dataX.get(5).data.get(0).result, dataX.get(5).data.get(1).result, dataX.get(5).data.get(2).result);
            setLLInfo(holder.tv_7, dataX.get(6).data.get(0).result, dataX.get(6).data.get(1).result, dataX.get(6).data.get(2).result);
            setLLInfo(holder.tv_8, dataX.get(7).data.get(0).result, dataX.get(7).data.get(1).result, dataX.get(7).data.get(2).result);
            setLLInfo(holder.tv_9, dataX.get(8).data.get(0).result, dataX.get(8).data.get(1).result, dataX.get(8).data.get(2).result);
            setLLInfo(holder.tv_10, dataX.get(9).data.get(0).result, dataX.get(9).data.get(1).result, dataX.get(9).data.get(2).result);

            // The extra row tv_1_1 repeats the badges of data entry 0.
            setLLInfo(holder.tv_1_1, dataX.get(0).data.get(0).result, null,null);
            // tv_11 through tv_1010 show pieces 0 through 9 of the result as plain text.
            holder.tv_11.setText(keyNum[0]);
            holder.tv_22.setText(keyNum[1]);
            holder.tv_33.setText(keyNum[2]);
            holder.tv_44.setText(keyNum[3]);
            holder.tv_55.setText(keyNum[4]);
            holder.tv_66.setText(keyNum[5]);
            holder.tv_77.setText(keyNum[6]);
            holder.tv_88.setText(keyNum[7]);
            holder.tv_99.setText(keyNum[8]);
            holder.tv_1010.setText(keyNum[9]);
            // Sum of the first two pieces: for a result starting "3,8," the text is "11". The
            // pieces go through Integer.valueOf, so spaces around them would throw.
            holder.tv_11_11.setText(String.valueOf(Integer.valueOf(keyNum[0])+Integer.valueOf(keyNum[1])));

        } else if (result.equals("等待开奖")) {
            // Result equals 等待开奖 exactly: badge rows are rebuilt from data as above, while the
            // number texts and sum are cleared below. A result with no comma and any other text
            // matches neither branch and leaves the row's views as they were.
            setLLInfo(holder.tv_1, dataX.get(0).data.get(0).result, dataX.get(0).data.get(1).result, dataX.get(0).data.get(2).result);
            setLLInfo(holder.tv_2, dataX.get(1).data.get(0).result, dataX.get(1).data.get(1).result, dataX.get(1).data.get(2).result);
            setLLInfo(holder.tv_3, dataX.get(2).data.get(0).result, dataX.get(2).data.get(1).result, dataX.get(2).data.get(2).result);
            setLLInfo(holder.tv_4, dataX.get(3).data.get(0).result, dataX.get(3).data.get(1).result, dataX.get(3).data.get(2).result);
            setLLInfo(holder.tv_5, dataX.get(4).data.get(0).result, dataX.get(4).data.get(1).result, dataX.get(4).data.get(2).result);
            setLLInfo(holder.tv_6, dataX.get(5).data.get(0).result, dataX.get(5).data.get(1).result, dataX.get(5).data.get(2).result);
            setLLInfo(holder.tv_7, dataX.get(6).data.get(0).result, dataX.get(6).data.get(1).result, dataX.get(6).data.get(2).result);
            setLLInfo(holder.tv_8, dataX.get(7).data.get(0).result, dataX.get(7).data.get(1).result, dataX.get(7).data.get(2).result);
            setLLInfo(holder.tv_9, dataX.get(8).data.get(0).result, dataX.get(8).data.get(1).result, dataX.get(8).data.get(2).result);
            setLLInfo(holder.tv_10, dataX.get(9).data.get(0).result, dataX.get(9).data.get(1).result, dataX.get(9).data.get(2).result);

            setLLInfo(holder.tv_1_1, dataX.get(0).data.get(0).result, null,null);
            // A recycled row may still show an earlier period's numbers and sum.
            for (TextView tv : new TextView[]{holder.tv_11, holder.tv_22, holder.tv_33, holder.tv_44, holder.tv_55,
                    holder.tv_66, holder.tv_77, holder.tv_88, holder.tv_99, holder.tv_1010, holder.tv_11_11}) {
                tv.setText("");
            }
        }
        return convertView;
    }

    /**
     * Replaces every child of ll with one badge per comma-separated piece of num. Each badge is a
     * centred 20 by 20 pixel TextView with no text. GetDrawUtils.getDrawbale2 chooses its
     * background from the piece, and it is laid out with margins of 5, 10, 0 and 5 pixels (left,
     * top, right, bottom). For num "2,5,9" the layout ends with three badges.
     */
    private void setLLInfo(LinearLayout ll, String num,String num2,String num3) {

        String[] nums = getNums(num);
        List<String> items=new ArrayList<String>(Arrays.asList(nums));

        // One LayoutParams object is shared by all badges of this row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 10, 0, 5);

        // Clearing first keeps a recycled row from keeping an earlier item's badges.
        ll.removeAllViews();//移除所有子视图
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setBackground(GetDrawUtils.getDrawbale2(mContext,items.get(i)));
            textView.setWidth(20);
            textView.setHeight(20);
            textView.setLayoutParams(lp);
            // After the clear the child count equals i at this point, so with three pieces it
            // reads 0, 1, 2 and every piece is added once.
            if (ll.getChildCount() < items.size()) {//避免重复添加
                ll.addView(textView);
            }
        }
    }
    /**
     * Splits on commas; Java drops trailing empty pieces, so "4,7," gives two pieces, while an
     * empty string gives one empty piece and thus one badge. A null argument throws.
     */
    private String[] getNums(String result) {
        return result.split(",");
    }

    /**
     * Caches the children found once per inflated item_home row so reused rows skip the lookups.
     */
    static class ViewHolder {
        private TextView tv_date;
        private TextView tv_num;
        private LinearLayout tv_1;
        private LinearLayout tv_2;
        private LinearLayout tv_3;
        private LinearLayout tv_4;
        private LinearLayout tv_5;
        private LinearLayout tv_6;
        private LinearLayout tv_7;
        private LinearLayout tv_8;
        private LinearLayout tv_9;
        private LinearLayout tv_10;
        private LinearLayout tv_1_1;
        private TextView tv_11;
        private TextView tv_22;
        private TextView tv_33;
        private TextView tv_44;
        private TextView tv_55;
        private TextView tv_66;
        private TextView tv_77;
        private TextView tv_88;
        private TextView tv_99;
        private TextView tv_1010;
        private TextView tv_11_11;

    }
}
