// Stand-in for the Baidu map SDK: a filled shape with an outline.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

/**
 * Points, fill and stroke are fixed once the shape is added, whereas the SDK's polygon has setters
 * for them.
 */
public final class Polygon extends Overlay {
    private final PolygonOptions options;

    Polygon(PolygonOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(options.points);
    }

    @Override
    void draw(Canvas canvas, MapView view, Projection projection) {
        Path path = Polyline.path(options.points, projection, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(options.fillColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.stroke.strokeWidth);
        paint.setColor(options.stroke.color);
        canvas.drawPath(path, paint);
    }
}
