// Stand-in for the Baidu map SDK: names a marker or texture picture; MapView loads it when it draws.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;
    final String asset;
    volatile boolean recycled;

    BitmapDescriptor(int resId, String asset) {
        this.resId = resId;
        this.asset = asset;
    }

    public void recycle() {
        recycled = true;
    }
}
