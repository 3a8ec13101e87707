/*
 * Offers the same relation choice as AddFamilyPopWin, but as a four-column RecyclerView grid fed
 * by AddFamilyAdapter instead of fixed check boxes. The constructor copies the fixed label array
 * into labelList and hands that list to the adapter. It then wires an item click that reports the
 * tapped label to the optional listener and dismisses. Views come from pop_addfamily through
 * ButterKnife; the cancel button and a tap above pop_layout close the popup without any callback.
 */
package com.zenlalix.parents.ui.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.ui.adapter.AddFamilyAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddFamilyPopWinTwo extends PopupWindow {
    private View view;
    Context context;


    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.relation_list)
    RecyclerView relationList;
    AddFamilyAdapter mAdapter;
    /**
     * Seven labels in display order; with four columns they fill one full row and three cells of a
     * second.
     */
    String[] relationLabels ={"爸爸","妈妈","爷爷","奶奶","外公","外婆","其他"};
    /**
     * Built once in the constructor from relationLabels and given to the adapter as its data, so
     * click positions index into it.
     */
    List<String> labelList = new ArrayList<>();

    public AddFamilyPopWinTwo(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pop_addfamily, null);
        // Fills relationList and btnCancel; both are null before this call, and every line below
        // depends on them.
        ButterKnife.bind(this,view);
        this.context =context;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        GridLayoutManager manager = new GridLayoutManager(context,4);
        relationList.setLayoutManager(manager);
        for (int i=0;i<relationLabels.length;i++){
            labelList.add(relationLabels[i]);
        }


        mAdapter = new AddFamilyAdapter(R.layout.item_pop_reaition,labelList);
        relationList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(null != listener){
                    // String concatenation converts the list element to text; position 1, for
                    // instance, yields the second entry of labelList. Without a listener the tap
                    // only dismisses.
                    listener.onConfirm(adapter.getData().get(position)+"");
                }
                dismiss();
            }
        });
        setOutsideTouchable(true);
        // Only a finger lift above pop_layout's top closes the popup, for example y=250 against a
        // top of 800. Returning true on ACTION_DOWN is what lets that ACTION_UP reach this
        // listener.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int height = AddFamilyPopWinTwo.this.view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // The window fills the screen and is focusable, so the back key dismisses it and the
        // translucent background covers everything around pop_layout.
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.take_photo_anim);
    }


    private AddFamilyPopWinListener listener;

    public AddFamilyPopWinListener getListener() {
        return listener;
    }

    public void setListener(AddFamilyPopWinListener listener) {
        this.listener = listener;
    }

    public interface AddFamilyPopWinListener {
        void onConfirm(String checkedValues);
    }

}
