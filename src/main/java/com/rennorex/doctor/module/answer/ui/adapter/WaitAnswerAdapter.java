/*
 * Shows pending questions in a RecyclerView, with an optional no-network banner as the first row.
 * The banner is kept in the data itself: setShowNetworkTop puts a placeholder RowsBean, marked
 * with setHaveNet, at index 0, so adapter positions and list indices stay equal and getItemCount
 * counts the banner. getItemViewType picks the banner type only for position 0 while
 * isShowNetworkTop is on, and onCreateViewHolder and onBindViewHolder branch on that type.
 * refreshData replaces the rows and re-applies the banner, while addData appends after it.
 */
package com.rennorex.doctor.module.answer.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.AnswerEntity;
import com.rennorex.doctor.module.answer.ui.activity.WaitAnswerDetailsActivity;
import com.rennorex.doctor.utils.DateUtils;
import com.rennorex.doctor.utils.L;
import com.rennorex.doctor.utils.SetDefaultHeaderUtil;
import com.rennorex.doctor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WaitAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Change this through setShowNetworkTop; setting the field alone leaves no placeholder at
     * index 0, so the first question would be drawn as the banner instead.
     */
    public boolean isShowNetworkTop = false;

    private Context mContext;

    /**
     * Rows backing every position; while the banner is on, index 0 holds the placeholder rather
     * than a question.
     */
    private List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList;

    private final static int networkHeader = 0;
    private final static int content = 1;

    public WaitAnswerAdapter(Context context) {
        this.mContext = context;
        wentidataBeanList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The banner and question rows use different layouts and holder classes, and
        // onBindViewHolder casts the holder by the same view type.
        if (viewType == networkHeader) {
            View networkHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_top_no_network,
                    parent, false);
            holder = new NetWorkHeaderViewHolder(networkHeader);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_wait_answer_item,
                    parent, false);
            holder = new WaitAnswerViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == content) {
            // The position indexes the list directly because the banner has its own placeholder
            // entry.
            AnswerEntity.DataBean.WentidataBean.RowsBean wentidataBean = wentidataBeanList.get(position);
            final String serviceStatus = wentidataBean.getOrderstatus();
            // The listener captures this row's bean and is replaced on every bind, so a recycled
            // holder opens the row it was most recently bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String qoid = wentidataBean.getOrderid();
                    String zhuiwenStr = wentidataBean.getParentid();

                    // The detail screen receives orderid as "qoid", parentid as "zhuiwen" and the
                    // order status as "serviceStatus".
                    Intent intent = new Intent(mContext, WaitAnswerDetailsActivity.class);
                    intent.putExtra("qoid", qoid);
                    intent.putExtra("zhuiwen", zhuiwenStr);
                    intent.putExtra("serviceStatus", serviceStatus);
                    mContext.startActivity(intent);
                }
            });
            //问题类型：parentid大于0为追问
            String quesType = "" + wentidataBean.getParentid();
            String amount = wentidataBean.getAmount();
            // Holders are recycled, so each branch sets the visibility of the label, the amount
            // and the follow-up views itself instead of relying on layout defaults.
            if (Integer.parseInt(quesType) > 0) {
                //追问：显示追问标签和追问金额
                ((WaitAnswerViewHolder) holder).zhuiwen.setVisibility(View.VISIBLE);
                ((WaitAnswerViewHolder) holder).quemoney.setVisibility(View.VISIBLE);

                ((WaitAnswerViewHolder) holder).zhuiwenMoneyLl.setVisibility(View.VISIBLE);
                // The cast to int truncates: an amount of "12.8" shows as "12暖币". In this branch
                // the question price text is a fixed 100, whatever the amount.
                if (!TextUtils.isEmpty(amount)) {
                    ((WaitAnswerViewHolder) holder).zhuiwenMoney.setText((int) Double.parseDouble(amount) + "暖币");
                    ((WaitAnswerViewHolder) holder).quemoney.setText("提问100暖币");
                }

                ((WaitAnswerViewHolder) holder).zhuiwen.setText("追问");
                // Status "6" overrides the label; setting "追问" first keeps a recycled view from
                // carrying an earlier row's rejection text.
                if ("6".equals(serviceStatus)) {
                    ((WaitAnswerViewHolder) holder).zhuiwen.setText("审核不通过");
                }
            } else {

                //普通提问：只显示提问金额，没有追问标签

                ((WaitAnswerViewHolder) holder).zhuiwen.setVisibility(View.GONE);
                ((WaitAnswerViewHolder) holder).quemoney.setVisibility(View.VISIBLE);

                ((WaitAnswerViewHolder) holder).zhuiwenMoneyLl.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(amount)) {
                    ((WaitAnswerViewHolder) holder).quemoney.setText("提问" + (int) Double.parseDouble(amount) + "暖币");
                }
                // A plain question hides the label, but status "6" shows it again with the
                // rejection text.
                if ("6".equals(serviceStatus)) {
                    ((WaitAnswerViewHolder) holder).zhuiwen.setVisibility(View.VISIBLE);
                    ((WaitAnswerViewHolder) holder).zhuiwen.setText("审核不通过");
                }

            }
            String time = wentidataBean.getJiezhitime();
            if (!TextUtils.isEmpty(time)) {
                // The deadline arrives as a numeric string and DateUtils.getDay turns it into the
                // shown day; an empty value leaves the text view as it was.
                String cutOffDate = DateUtils.getDay(Long.parseLong(time));
                L.e("-----cutOffDate------>" + cutOffDate);
                ((WaitAnswerViewHolder) holder).cutOffDate.setText(cutOffDate);
            }

            ((WaitAnswerViewHolder) holder).userQuestion.setText(wentidataBean.getTiwendesc());
            String headUrl = wentidataBean.getHeadportrait();
            SetDefaultHeaderUtil.setDefaultHeader(mContext, headUrl, wentidataBean.getSex(),
                    ((WaitAnswerViewHolder) holder).head);
            ((WaitAnswerViewHolder) holder).nickname.setText(wentidataBean.getNickname());
        }else if(getItemViewType(position) == networkHeader){
            ((NetWorkHeaderViewHolder)holder).networkTopLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the banner opens the device's main Settings screen.
                    Intent intent=new Intent(Settings.ACTION_SETTINGS);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return wentidataBeanList.size();
    }

    /**
     * New rows go after the existing ones, so a placeholder at index 0 stays in front; the whole
     * list is redrawn.
     */
    public void addData(List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList) {
        this.wentidataBeanList.addAll(wentidataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row. While the banner is on, its placeholder is put back at index 0, so
     * position 0 never hides a question.
     */
    public void refreshData(List<AnswerEntity.DataBean.WentidataBean.RowsBean> wentidataBeanList) {

        this.wentidataBeanList.clear();
        this.wentidataBeanList.addAll(wentidataBeanList);
        // Re-applying the current flag puts the placeholder back after the clear and triggers the
        // redraw.
        setShowNetworkTop(isShowNetworkTop);
    }

    @Override
    public int getItemViewType(int position) {
        //如果没网顶部布局，position=0的位置要显示
        if (isShowNetworkTop && position == 0) {
            return networkHeader;
        } else {
            return content;
        }
    }

    /**
     * A placeholder already at index 0, recognised by isHaveNet(), is removed first, so repeated
     * calls keep a single banner row. Example: [A, B] with true gives [P, A, B]; true again
     * removes P and re-adds it, still [P, A, B]; false then gives [A, B].
     */
    public void setShowNetworkTop(boolean isShowNetworkTop) {
        this.isShowNetworkTop = isShowNetworkTop;
        if (isShowNetworkTop) {
            if (wentidataBeanList.size() > 0 && wentidataBeanList.get(0).isHaveNet()) {
                wentidataBeanList.remove(0);
            }
            AnswerEntity.DataBean.WentidataBean.RowsBean placeholder = new AnswerEntity.DataBean.WentidataBean.RowsBean();
            placeholder.setHaveNet(isShowNetworkTop);
            wentidataBeanList.add(0,placeholder);
        } else {
            if (wentidataBeanList.size() > 0 && wentidataBeanList.get(0).isHaveNet()) {
                wentidataBeanList.remove(0);
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Holds one question row's views, looked up once when the layout is inflated.
     */
    class WaitAnswerViewHolder extends RecyclerView.ViewHolder{

        TextView cutOffDate;//截止时间
        TextView userQuestion;//用户问题
        CircleImageView head;//用户头像
        TextView nickname;//昵称
        TextView quemoney;//提问金额
        TextView zhuiwen;//追问
        LinearLayout zhuiwenMoneyLl;//追问金额统计
        TextView zhuiwenMoney;//追问总金额

        public WaitAnswerViewHolder(View itemView) {
            super(itemView);
            cutOffDate = itemView.findViewById(R.id.cut_off_answer_date_id);
            userQuestion = itemView.findViewById(R.id.user_question_content_id);
            head = itemView.findViewById(R.id.question_user_head_id);
            nickname = itemView.findViewById(R.id.question_user_nickname_id);
            quemoney = itemView.findViewById(R.id.question_money_id);
            zhuiwen = itemView.findViewById(R.id.zhui_wen_tv_id);
            zhuiwenMoneyLl = itemView.findViewById(R.id.zhuiwen_money_ll_id);
            zhuiwenMoney = itemView.findViewById(R.id.zhuiwen_money_tv_id);
        }
    }
    /**
     * Holds the banner's clickable container, which onBindViewHolder wires to open Settings.
     */
    class NetWorkHeaderViewHolder extends RecyclerView.ViewHolder{
        LinearLayout networkTopLl;

        public NetWorkHeaderViewHolder(View itemView) {
            super(itemView);
            networkTopLl = itemView.findViewById(R.id.network_top_ll);
        }
    }
}
