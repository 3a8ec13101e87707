// Stand-in for RxTool's card gallery helper: snaps a horizontal list to one card and reports the centred card.
package com.tamsiree.rxui.view.tcardgralleryview;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tamsiree.rxkit.interfaces.OnDoIntListener;

public class CardScaleHelper {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();

    /**
     * Unlike the library helper, no cards are scaled and no card width or padding is set; it only
     * snaps and reports.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, OnDoIntListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                RecyclerView.LayoutManager manager = rv.getLayoutManager();
                if (newState != RecyclerView.SCROLL_STATE_IDLE || manager == null || listener == null) {
                    return;
                }
                View centre = mSnapHelper.findSnapView(manager);
                int position = centre == null ? RecyclerView.NO_POSITION : manager.getPosition(centre);
                if (position != RecyclerView.NO_POSITION) {
                    listener.doSomething(position);
                }
            }
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
    }
}
