// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a user's profile with chat, delete and add buttons; customised with the user's space pictures, which open their posts.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.IMService;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class FriendProfileLayout extends LinearLayout {

    /** The app's list of another person's posts, started with extra "content" = the ChatInfo. */
    private static final String DYNAMIC_ACTIVITY = "com.zenlalix.parents.ui.activity.MyDynamicActivity";

    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);

        void onAddFriendClick(String id);
    }

    private final ImageView avatar;
    private final TextView name, idView, chatButton, deleteButton, addButton;
    private final LinearLayout pictures;
    private OnButtonClickListener listener;
    private ContactItemBean contact;
    private ChatInfo chatInfo;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float dp = getResources().getDisplayMetrics().density;
        avatar = new ImageView(context);
        addView(avatar, new LayoutParams((int) (64 * dp), (int) (64 * dp)));
        name = new TextView(context);
        name.setTextSize(18);
        name.setTextColor(Color.BLACK);
        addView(name);
        idView = new TextView(context);
        addView(idView);
        LinearLayout dynamics = new LinearLayout(context);
        TextView label = new TextView(context);
        label.setText("动态");
        dynamics.addView(label, new LayoutParams((int) (64 * dp), LayoutParams.WRAP_CONTENT));
        pictures = new LinearLayout(context);
        dynamics.addView(pictures);
        dynamics.setOnClickListener(v -> {
            if (chatInfo != null) {
                getContext().startActivity(new Intent().setClassName(getContext(), DYNAMIC_ACTIVITY).putExtra("content", chatInfo));
            }
        });
        addView(dynamics);
        chatButton = button("发送消息");
        deleteButton = button("删除好友");
        addButton = button("加好友");
        chatButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStartConversationClick(contact);
            }
        });
        deleteButton.setOnClickListener(v -> {
            IMService service = IMService.get();
            String id = contact.getId();
            service.deleteFriend(service.loginUser(), id);
            initData(contact);
            service.post(() -> {
                if (listener != null) {
                    listener.onDeleteFriendClick(id);
                }
            });
        });
        addButton.setOnClickListener(v -> {
            IMService service = IMService.get();
            String id = contact.getId();
            synchronized (service) {
                IMService.User me = service.user(service.loginUser(), true);
                service.apply(me.id, id, "我是" + (TextUtils.isEmpty(me.nickname) ? me.id : me.nickname), "AddSource_Type_Android");
            }
            ToastUtil.toastShortMessage("好友申请已发送");
            service.post(() -> {
                if (listener != null) {
                    listener.onAddFriendClick(id);
                }
            });
        });
    }

    private TextView button(String text) {
        float dp = getResources().getDisplayMetrics().density;
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0xFF2E9BFF);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * dp));
        params.setMargins((int) (15 * dp), (int) (10 * dp), (int) (15 * dp), 0);
        addView(button, params);
        return button;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /** Shows the user of a ChatInfo, a ContactItemBean or a friend application, and the buttons that fit. */
    public void initData(Object data) {
        String id = data instanceof ChatInfo ? ((ChatInfo) data).getId()
                : data instanceof ContactItemBean ? ((ContactItemBean) data).getId()
                : data instanceof V2TIMFriendApplication ? ((V2TIMFriendApplication) data).getUserID() : null;
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (data instanceof ChatInfo) {
            chatInfo = (ChatInfo) data;
        }
        IMService service = IMService.get();
        boolean friend, pending, self;
        synchronized (service) {
            String me = service.loginUser();
            IMService.User user = service.user(id, false);
            contact = new ContactItemBean();
            contact.setId(id);
            contact.setNickname(user == null ? "" : user.nickname);
            contact.setAvatarurl(user == null ? "" : user.faceUrl);
            friend = service.isFriend(me, id);
            contact.setRemark(friend ? service.friendsOf(me).get(id) : "");
            pending = false;
            for (IMService.Application a : service.applicationsOf(me)) {
                pending |= a.from.equals(me) && a.to.equals(id);
            }
            self = id.equals(me);
        }
        name.setText(!TextUtils.isEmpty(contact.getRemark()) ? contact.getRemark()
                : !TextUtils.isEmpty(contact.getNickname()) ? contact.getNickname() : id);
        idView.setText("ID：" + id);
        if (!TextUtils.isEmpty(contact.getAvatarurl())) {
            Glide.with(avatar).load(contact.getAvatarurl()).into(avatar);
        }
        chatButton.setVisibility(friend ? VISIBLE : GONE);
        deleteButton.setVisibility(friend ? VISIBLE : GONE);
        addButton.setVisibility(friend || self ? GONE : VISIBLE);
        addButton.setText(pending ? "等待验证" : "加好友");
        addButton.setEnabled(!pending);
    }

    /** The user's latest space pictures. */
    public void setimgaeInfo(List<String> urls) {
        pictures.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; urls != null && i < urls.size() && i < 4; i++) {
            ImageView picture = new ImageView(getContext());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pictures.addView(picture, new LayoutParams((int) (60 * dp), (int) (60 * dp)));
            Glide.with(picture).load(urls.get(i)).into(picture);
        }
    }
}
