// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the logged-in user's conversations and their unread total.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.IMService;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** The watcher hears the unread total now and after each change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        IMService service = IMService.get();
        service.addWatcher(watcher, () -> watcher.updateUnread(service.totalUnread(service.loginUser())));
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        IMService.get().removeWatcher(watcher);
    }

    /** The conversations whose title contains the keyword (all for an empty one), the latest first. */
    public void loadConversation(String keyword, IUIKitCallBack callBack) {
        IMService service = IMService.get();
        List<ConversationInfo> list = new ArrayList<>();
        synchronized (service) {
            String me = service.loginUser();
            for (IMService.Conversation c : service.conversationsOf(me)) {
                ConversationInfo info = new ConversationInfo();
                info.setConversationId(c.key);
                info.setId(c.peer);
                info.setGroup(c.group);
                info.setUnRead(c.unread);
                if (c.group) {
                    IMService.Group group = service.group(c.peer);
                    info.setTitle(group == null ? c.peer : group.name);
                    info.setIconUrl(group == null ? "" : group.faceUrl);
                } else {
                    IMService.User user = service.user(c.peer, true);
                    String remark = service.friendsOf(me).get(c.peer);
                    info.setTitle(!TextUtils.isEmpty(remark) ? remark : !TextUtils.isEmpty(user.nickname) ? user.nickname : user.id);
                    info.setIconUrl(user.faceUrl);
                }
                if (c.last != null) {
                    info.setLastMessageText(c.last.custom != null ? "[链接]" + new Gson().fromJson(
                            new String(c.last.custom, StandardCharsets.UTF_8), ShareMode.class).getText() : c.last.text);
                }
                if (TextUtils.isEmpty(keyword) || info.getTitle().contains(keyword)) {
                    list.add(info);
                }
            }
        }
        service.post(() -> callBack.onSuccess(list));
    }

    public void deleteConversation(ConversationInfo conversation) {
        IMService service = IMService.get();
        service.deleteConversation(service.loginUser(), conversation.getConversationId());
    }
}
