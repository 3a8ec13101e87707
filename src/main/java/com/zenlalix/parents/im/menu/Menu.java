/*
 * Builds a top-right popup menu of PopMenuActions for either the contact or the conversation
 * screen. The constructor fills mActions once according to the menu type; show() then creates a
 * new PopupWindow over that list each time, dims the activity, and restores its brightness when
 * the window is dismissed. Row clicks go to the actions' shared listener, which launches
 * AddMoreActivity for the add-friend and add-group entries and then closes the menu.
 */
package com.zenlalix.parents.im.menu;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenlalix.parents.R;
import com.zenlalix.parents.utils.MyApp;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAdapter;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class Menu {

    public static final int MENU_TYPE_CONTACT      = 1;
    public static final int MENU_TYPE_CONVERSATION = 2;

    /**
     * Filled only by initActions from the constructor; show() displays it and the row click looks
     * actions up in it by position.
     */
    private List<PopMenuAction> mActions = new ArrayList<>();
    /**
     * Created anew on every show() and null until the first call, which isShowing checks for.
     */
    private PopupWindow mMenuWindow;
    private PopMenuAdapter mMenuAdapter;
    private ListView mMenuList;
    private Activity mActivity;
    private View mAttachView;

    public Menu(Activity activity, View attachView, int menuType) {
        mActivity = activity;
        mAttachView = attachView;
        initActions(menuType);
    }

    private void initActions(int menuType) {
        PopActionClickListener listener = new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                PopMenuAction menuAction = (PopMenuAction) data;
                // Actions are told apart by display text, compared with the same string resources
                // initActions used to name them, so the match holds in every locale.
                if(TextUtils.equals(menuAction.getActionName(), mActivity.getResources().getString(R.string.add_friend))){
                    Intent intent = new Intent(MyApp.getInstance(), AddMoreActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Both entries open the same screen and differ only in the isGroup extra.
                    intent.putExtra("isGroup",false);
                    mActivity.startActivity(intent);
                }
                if(TextUtils.equals(menuAction.getActionName(), mActivity.getResources().getString(R.string.add_group))){
                    Intent intent = new Intent(MyApp.getInstance(), AddMoreActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("isGroup",true);
                    mActivity.startActivity(intent);

                }
                // Every click closes the menu, including entries that launch nothing here.
                mMenuWindow.dismiss();
            }
        };

        List<PopMenuAction> actions = new ArrayList<>();

        PopMenuAction pop;

        if (menuType == MENU_TYPE_CONVERSATION) {
            pop = new PopMenuAction();
            pop.setActionName(mActivity.getResources().getString(R.string.start_conversation));
            pop.setActionClickListener(listener);
            pop.setIconResId(R.drawable.create_c2c);
            actions.add(pop);
        }

        if(menuType == MENU_TYPE_CONTACT){
            pop = new PopMenuAction();
            pop.setActionName(mActivity.getResources().getString(R.string.add_friend));
            pop.setIconResId(R.drawable.group_new_friend);
            pop.setActionClickListener(listener);
            actions.add(pop);

            pop = new PopMenuAction();
            pop.setActionName(mActivity.getResources().getString(R.string.add_group));
            pop.setIconResId(R.drawable.ic_contact_join_group);
            pop.setActionClickListener(listener);
            actions.add(pop);

        }

        // The contact menu stops at its two add entries. Any other type, unknown values included,
        // falls through to the three group-creation entries, so type 2 yields four actions and
        // type 0 yields three.
        if (menuType == MENU_TYPE_CONTACT) {
            mActions.clear();
            mActions.addAll(actions);
            return;
        }

        pop = new PopMenuAction();
        pop.setActionName(mActivity.getResources().getString(R.string.create_private_group));
        pop.setIconResId(R.drawable.group_icon);
        pop.setActionClickListener(listener);
        actions.add(pop);

        pop = new PopMenuAction();
        pop.setActionName(mActivity.getResources().getString(R.string.create_group_chat));
        pop.setIconResId(R.drawable.group_icon);
        pop.setActionClickListener(listener);
        actions.add(pop);

        pop = new PopMenuAction();
        pop.setActionName(mActivity.getResources().getString(R.string.create_chat_room));
        pop.setIconResId(R.drawable.group_icon);
        pop.setActionClickListener(listener);
        actions.add(pop);

        mActions.clear();
        mActions.addAll(actions);
    }
    public boolean isShowing(){
        if (mMenuWindow == null){
            return false;
        }
        return mMenuWindow.isShowing();
    }

    public void hide(){
        // Call only after show(), since mMenuWindow is created there.
        mMenuWindow.dismiss();
    }

    public void show(){
        // The constructor leaves two or more actions for every type, so this guard only matters if
        // mActions is emptied elsewhere.
        if (mActions==null||mActions.size()==0){
            return;
        }

        mMenuWindow = new PopupWindow(mActivity);
        mMenuAdapter = new PopMenuAdapter();
        mMenuAdapter.setDataSource(mActions);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.conversation_pop_menu, null);
        mMenuWindow.setContentView(view);
        mMenuList = view.findViewById(R.id.conversation_pop_list);
        mMenuList.setAdapter(mMenuAdapter);
        mMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = (PopMenuAction) mMenuAdapter.getItem(position);
                if (action != null && action.getActionClickListener() != null) {
                    // The listener receives mActions.get(position), the object shown at that row,
                    // and casts it back to PopMenuAction.
                    action.getActionClickListener().onActionClick(position, mActions.get(position));
                }
            }
        });
        mMenuWindow.setWidth(ScreenUtil.getPxByDp(160));
        mMenuWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mMenuWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.top_pop));
        mMenuWindow.setFocusable(true);
        mMenuWindow.setTouchable(true);
        mMenuWindow.setOutsideTouchable(true);
        backgroundAlpha(0.5f);
        // With RIGHT gravity the x offset is measured from the right edge: 15dp in from it and
        // 80dp down, 160dp wide.
        mMenuWindow.showAtLocation(mAttachView ,Gravity.TOP | Gravity.RIGHT, ScreenUtil.getPxByDp(15),ScreenUtil.getPxByDp(80));
        mMenuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on any dismissal, whether by outside touch or by an action, so the dim set
                // by show() is always undone.
                backgroundAlpha(1f);
            }
        });
    }
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Alpha applies to the whole activity window: 0.5 while the menu shows, 1 after it closes.
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
