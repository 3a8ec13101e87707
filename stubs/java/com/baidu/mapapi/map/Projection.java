// Stand-in for the Baidu map SDK: screen pixels of the map view to coordinates and back, linear around the centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    /** Degrees per pixel at zoom 0 (a 256 px world); each zoom level halves it. */
    static final double DEGREES_AT_ZOOM_0 = 360.0 / 256;
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    /**
     * One scale at all latitudes, unlike the real Mercator map.
     */
    private double degreesPerPixel() {
        return DEGREES_AT_ZOOM_0 / Math.pow(2, status.zoom);
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(status.target.latitude - (point.y - height / 2.0) * degreesPerPixel(),
                status.target.longitude + (point.x - width / 2.0) * degreesPerPixel());
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - status.target.longitude) / degreesPerPixel()),
                (int) Math.round(height / 2.0 - (latLng.latitude - status.target.latitude) / degreesPerPixel()));
    }
}
