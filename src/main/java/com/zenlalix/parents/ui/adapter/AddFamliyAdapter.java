/*
 * Backs an editable list of family entries in which each row's name and phone EditTexts are linked
 * both ways to one ParentsBean. convert fills the fields from the item, then adds TextWatchers
 * that write every edit back into that same item. The watchers are kept in each EditText's tag so
 * that a recycled row can remove them before it shows another item. addData and removeData change
 * the list that was passed to the constructor and then notify the RecyclerView.
 */
package com.zenlalix.parents.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.AddFamliyMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddFamliyAdapter extends BaseQuickAdapter<AddFamliyMode.ParentsBean, BaseViewHolder> {
    /**
     * Familyname and Familyphone are set on every bind to the text the recycled fields held before
     * the new item's text is put in.
     */
    String Familyname;
    String Familyphone;
    List<AddFamliyMode.ParentsBean> mList;
    Map<String, Boolean> filterMap = new HashMap<>();
    public AddFamliyAdapter(int layoutResId, List<AddFamliyMode.ParentsBean> data) {
        super(layoutResId, data);
        // mList is the constructor's list, so addData and removeData change the data the adapter
        // shows.
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFamliyMode.ParentsBean item) {
        // Clicks on lin_selector go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.lin_selector);
        EditText ed_name = helper.getView(R.id.ed_name);
        helper.setText(R.id.tv_relation, item.getRelation());
        EditText ed_phone = helper.getView(R.id.ed_phone);
        if(!TextUtils.isEmpty(item.getRelation())){
        }
        Familyname = ed_name.getText().toString();
        Familyphone = ed_phone.getText().toString();
        // A recycled row drops the watchers of the item it showed before, then shows its own item.
        if (ed_name.getTag() instanceof TextWatcher) {
            ed_name.removeTextChangedListener((TextWatcher) ed_name.getTag());
            ed_phone.removeTextChangedListener((TextWatcher) ed_phone.getTag());
        }
        // setText runs after the old watchers are removed and before the new ones are added;
        // otherwise filling the fields would overwrite the previous item's name and phone with
        // this item's values.
        ed_name.setText(item.getUserName());
        ed_phone.setText(item.getPhone());
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change writes the whole field text into this row's item, so the beans
                // always hold what is on screen.
                item.setUserName(editable.toString());
            }
        };
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setPhone(editable.toString());
            }
        };
        ed_name.addTextChangedListener(nameWatcher);
        // The tag holds the watcher so that the next bind of this view can find it and remove it.
        ed_name.setTag(nameWatcher);
        ed_phone.addTextChangedListener(phoneWatcher);
        ed_phone.setTag(phoneWatcher);
    }

    public void addData() {
        AddFamliyMode.ParentsBean mode = new AddFamliyMode.ParentsBean();
        mode.setUserName("");
        mode.setPhone("");
        mode.setRelation("");
        mList.add(mode);
        // The new blank entry is announced at the last position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeData(int position) {
        // position must be a valid index into mList; List.remove throws for any index outside it.
        mList.remove(position);
        notifyItemRemoved(position);
        // After the removal animation is announced, every row is bound again.
        notifyDataSetChanged();
    }
}
