// Stand-in for the Baidu map SDK: a line through points, drawn plainly (a texture as its main colour).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {
    private final PolylineOptions options;

    Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return Collections.unmodifiableList(options.points);
    }

    @Override
    void draw(Canvas canvas, MapView view, Projection projection) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.width);
        Bitmap texture = options.texture == null ? null : view.bitmap(options.texture);
        // The SDK paints the texture picture along the line, but here only its centre pixel is
        // used, forced opaque by the OR.
        paint.setColor(texture != null ? texture.getPixel(texture.getWidth() / 2, texture.getHeight() / 2) | 0xff000000 : options.color);
        if (options.dottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[]{options.width * 2f, options.width}, 0));
        }
        canvas.drawPath(path(options.points, projection, false), paint);
    }

    static Path path(List<LatLng> points, Projection projection, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }
}
