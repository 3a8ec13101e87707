/*
 * Message tab: three notice categories with unread badges, an IM conversation list and a dot for
 * pending friend applications. Unread counts accumulate in SPUtils. onResume asks the presenter
 * for counts since the stored "message_time". Success adds them to the stored per-category totals,
 * moves "message_time" forward, updates the badges and passes the sum plus HomeActivity's own
 * count to the home badge. Opening a category zeroes its stored count and stamps the time, so the
 * next request counts only newer notices.
 */
package com.zenlalix.parents.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.FragmentMessageBinding;
import com.zenlalix.parents.im.activity.SearchActivity;
import com.zenlalix.parents.im.chat.ChatActivity;
import com.zenlalix.parents.im.contact.AddressBookActivity;
import com.zenlalix.parents.mvp.contract.MessageContract;
import com.zenlalix.parents.mvp.model.MessageNumberMode;
import com.zenlalix.parents.mvp.presenter.MessagePresenter;
import com.zenlalix.parents.ui.activity.ClassInformActivity;
import com.zenlalix.parents.ui.activity.HomeActivity;
import com.zenlalix.parents.ui.activity.SchoolInformActivity;
import com.zenlalix.parents.ui.activity.SystemMessageActivity;
import com.zenlalix.parents.ui.pop.SessionWindow;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.utils.TimeUtils;
import com.zenlalix.parents.view.OnPraiseOrCommentClickListener;
import com.tamsiree.rxkit.RxActivityTool;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class MessageFragment extends BaseMvpFragment<MessagePresenter, FragmentMessageBinding> implements MessageContract.View {
    private SessionWindow sessionWindow;

    /**
     * Sum of the three category counts from the latest Success, also saved as "unreadnumber".
     */
    int messageCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initComponent() {

        mBind.txtAddBook.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, AddressBookActivity.class));
        // Hides the conversation layout's built-in title bar before it is initialised.
        mBind.conversationLayout.getTitleBar().setVisibility(View.GONE);
        mBind.conversationLayout.initDefault();
        mBind.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
        mBind.conversationLayout.getConversationList().setItemAvatarRadius(50);
        // Long press opens a popup that can delete that conversation.
        mBind.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> showSessionPopupWindow(view, position, conversationInfo));

        // Stamping the time and zeroing the count before leaving means the badge reads zero on
        // return and only later notices are counted.
        mBind.tvSystem.setOnClickListener(view -> {
            SPUtils.put("message_time", TimeUtils.getStringDate());
            SPUtils.put("systemcount",0);
            RxActivityTool.skipActivity(mContext, SystemMessageActivity.class);
        });
        mBind.tvSchoolinfo.setOnClickListener(view -> {
            SPUtils.put("message_time", TimeUtils.getStringDate());
            SPUtils.put("schoolcount",0);
            RxActivityTool.skipActivity(mContext, SchoolInformActivity.class);
        });

        mBind.tvClassinfo.setOnClickListener(view -> {
            SPUtils.put("classcount",0);
            SPUtils.put("message_time", TimeUtils.getStringDate());
            RxActivityTool.skipActivity(mContext, ClassInformActivity.class);
        });
        // Opens search with search_type 0.
        mBind.editSearch.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 0);
            RxActivityTool.skipActivity(mContext, SearchActivity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first run no time is stored, so counting starts from the current moment.
        if (!TextUtils.isEmpty((String) SPUtils.get("message_time", ""))) {
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, (String) SPUtils.get("message_time", ""));
        } else {
            mPresenter.requestMessagenubmer(Constant.clientUserTypeString, TimeUtils.getStringDate());
        }
        // Reloads the conversation list and the friend-application dot on every resume.
        mBind.conversationLayout.initDefault("");
        getFriend();
    }

    /**
     * The popup is created once and reused. Its listener is re-bound on each long press so the
     * delete acts on the conversation just pressed. A press while it is showing dismisses it
     * instead.
     */
    private void showSessionPopupWindow(View view, int position, final ConversationInfo conversationInfo) {
        MyUtils.getCoordinateY(view);
        view.getHeight();
        if (sessionWindow == null) {
            sessionWindow = new SessionWindow(mContext);
        }
        sessionWindow.setOnPraiseOrCommentClickListener(new OnPraiseOrCommentClickListener() {
            @Override
            public void onPraiseClick(int position) {
                // The popup's praise callback serves as the delete action here.
                mBind.conversationLayout.deleteConversation(position, conversationInfo);
                sessionWindow.dismiss();
            }
        }).setCurrentPosition(position);
        if (sessionWindow.isShowing()) {
            sessionWindow.dismiss();
        } else {
            sessionWindow.showPopupWindow(view);
        }
    }

    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations map to chat type 2, single chats to 1.
        chatInfo.setType(info.isGroup() ? 2 : 1);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(MyApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The chat is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }

    @Override
    public void Success(MessageNumberMode mode) {
        if (mode != null) {

            // Example: stored systemcount 3 and mode.getSys() 2 give 5, which is saved and shown.
            // The new time keeps the next request from counting the same notices again.
            SPUtils.put("message_time", TimeUtils.getStringDate());
            int systemNumber=(int)SPUtils.get("systemcount",0)+mode.getSys();
            int schoolNumber=(int)SPUtils.get("schoolcount",0)+mode.getSchoolNotice();
            int classNumber=(int)SPUtils.get("classcount",0)+mode.getClassNotice();
            SPUtils.put("systemcount", systemNumber);
            SPUtils.put("schoolcount",schoolNumber);
            SPUtils.put("classcount",classNumber);

            // A count of zero or less hides that category's badge.
            if ( systemNumber> 0) {
                mBind.tvMessage1.setVisibility(View.VISIBLE);
                mBind.tvMessage1.setText(systemNumber + "");
            } else {
                mBind.tvMessage1.setVisibility(View.GONE);
            }
            if (schoolNumber > 0) {
                mBind.tvMessage2.setVisibility(View.VISIBLE);
                mBind.tvMessage2.setText(schoolNumber + "");
            } else {
                mBind.tvMessage2.setVisibility(View.GONE);
            }
            if (classNumber > 0) {
                mBind.tvMessage3.setVisibility(View.VISIBLE);
                mBind.tvMessage3.setText(classNumber + "");
            } else {
                mBind.tvMessage3.setVisibility(View.GONE);
            }
            // getActivity() is cast to HomeActivity, so this fragment must be hosted by
            // HomeActivity.
            messageCount=systemNumber+schoolNumber+classNumber;
            SPUtils.put("unreadnumber", messageCount);
            //更新首页未读消息角标
            ((HomeActivity) getActivity()).setMessageBadge(messageCount+((HomeActivity) getActivity()).getCounts());
        }
    }

    private void getFriend() {
        // Runs asynchronously; on error the callback does nothing and the dot keeps its previous
        // state.
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                // Counts pending friend applications, skipping the ones sent out, and shows the
                // address-book dot only when at least one remains.
                if (result.getFriendApplicationList() != null) {
                    int number = 0;
                    for (V2TIMFriendApplication v2TIMFriendApplication : result.getFriendApplicationList()) {
                        if (v2TIMFriendApplication.getType() != V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT) {
                            number++;
                        }
                    }
                    if (number == 0) {
                        mBind.tvFriend.setVisibility(View.GONE);
                    } else {
                        mBind.tvFriend.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
}
