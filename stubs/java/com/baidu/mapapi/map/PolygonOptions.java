// Stand-in for the Baidu map SDK: a filled shape through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    Stroke stroke = new Stroke(5, 0xff000000);
    int fillColor = 0xff000000;

    public PolygonOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    @Override
    Overlay create() {
        if (points == null || points.size() < 3) {
            throw new IllegalStateException("when you add polygon, you must at least supply 3 points");
        }
        return new Polygon(this);
    }
}
