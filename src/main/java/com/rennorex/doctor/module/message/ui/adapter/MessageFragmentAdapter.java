/*
 * Lists recent instant-messaging contacts in a RecyclerView, filled in one go through refreshData.
 * Binding a row sets the unread badge, the time text and the last message content at once. The
 * name and avatar arrive later from an asynchronous user-info fetch that is guarded by the row's
 * tag. Tapping a row sets the stored IM account and opens a one-to-one chat whose panel offers
 * audio and video call actions built with the stored token.
 */
package com.rennorex.doctor.module.message.ui.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.utils.DateTime;
import com.rennorex.doctor.utils.GlideApp;
import com.rennorex.doctor.utils.SharedPreferenceUtil;
import com.rennorex.doctor.widget.action.AvChatAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecentContact> listBeanList;
    private Activity mActivity;

    public MessageFragmentAdapter(
            Activity mActivity,
            List<RecentContact> list) {
        this.mActivity = mActivity;
        // The backing list starts empty, and rows appear once refreshData copies contacts into it.
        listBeanList = new ArrayList<RecentContact>();

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_msg_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final List<String> list = new ArrayList<>();
        final RecentContact listBean = this.listBeanList.get(position);
        for (int i = 0; i < this.listBeanList.size(); i++) {
            list.add(listBean.getContactId());
        }

        // The row may be bound to another contact before the user info arrives; it is marked with
        // its contact, and a late answer for an earlier one is not written into it.
        holder.itemView.setTag(listBean.getContactId());
        // The fetch runs on every bind. The failure and exception callbacks do nothing, so the
        // name and avatar keep whatever the recycled view last showed.
        NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> nimUserInfos) {
                if (!listBean.getContactId().equals(holder.itemView.getTag())) {
                    return;
                }
                // Every returned entry is written into the same row, so if several come back, the
                // last one's name and avatar remain.
                for (int i = 0; i < nimUserInfos.size(); i++) {


                    String avatar = nimUserInfos.get(i).getAvatar();
                    String forname = nimUserInfos.get(i).getName();

                    ((ItemViewHolder) holder).item_msg_contact_name.setText(forname);
                    // Glide decodes the avatar at a fixed 1000x1000 pixels, whatever size the
                    // image view has.
                    GlideApp.with(mActivity).load(avatar).override(1000, 1000).into(((ItemViewHolder) holder).item_contact_iv);

                }
            }
            @Override
            public void onFailed(int code) {

            }
            @Override
            public void onException(Throwable throwable) {

            }
        });

        int unreadCount = listBean.getUnreadCount();
        // A count of 5 shows "5", and 12 first shows "12" and is then overwritten with "9+". A
        // count of 0 hides the badge with INVISIBLE, so the row layout keeps its space.
        if (unreadCount != 0) {
            ((ItemViewHolder) holder).msg_un_read.setVisibility(View.VISIBLE);
            ((ItemViewHolder) holder).msg_un_read.setText(String.valueOf(unreadCount));
            if (unreadCount > 9) {
                ((ItemViewHolder) holder).msg_un_read.setText("9+");
            }
        } else {
            ((ItemViewHolder) holder).msg_un_read.setVisibility(View.INVISIBLE);
        }
        DateTime d = new DateTime();
        String timePoint = d.getTimePoint(listBean.getTime());
        ((ItemViewHolder) holder).item_msg_contact_time.setText(timePoint);
        ((ItemViewHolder) holder).item_msg_contact_title.setText(listBean.getContent());
        // A new customization is built on every bind and captured by this row's click listener, so
        // each chat opens with its own action list.
        final SessionCustomization sessionCustomization = new SessionCustomization();
        ArrayList<BaseAction> baseActions = new ArrayList<>();
        // Read from shared preferences with an empty default. The same token is given to both call
        // actions.
        String token = (String) SharedPreferenceUtil.get(mActivity, "token", "");
        // Call actions are only added on API 14 and above. On older versions the chat opens
        // without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            baseActions.add(new AvChatAction(AVChatType.AUDIO,token));
            baseActions.add(new AvChatAction(AVChatType.VIDEO,token));
        }
        sessionCustomization.actions = baseActions;
        ((ItemViewHolder) holder).item_rl_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The IM account is set from the stored "im_accid" right before each chat starts.
                // The chat is then opened with this row's contact id as a peer-to-peer session.
                NimUIKitImpl.setAccount((String) SharedPreferenceUtil.get(mActivity, "im_accid", ""));
                NimUIKit.startChatting(mActivity,listBean.getContactId(), SessionTypeEnum.P2P,sessionCustomization,null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }
    /**
     * 刷新数据
     */
    public void refreshData(List<RecentContact> list) {
        // Replaces rather than appends, then redraws all rows, since any position may now hold a
        // different contact.
        listBeanList.clear();
        listBeanList.addAll(list);
        notifyDataSetChanged();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item_rl_jump;
        private ImageView item_contact_iv;
        private TextView item_msg_contact_name;
        private View item_jump_gray_bg;
        private View item_jump_gray_line;
        private TextView item_msg_contact_time;
        private TextView item_msg_contact_title;
        private TextView msg_un_read;

        public ItemViewHolder(View itemView) {
            super(itemView);
            item_rl_jump = itemView.findViewById(R.id.item_rl_jump);
            item_contact_iv =  itemView.findViewById(R.id.contact_item_iv);
            item_msg_contact_name = itemView.findViewById(R.id.msg_contact_name);
            item_jump_gray_bg = itemView.findViewById(R.id.item_jump_gray_bg);
            item_jump_gray_line = itemView.findViewById(R.id.item_jump_gray_line);
            item_msg_contact_time = itemView.findViewById(R.id.msg_contact_time);
            item_msg_contact_title = itemView.findViewById(R.id.msg_contact_title);
            msg_un_read = itemView.findViewById(R.id.msg_un_read_message_id);
        }
    }
}
