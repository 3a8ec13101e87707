/*
 * Binds editable relation and phone rows, and each edit flows back into the bound item through one
 * TextWatcher per field. Each bind removes the field's previous watcher, found in the view tag,
 * before setting the text and attaching a new watcher for the current item.
 */
package com.zenlalix.parents.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.SosPhoneMode;

/**
 * Editable rows of relation and phone; typing writes straight into the row's SosPhoneMode, so
 * getData() is what gets saved.
 */
public class SosPhoneAdapter extends BaseQuickAdapter<SosPhoneMode, BaseViewHolder> {

    public SosPhoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SosPhoneMode item) {
        bind(helper.getView(R.id.ed_relation), item.getRelation(), text -> item.setRelation(text));
        bind(helper.getView(R.id.ed_phone), item.getPhone(), text -> item.setPhone(text));
    }

    /**
     * A recycled row drops the watcher of the item it showed before.
     */
    private void bind(EditText editText, String value, Writer writer) {
        // Removing the old watcher first keeps the setText below from writing the new value into
        // the item this row showed before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set before the new watcher is added, so binding does not write the same
        // value back into the item.
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change replaces the item's field with the whole current text.
                writer.write(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag holds the watcher so the next bind of this recycled view can find and remove it.
        editText.setTag(watcher);
    }

    /**
     * A setter callback lets one bind method serve both fields.
     */
    private interface Writer {
        void write(String text);
    }
}
