package com.zenlalix.parents.im.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.zenlalix.parents.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMode;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Binds chat messages: the sender, then the text or "[链接]" with the shared page's title; one's
 * own messages sit on the right.
 */
public class ChatMessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

    public ChatMessageAdapter(int layoutResId, List<V2TIMMessage> data) {
        super(layoutResId, data);
    }

    /**
     * The shared page of a link message, or null for a text.
     */
    public static ShareMode getShareMode(V2TIMMessage message) {
        // Only custom elements carry a shared page; text and every other element type yield null.
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return null;
        }
        // The custom bytes are read as UTF-8 JSON; malformed JSON makes Gson throw rather than
        // return null.
        return new Gson().fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), ShareMode.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage item) {
        // Own messages show as "我"; for others an empty nickname falls back to the sender ID.
        String name = item.isSelf() ? "我" : TextUtils.isEmpty(item.getNickName()) ? item.getSender() : item.getNickName();
        helper.setText(R.id.tv_name, name);
        ShareMode shareMode = getShareMode(item);
        // Every non-custom message is read as text, so it is expected to carry a text element.
        helper.setText(R.id.tv_content, shareMode == null ? item.getTextElem().getText() : "[链接]" + shareMode.getText());
        ((LinearLayout) helper.itemView).setGravity(item.isSelf() ? Gravity.END : Gravity.START);
    }
}
