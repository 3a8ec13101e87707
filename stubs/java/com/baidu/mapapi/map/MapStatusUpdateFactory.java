// Stand-in for the Baidu map SDK: the usual map status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate((current, w, h) -> status);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(target, current.zoom));
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(target, zoom));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate((current, w, h) -> new MapStatus(current.target, zoom));
    }

    /** Centres the box and takes the largest zoom at which it fits the view. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return new MapStatusUpdate((current, w, h) -> {
            double lat = bounds.northeast.latitude - bounds.southwest.latitude;
            double lng = bounds.northeast.longitude - bounds.southwest.longitude;
            double span = Math.max(lat / Math.max(h, 1), lng / Math.max(w, 1));
            // The fit is worked out on a linear degree scale rather than the SDK's Mercator
            // projection, so boxes far from the equator fit differently.
            float zoom = span <= 0 ? current.zoom : (float) Math.floor(Math.log(Projection.DEGREES_AT_ZOOM_0 / span) / Math.log(2));
            return new MapStatus(bounds.getCenter(), zoom);
        });
    }
}
