// Stand-in for the Baidu map view, a renderer: draws its map's overlays plainly over a blank ground; children: the map, the logo, the zoom controls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Map<BitmapDescriptor, Bitmap> bitmaps = new HashMap<>();
    private final View ground;
    private final LinearLayout zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ground = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawMap(canvas);
            }
        };
        ground.setWillNotDraw(false);
        addView(ground, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("百度地图");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", 1));
        zoomControls.addView(zoomButton(context, "-", -1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private Button zoomButton(Context context, String text, int step) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom + step)));
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
        redraw();
    }

    public void onPause() {
        // nothing runs between frames here
    }

    public void onDestroy() {
        bitmaps.clear();
    }

    void redraw() {
        ground.postInvalidate();
    }

    private void drawMap(Canvas canvas) {
        // A flat colour stands in for the SDK's map tiles, and no map picture is ever loaded.
        canvas.drawColor(0xfff2efe9);
        Projection projection = map.getProjection();
        List<Overlay> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add(overlay);
            } else {
                overlay.draw(canvas, this, projection);
            }
        }
        // Markers always draw above lines and shapes here and are ordered by zIndex only among
        // themselves, unlike the SDK, where lines and shapes carry a zIndex too.
        markers.sort((a, b) -> Integer.compare(((Marker) a).zIndex, ((Marker) b).zIndex));
        for (Overlay marker : markers) {
            marker.draw(canvas, this, projection);
        }
    }

    /** The picture of a descriptor, loaded once; null when it cannot be read. */
    Bitmap bitmap(BitmapDescriptor descriptor) {
        if (descriptor.recycled) {
            return null;
        }
        if (!bitmaps.containsKey(descriptor)) {
            Bitmap bitmap = null;
            if (descriptor.asset != null) {
                try (InputStream in = getContext().getAssets().open(descriptor.asset)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    bitmap = null;
                }
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), descriptor.resId);
            }
            bitmaps.put(descriptor, bitmap);
        }
        return bitmaps.get(descriptor);
    }
}
