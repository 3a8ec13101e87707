// Stand-in for the Baidu map SDK: the map of a MapView, keeping its overlays and status.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener listener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** The one map type drawn here is the normal map. */
    public void setMapType(int type) {
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    /** What is on the map now, in the order it was added (not part of the SDK). */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        change(update);
    }

    /**
     * There is no animation here; the status jumps at once, as with setMapStatus.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        change(update);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    /** The new status holds at once; the listener hears of the change afterwards on the main thread. */
    private void change(MapStatusUpdate update) {
        MapStatus before = status;
        MapStatus after = update.change.apply(before, view.getWidth(), view.getHeight());
        status = after;
        redraw();
        OnMapStatusChangeListener l = listener;
        if (l != null) {
            main.post(() -> {
                l.onMapStatusChangeStart(before);
                l.onMapStatusChangeStart(before, OnMapStatusChangeListener.REASON_DEVELOPER_CHANGE);
                l.onMapStatusChange(after);
                l.onMapStatusChangeFinish(after);
            });
        }
    }

    void redraw() {
        view.redraw();
    }

    public interface OnMapStatusChangeListener {
        int REASON_DEVELOPER_CHANGE = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
