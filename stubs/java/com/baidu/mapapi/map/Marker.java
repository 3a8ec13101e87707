// Stand-in for the Baidu map SDK: a picture at a point; position and rotation may change from any thread.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Only position and rotation can change here; the SDK's marker also has remove, icon and
 * visibility setters that this one lacks.
 */
public final class Marker extends Overlay {
    private volatile LatLng position;
    private volatile float rotate;
    private final BitmapDescriptor icon;
    private final float anchorX, anchorY;
    final int zIndex;

    Marker(MarkerOptions options) {
        position = options.position;
        rotate = options.rotate;
        icon = options.icon;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    @Override
    void draw(Canvas canvas, MapView view, Projection projection) {
        Bitmap bitmap = view.bitmap(icon);
        if (bitmap == null) {
            return;
        }
        Point p = projection.toScreenLocation(position);
        canvas.save();
        canvas.rotate(-rotate, p.x, p.y);
        canvas.drawBitmap(bitmap, p.x - anchorX * bitmap.getWidth(), p.y - anchorY * bitmap.getHeight(), null);
        canvas.restore();
    }
}
