/*
 * Queries a child's location history for a time range through the presenter. It draws the track on
 * the map as a textured dotted polyline with start, end and moving markers, and replays it by
 * animating the moving marker along the points. initComponent wires the buttons and pickers, then
 * initTime sends the first query covering the last 12 hours; Success rebuilds latLngs and redraws.
 * Playback state is shared through exit (true means stopped), playThread and mHandler. moveLooper
 * builds a thread that walks each segment in small steps and posts marker moves to the main thread
 * every 50 ms. Pausing, a new query and onDestroy all stop it by interrupting that thread.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityHistoryBinding;
import com.zenlalix.parents.mvp.contract.HistoryContract;
import com.zenlalix.parents.mvp.model.HistoryMode;
import com.zenlalix.parents.mvp.presenter.HistoryPresenter;
import com.zenlalix.parents.utils.TimeUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.text.SimpleDateFormat;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryActivity extends BaseMvpActivity<HistoryPresenter, ActivityHistoryBinding> implements HistoryContract.View {
    /**
     * Map textures and marker icons are created once per activity and shared by every redraw; only
     * mBitmapChild is recycled in onDestroy.
     */
    private BitmapDescriptor mTrackTexture = BitmapDescriptorFactory.fromAsset("Icon_road_yellow_arrow.png");
    private BitmapDescriptor mBitmapChild = BitmapDescriptorFactory.fromResource(R.mipmap.img_loaction_child_3);
    private BitmapDescriptor mBitmapstart = BitmapDescriptorFactory.fromResource(R.mipmap.qidian_4);
    private BitmapDescriptor mBitmapend = BitmapDescriptorFactory.fromResource(R.mipmap.zhongdian_3);
    /**
     * Taken from the bound map view in initComponent; every overlay is added to and cleared from
     * this map.
     */
    private BaiduMap mBaiduMap;
    private TimePickerView startPick, endPick;
    /**
     * Assigned only when a track has more than one point; getAngle(int) reads its points.
     */
    private Polyline mPolyline;
    private Marker mMoveMarker;
    /**
     * starttime and endtime hold the query range shown in the header; studentid comes from the
     * launching intent's "childUserId" extra.
     */
    String starttime, endtime, studentid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("历史轨迹");
        studentid = getIntent().getStringExtra("childUserId");
        mBaiduMap = mBind.bmapView.getMap();
        // Pads the map view's child at index 2 by 20 on the right and 300 at the bottom, so it
        // depends on the order of the map view's children.
        mBind.bmapView.getChildAt(2).setPadding(0, 0, 20, 300);
        mBind.btnRepair.setOnClickListener(view -> {
            mBind.linRepair.setVisibility(View.VISIBLE);
        });
        mBind.btnCancel.setOnClickListener(view -> {
            mBind.linRepair.setVisibility(View.GONE);
        });
        // Queries with the picked range, or with the last 12 hours when either time is null, then
        // closes the time panel.
        mBind.btnNext.setOnClickListener(view -> {
            if (starttime != null && endtime != null) {
                mPresenter.questhistory(studentid, starttime, endtime, false);
            } else {
                mBind.titeTime1.setText(getString(R.string.start_time) + TimeUtils.getDataString(TimeUtils.getTimeOnConditionsWithUnit(new Date(), ChronoUnit.HOURS, -12)));
                mBind.titeTime2.setText(getString(R.string.end_time) + TimeUtils.getStringDate());
                mPresenter.questhistory(studentid, TimeUtils.getDataString(TimeUtils.getTimeOnConditionsWithUnit(new Date(), ChronoUnit.HOURS, -12)), TimeUtils.getStringDate(), false);
            }
            mBind.linRepair.setVisibility(View.GONE);
            // Playback starts or restarts here on the points already held, because the query
            // result arrives later. When it does, exit is now false, so Success stops this run and
            // plays the new track.
            if (latLngs.size() > 0) {
                if (exit) {
                    exit = false;
                    mBind.imgPlay.setImageResource(R.mipmap.icon_zanting);
                    moveLooper();
                    playThread.start();
                } else {
                    // A thread can only be started once; moveLooper builds a fresh playThread before
                    // each start, so it must run after interrupt and before start.
                    playThread.interrupt();
                    mMoveMarker.setPosition(latLngs.get(0));
                    mBind.progressbar.setProgress(0);
                    moveLooper();
                    playThread.start();
                }
            }
        });
        mBind.tvStartTime.setOnClickListener(view -> {
            startPick.show(view);
        });
        mBind.tvEndTime.setOnClickListener(view -> {
            endPick.show(view);
        });
        // When stopped, a fresh thread is built and started. When playing, the thread is
        // interrupted, the marker is rewound to the first point, progress is reset to 0 and the
        // play icon is shown.
        mBind.imgPlay.setOnClickListener(view -> {
            if (latLngs.size() > 0) {
                if (exit) {
                    exit = false;
                    mBind.imgPlay.setImageResource(R.mipmap.icon_zanting);
                    moveLooper();
                    playThread.start();
                } else {
                    exit = true;
                    playThread.interrupt();
                    mMoveMarker.setPosition(latLngs.get(0));
                    mBind.progressbar.setProgress(0);
                    mBind.imgPlay.setImageResource(R.mipmap.icon_bofang);
                }
            }
        });
        initStartPicker();
        initEndPicker();
        initTime();
    }

    /**
     * Sets the default range from 12 hours before now to now, for example 08:00 to 20:00 when
     * opened at 20:00. It shows the range in both header pairs and sends the first query with
     * isFirst true.
     */
    private void initTime() {
        starttime = TimeUtils.getDataString(TimeUtils.getTimeOnConditionsWithUnit(new Date(), ChronoUnit.HOURS, -12));
        endtime = TimeUtils.getStringDate();
        mBind.titeTime1.setText(getString(R.string.start_time) + starttime);
        mBind.titeTime2.setText(getString(R.string.end_time) + endtime);
        mBind.tvStartTime.setText(getString(R.string.start_time) + starttime);
        mBind.tvEndTime.setText(getString(R.string.end_time) + endtime);
        mPresenter.questhistory(studentid, starttime, endtime, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mBind.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mBind.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mBind.bmapView.onDestroy();
        // Only the child icon is recycled; the start, end and texture descriptors are left as they
        // are.
        mBitmapChild.recycle();
        mBaiduMap.clear();
        // playThread stays null if no track was ever played.
        if (playThread != null) {
            playThread.interrupt();
        }
    }

    /**
     * Both pickers show all six fields, year to second. Any start time is accepted here; only the
     * end picker checks the span.
     */
    private void initStartPicker() {
        startPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                starttime = getTime(date);
                mBind.tvStartTime.setText(getString(R.string.start_time) + getTime(date));
                mBind.titeTime1.setText(getString(R.string.start_time) + getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true}) // 默认全部显示
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
    }

    private void initEndPicker() {
        endPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A dateDiff result above 43,200,000 (12 × 60 × 60 × 1000, twelve hours in
                // milliseconds) is rejected with a toast, and endtime keeps its old value.
                if (TimeUtils.dateDiff(starttime, getTime(date)) > 12 * 60 * 60 * 1000) {
                    RxToast.info("超过最大范围");
                } else {
                    endtime = getTime(date);
                    mBind.tvEndTime.setText(getString(R.string.end_time) + getTime(date));
                    mBind.titeTime2.setText(getString(R.string.end_time) + getTime(date));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, true}) // 默认全部显示
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * A new formatter is built on each call; the pattern gives 24-hour time with seconds.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Success replaces this list rather than clearing it, so a running thread's captured list
     * stays intact.
     */
    List<LatLng> latLngs = new ArrayList<>();

    @Override
    public void Success(List<HistoryMode> mode, boolean isFirst) {
        if (mode != null) {
            // A null list shows a toast and keeps the previous points; a non-null list replaces
            // them all. A playback that runs stops first and plays the new track once it is drawn;
            // its thread keeps the list it started with.
            if (!exit) {
                playThread.interrupt();
            }
            latLngs = new ArrayList<>();
            // Each HistoryMode becomes one LatLng, kept in the order the list holds them.
            for (int i = 0; i < mode.size(); i++) {
                latLngs.add(new LatLng(mode.get(i).getLatitude(), mode.get(i).getLongitude()));
            }
            // Camera and handler are set up on the first query that brings a track; each query
            // draws its track.
            if (mHandler == null) {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(latLngs.get(0)).zoom(20.0f);
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                // mHandler is created only here, on the first successful query; playback needs
                // points, so it cannot start before.
                mHandler = new Handler(Looper.getMainLooper());
                mBind.bmapView.showZoomControls(false);
            }
            // Redraws on every successful query, clearing the previous track first.
            drawPolyLine();
            if (!exit) {
                mBind.progressbar.setProgress(0);
                moveLooper();
                playThread.start();
            }
        } else {
            RxToast.info("未查询到历史轨迹");
        }
    }

    /**
     * DISTANCE is the step length in coordinate degrees, and TIME_INTERVAL is the milliseconds
     * between steps. For example, a segment 0.0002 degrees long takes about 10 steps, or about
     * half a second.
     */
    private static final double DISTANCE = 0.00002; //移动距离
    private static final int TIME_INTERVAL = 50; //移动策略间隔
    private Handler mHandler;

    /**
     * Copies latLngs into a fresh list for the overlay options. The map is cleared only when an
     * earlier track was drawn. Overlays are added in this order: the polyline (when there are at
     * least two points), the moving marker at the first point turned toward the second, the start
     * icon at the first point and the end icon at the last.
     */
    private void drawPolyLine() {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < latLngs.size(); i++) {
            points.add(latLngs.get(i));
        }
        if (polylineOptions != null) {
            mBaiduMap.clear();
        }
        polylineOptions = new PolylineOptions().points(points).width(25).customTexture(mTrackTexture)
                .dottedLine(true);
        // A track of one point has no line and no heading.
        if (points.size() > 1) {
            mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
        }

        // zIndex 100 keeps the moving marker above the start and end icons.
        markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBitmapChild)
                .zIndex(100)
                .position(points.get(0))
                .rotate(points.size() > 1 ? (float) getAngle(0) : 0);
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        OverlayOptions startOptions = new MarkerOptions()
                .position(points.get(0))
                .icon(mBitmapstart);
        mBaiduMap.addOverlay(startOptions);
        OverlayOptions endOptions = new MarkerOptions()
                .position(points.get(points.size() - 1))
                .icon(mBitmapend);
        mBaiduMap.addOverlay(endOptions);
    }

    /**
     * Heading of the segment from point startIndex to the next, read from the drawn polyline; it
     * throws when no next point exists.
     */
    private double getAngle(int startIndex) {
        if ((startIndex + 1) >= mPolyline.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = mPolyline.getPoints().get(startIndex);
        LatLng endPoint = mPolyline.getPoints().get(startIndex + 1);
        return getAngle(startPoint, endPoint);
    }

    /**
     * Turns a segment's direction into a marker rotation in degrees, counterclockwise from north:
     * north is 0, west 90, south 180 and east -90. For example, a northeast segment has slope 1,
     * so atan gives 45 and 45 - 90 = -45.
     */
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        double slope = getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        if (slope == 0) {
            if (toPoint.longitude > fromPoint.longitude) {
                return -90;
            } else {
                return 90;
            }
        }
        float deltAngle = 0;
        // The product has the sign of the longitude change, so 180 is added exactly for westward
        // segments, where atan alone would point the opposite way. For example, a southwest
        // segment with slope 1 gives 45 + 180 - 90 = 135.
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radian = Math.atan(slope);
        return (180 * (radian) / Math.PI) + deltAngle - 90;
    }

    /**
     * Intercept b of the line latitude = slope × longitude + b, which the playback loop uses to
     * get longitude from latitude.
     */
    private double getInterception(double slope, LatLng point) {

        return point.latitude - slope * point.longitude;
    }
    /**
     * 获取两个点的斜率
     */
    private double getSlope(LatLng fromPoint, LatLng toPoint) {
        // Equal longitudes give a vertical line, marked with the MAX_VALUE sentinel that callers
        // compare with ==.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude);

    }

    /**
     * 根据点和斜率算出距离该点给定距离的点的坐标
     */
    private double getXMoveDistance(double slope) {
        // Longitude part of a step of length DISTANCE along the line, which comes to DISTANCE /
        // sqrt(1 + slope²). With slope 1 that is about 0.0000141. Flat and vertical lines get the
        // full DISTANCE.
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        return Math.abs(DISTANCE / slope / Math.sqrt(1 / (slope * slope) + 1));
    }

    /**
     * 根据点和斜率算出距离该点给定距离的点的坐标
     * 纬度
     */
    private double getYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        // Latitude part of the same step, DISTANCE × |slope| / sqrt(slope² + 1). For example,
        // slope 1 gives about 0.0000141 and slope 3 gives about 0.000019.
        return Math.abs(DISTANCE * slope / Math.sqrt(slope * slope + 1));
    }

    /**
     * True while no playback runs; the play button, the Next button and Success read and flip it.
     */
    public boolean exit = true;
    /**
     * The last thread built by moveLooper; it is rebuilt before each start because a thread cannot
     * be started twice.
     */
    Thread playThread;

    /**
     * Builds a new playThread without starting it; callers start it. With an empty list playThread
     * is left as it was.
     */
    public void moveLooper() {
        if (latLngs.size() > 0) {
            // The maximum is the segment count, for example 4 for 5 points. Progress becomes i
            // when segment i-1 to i begins.
            mBind.progressbar.setMax(latLngs.size() - 1);
            // Captures the current list so that a later Success, which replaces latLngs, does not
            // change this run.
            final List<LatLng> track = latLngs;
            playThread = new Thread() {
                public void run() {
                    // i is advanced inside the body when progress is set.
                    for (int i = 0; i < track.size() - 1; ) {
                        final LatLng startPoint = track.get(i);
                        final LatLng endPoint = track.get(i + 1);
                        // The marker's position and rotation and the stepped positions below are
                        // posted to the main thread.
                        mBind.progressbar.setProgress(++i);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mBind.bmapView == null) {
                                    return;
                                }
                                mMoveMarker.setPosition(startPoint);
                                mMoveMarker.setRotate((float) getAngle(startPoint, endPoint));
                            }
                        });
                        // The step is subtracted, so its sign is flipped for northward or eastward
                        // travel. Northward, yMoveDistance is negative and j grows.
                        double slope = getSlope(startPoint, endPoint);
                        //是不是正向的标示（向上设为正向）
                        boolean isReverse = (startPoint.latitude > endPoint.latitude);

                        boolean isReverseX = (startPoint.longitude > endPoint.longitude);
                        double intercept = getInterception(slope, startPoint);
                        double xMoveDistance = isReverseX ? getXMoveDistance(slope) : -1 * getXMoveDistance(slope);
                        double yMoveDistance = isReverse ? getYMoveDistance(slope) : -1 * getYMoveDistance(slope);
                        // Only one coordinate moves in each case: latitude for vertical and sloped
                        // segments, longitude for flat ones. The other test stays true because
                        // that coordinate never changes, so the loop ends once the moving
                        // coordinate passes the segment's end.
                        for (double j = startPoint.latitude, k = startPoint.longitude; !((j > endPoint.latitude) ^ isReverse) && !((k > endPoint.longitude) ^ isReverseX); ) {
                            LatLng latLng = null;
                            if (slope == Double.MAX_VALUE) {
                                latLng = new LatLng(j, k);
                                j = j - yMoveDistance;
                            } else if (slope == 0) {
                                latLng = new LatLng(j, k = k - xMoveDistance);
                            } else {
                                // Sloped segments step in latitude and solve the line for
                                // longitude, x = (y - b) / k.
                                latLng = new LatLng(j, (j - intercept) / slope);//y=kx+b
                                j = j - yMoveDistance;
                            }
                            // A position at 0,0 is neither posted nor followed by a sleep.
                            if (latLng.latitude == 0.0 && latLng.longitude == 0.0) {
                            } else {
                                final LatLng finalLatLng = latLng;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mBind.bmapView == null) {
                                            return;
                                        }
                                        mMoveMarker.setPosition(finalLatLng);
                                    }
                                });
                                try {
                                    Thread.sleep(TIME_INTERVAL);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // Interruption ends the whole playback. This is how the pause
                                    // button, a new query and leaving the screen stop the thread.
                                    return;
                                }
                            }
                        }
                    }
                }
            };
        }
    }

    /**
     * Non-null once a track has been drawn, which tells drawPolyLine to clear the map first.
     */
    PolylineOptions polylineOptions;
    OverlayOptions markerOptions;
}
