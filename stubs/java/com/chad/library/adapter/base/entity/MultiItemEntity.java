// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a row that tells which layout it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
