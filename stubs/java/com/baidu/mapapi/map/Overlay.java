// Stand-in for the Baidu map SDK: a thing drawn on the map, kept by BaiduMap until cleared or removed.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {
    BaiduMap map;

    void changed() {
        if (map != null) {
            map.redraw();
        }
    }

    abstract void draw(Canvas canvas, MapView view, Projection projection);
}
