/*
 * Shows friend applications in a list and lets the user accept or refuse incoming ones. Each row
 * reads a V2TemFriend through getItem and the V2TIMFriendApplication at the same position in
 * mList. Accepting or refusing calls the friendship manager. On success the callback rewrites the
 * row's type to 3 or 5, stores a profile payload keyed by position, and refreshes the list so
 * getView redraws the row as a grey, unclickable label. Tapping a row opens FriendProfileActivity
 * with the payload that fits the row's current state.
 */
package com.zenlalix.parents.im.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.V2TemFriend;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendListAdapter extends ArrayAdapter<V2TemFriend> {

    private static final String TAG = NewFriendListAdapter.class.getSimpleName();

    private int mResourceId;
    /**
     * mView and mViewHolder hold the row being bound in the current getView call; initButton reads
     * mViewHolder, so it only acts on that row.
     */
    private View mView;
    private ViewHolder mViewHolder;
    /** The refused users by row, for the profile click. */
    private final Map<Integer, ChatInfo> chatInfoData = new HashMap<>();
    /** The accepted users by row, for the profile click. */
    private final Map<Integer, ContactItemBean> acceptedContacts = new HashMap<>();
    private List<V2TIMFriendApplication> mList = new ArrayList<>();
    /**
     * mFriendList holds the same element objects as the list given to the superclass, so setType
     * on one of its items changes what getItem later returns.
     */
    private List<V2TemFriend> mFriendList = new ArrayList<>();

    /**
     * datas and list must line up in length and order, because a row looks up its application in
     * mList by the same position it uses for getItem.
     */
    public NewFriendListAdapter(Context context, int resource, List<V2TemFriend> datas, List<V2TIMFriendApplication> list) {
        super(context, resource, datas);
        mResourceId = resource;
        mList.addAll(list);
        mFriendList.addAll(datas);
    }

    public class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView des;
        TextView agree;
        TextView refuse;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        V2TemFriend data = getItem(position);

        // A recycled row already carries its ViewHolder as its tag; a new row is inflated, its
        // child views are looked up once, and the holder is stored as the tag.
        if (convertView != null) {
            mView = convertView;
            mViewHolder = (ViewHolder) mView.getTag();
        } else {
            mView = LayoutInflater.from(getContext()).inflate(mResourceId, null);
            mViewHolder = new ViewHolder();
            mViewHolder.avatar = mView.findViewById(R.id.avatar);
            mViewHolder.name = mView.findViewById(R.id.name);
            mViewHolder.des = mView.findViewById(R.id.description);
            mViewHolder.agree = mView.findViewById(R.id.agree);
            mViewHolder.refuse = mView.findViewById(R.id.refuse);
            mView.setTag(mViewHolder);
        }
        // Rebound on every call so recycled rows open the profile of their current item
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A row that came in accepted or refused has no entry and opens its application.
                if (data.getType() == 3 && acceptedContacts.containsKey(position)) {
                    intent.putExtra("content", acceptedContacts.get(position));
                } else if (data.getType() == 5 && chatInfoData.containsKey(position)) {
                    intent.putExtra("content", chatInfoData.get(position));
                } else {
                    // Incoming and sent rows also land here, so the profile screen receives the
                    // application object itself.
                    intent.putExtra("content", mList.get(position));
                }
                MyApp.getInstance().startActivity(intent);
            }
        });
        final Resources res = getContext().getResources();
        // User ids starting with "t" get the teacher placeholder; any other id, including an empty
        // one, gets the parent placeholder.
        if (data.getUserID().startsWith("t")) {
            PhotoUtils.CircleCrborder(getContext(), data.getFaceUrl(), mViewHolder.avatar, R.mipmap.def_teacher_icon);
        } else {
            PhotoUtils.CircleCrborder(getContext(), data.getFaceUrl(), mViewHolder.avatar, R.mipmap.def_parent_img);
        }

        // Falls back to the user id when the nickname is empty or null.
        mViewHolder.name.setText(TextUtils.isEmpty(data.getNickName()) ? data.getUserID() : data.getNickName());
        mViewHolder.des.setText(data.getAddWording());
        // The two SDK constants mark incoming and sent applications; 3 and 5 are the values the
        // accept and refuse callbacks write.
        switch (data.getType()) {
            case V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN: //申请加你为好友
                mViewHolder.agree.setText("同意");
                // A recycled row may have been turned into a label by initButton, so this case
                // restores text, clickability, background, colour and the refuse button.
                mViewHolder.agree.setClickable(true);
                mViewHolder.agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click uses the position captured at bind time to pick both the
                        // application to answer and the row to update.
                        doResponseAccept(mList.get(position), position);
                    }
                });
                mViewHolder.agree.setBackgroundDrawable(res.getDrawable(R.drawable.bg_agree));
                mViewHolder.agree.setTextColor(getContext().getResources().getColor(R.color.white));
                mViewHolder.refuse.setVisibility(View.VISIBLE);
                mViewHolder.refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doResponseRefuse(mList.get(position), position);
                    }
                });
                break;
            case V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT: //等待验证
                // Sent applications only show a status label; the user cannot act on them from
                // this list.
                initButton("等待验证");
                break;
            case 3: //你同意他
                initButton("已接受");
                break;
            case 5: //你拒绝他
                initButton("已拒绝");
                break;
        }
        return mView;
    }

    /**
     * Turns the agree button into a grey, unclickable status label with the given text and hides
     * refuse; it writes through mViewHolder, so it must run inside getView after the holder for
     * the current row is set.
     */
    private void initButton(String content) {
        mViewHolder.agree.setText(content);
        mViewHolder.agree.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        mViewHolder.agree.setTextColor(getContext().getResources().getColor(R.color.text_color_grey_b3));
        mViewHolder.agree.setClickable(false);
        mViewHolder.refuse.setVisibility(View.GONE);
    }

    /**
     * On success the row becomes type 3 and its acceptedContacts entry is filled for the profile click. On error
     * the error is shown and the row keeps its accept and refuse buttons.
     */
    private void doResponseAccept(final V2TIMFriendApplication data, final int position) {
        // accept type 1: agree and add back as friend
        V2TIMManager.getFriendshipManager().acceptFriendApplication(data, 1, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                // Only the local row changes; because the type is written on the shared element
                // object, getItem returns type 3 on the next redraw.
                mFriendList.get(position).setType(3);
                // The contact is built from the application's nickname, face URL and user id for
                // the profile screen; no remark is set.
                ContactItemBean contact = new ContactItemBean();
                contact.setNickname(data.getNickname());
                contact.setAvatarurl(data.getFaceUrl());
                contact.setId(data.getUserID());
                acceptedContacts.put(position, contact);
                // Redraws the rows, so this one shows the accepted label and loses its refuse
                // button.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                // Only the SDK's description is shown; the error code is not used.
                ToastUtil.toastShortMessage(desc);
            }
        });
    }


    /**
     * On success the row becomes type 5 and its chatInfoData entry carries only the user id. On
     * error the error is shown and the row stays pending.
     */
    private void doResponseRefuse(final V2TIMFriendApplication data, final int position) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(data, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                // As with accepting, the type change lands on the shared element, so the redrawn
                // row reads type 5.
                mFriendList.get(position).setType(5);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(data.getUserID());
                chatInfoData.put(position, chatInfo);
                // The redraw switches this row to the refused label and hides its buttons'
                // actions.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

}
