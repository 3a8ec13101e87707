/*
 * Lets a parent draw or edit a polygon fence on a Baidu map around a child's location and save it
 * through the presenter. The child's position arrives in Childinfo and is kept so that
 * addChildMarker can redraw it after each map clear. In drawing mode the LinePathView collects
 * screen points. The fence button projects them to coordinates and passes them to addOverlay,
 * which draws the shape and asks for a name before calling editElectricFence with type "1" for a
 * new fence or "2" for an edit. When a saved fence comes in the intent, parseFenceLatLngs loads
 * its points into latLngList and starts the same flow at once, and Success closes the screen.
 */
package com.zenlalix.parents.ui.brand;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityClassBrandBinding;
import com.zenlalix.parents.mvp.contract.ClassBrandContract;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.TrckingMode;
import com.zenlalix.parents.mvp.presenter.ClassBrandPresenter;
import com.zenlalix.parents.view.LinePathView;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

import java.util.ArrayList;
import java.util.List;

public class ClassBrandActivity extends BaseMvpActivity<ClassBrandPresenter, ActivityClassBrandBinding> implements ClassBrandContract.View {
    /**
     * True while drawing mode is on; btnStart flips it and setMapClick applies the matching screen
     * state.
     */
    private boolean isMapClick = false;
    private String studentid;
    private BaiduMap mBaiduMap;
    /**
     * The child's last reported position; it stays null until Childinfo runs, and addChildMarker
     * does nothing while it is null.
     */
    LatLng childpoint;
    /**
     * The centre that addChildMarker returns to. Childinfo sets it together with childpoint, and
     * each finished camera move then replaces it with the map target, so it is non-null whenever
     * childpoint is.
     */
    LatLng point;
    /**
     * The zoom level reused by addChildMarker; it starts at 15 and is updated after each finished
     * camera move.
     */
    float zoom = 15;
    /**
     * Points of the saved fence being edited, filled by parseFenceLatLngs; while it is non-empty
     * the fence button resubmits these instead of the drawn points.
     */
    List<LatLng> latLngList = new ArrayList<>();
    /**
     * The fence passed in for editing; null means a new fence is being added.
     */
    private AddAfenceMode afenceMode;

    @Override
    public void initComponent() {
        titleBar.setTitle("电子围栏");
        studentid = getIntent().getStringExtra("childUserId");
        afenceMode = (AddAfenceMode) getIntent().getSerializableExtra("AddAfenceMode");
        mBaiduMap = mBind.bmapView.getMap();
        initMap();
        mBind.imgLocation.setOnClickListener(view -> {
            if (childpoint != null) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(childpoint));
            }
        });

        mBind.weilan.setOnClickListener(view -> {
            // Screen points only map to the right coordinates under the current camera, so the
            // projection is read at the moment of the click.
            Projection projection = mBaiduMap.getProjection();
            List<Point> points = mBind.lpDraw.getPoints();
            List<LatLng> list = new ArrayList<>();
            if (points != null) {
                for (Point point : points) {
                    list.add(projection.fromScreenLocation(point));
                }
            }
            if (afenceMode != null) {//编辑
                // The loaded fence takes priority over anything drawn until btnClear empties
                // latLngList; after that the drawn shape is used instead.
                if (latLngList.size() > 0) {
                    addOverlay(latLngList, "2", afenceMode.getEnclosureNo());
                } else {
                    addOverlay(list, "2", afenceMode.getEnclosureNo());
                }
            } else {//添加
                // A new fence has no number yet, so 0 is sent.
                addOverlay(list, "1", 0);
            }
            mBind.lpDraw.clear();
        });


        mBind.btnClear.setOnClickListener(view -> {
            if (mBaiduMap != null) {
                mBaiduMap.clear();
            }
            if (latLngList != null && latLngList.size() > 0) {
                latLngList.clear();
            }
            // Clearing also leaves drawing mode; setMapClick clears the map again and restores the
            // child marker.
            isMapClick = false;
            addChildMarker();
            setMapClick(isMapClick);

        });
        mBind.btnStart.setOnClickListener(view -> {
            if (!isMapClick) {
                isMapClick = true;
            } else {
                isMapClick = false;
            }
            setMapClick(isMapClick);
        });

        mBind.lpDraw.setOnDownActionListener(new LinePathView.OnDownActionListener() {
            @Override
            public void OnDown(boolean canDown) {

            }
        });

        // Requests the child's location, which comes back through Childinfo, and then shows any
        // fence passed in for editing.
        mPresenter.Request(studentid);
        parseFenceLatLngs();
    }


    /**
     * 解析字符串变成经纬度
     */
    private void parseFenceLatLngs() {
        if (afenceMode != null) {
            mBind.lpDraw.clear();
            isMapClick = false;
            setMapClick(isMapClick);
            // Content holds "lat,lng" pairs joined by "::", the same form that addOverlay builds
            // when saving; for example "1.5,2.5::3.5,4.5::5.5,6.5" gives three points with
            // latitude first.
            String content = afenceMode.getContent();
            String[] split = content.split("::");
            if (split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    String[] split1 = split[i].split(",");
                    latLngList.add(new LatLng(Double.parseDouble(split1[0]), Double.parseDouble(split1[1])));
                }
                // Shows the loaded fence and opens the name dialog straight away, with the old
                // name filled in.
                addOverlay(latLngList, "2", afenceMode.getEnclosureNo());
            }

        }
    }

    /**
     * 添加覆盖物
     */
    public void addOverlay(List<LatLng> points, String enclosureType, int enclosureNo) {
        if (points == null) {
            return;
        }


        // A fence is a polygon and needs at least three points, so a shorter drawing only shows a
        // toast.
        if (points.size() < 3) {
            RxToast.showToast("电子围栏不能少于三个点");
            return;
        }

        // Clearing removes the child marker too, so addChildMarker below puts it back after the
        // fence is drawn.
        mBaiduMap.clear();

        List<Polygon> polygonList = new ArrayList<Polygon>();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        //画线的Option，不绘制点
        PolylineOptions polylineOption = new PolylineOptions()//画边框
                .width(10)//设置宽度
                .points(points)
                .dottedLine(true)//设置虚实线
                .color(0x0000ff00); // 设置线颜色

        mBaiduMap.addOverlay(polylineOption); // 添加到地图
        // 设置透明度和边框颜色
        PolygonOptions polygonOption = new PolygonOptions()
                .points(points)
                .stroke(new Stroke(5, 0xaaff7600))
                .fillColor(0x22ff7600);

        Polygon polygon = (Polygon) mBaiduMap.addOverlay(polygonOption);
        polygonList.add(polygon);

        for (LatLng latlng : points) {
            boundsBuilder.include(latlng);
        }

        // The view is fitted to the fence bounds, but addChildMarker then animates to the last
        // saved centre and zoom, so that view wins when the child's location is known.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newLatLngBounds(boundsBuilder.build()));

        addChildMarker();
        RxDialogEditSureCancel rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext);
        rxDialogEditSureCancel.setTitle("添加名称");


        //编辑时显示原名称
        if (enclosureType.equals("2")) {
            if (afenceMode != null) {
                rxDialogEditSureCancel.getEditText().setText(afenceMode.getEnclosureDesc());
            }
        }

        rxDialogEditSureCancel.getSureView().setOnClickListener(v -> {
            // An empty name only shows a hint; nothing is sent and the dialog stays open.
            if (TextUtils.isEmpty(rxDialogEditSureCancel.getEditText().getText())) {
                RxToast.info("请输入名称");
            } else {
                // Each point appends "lat,lng::" and the substring then cuts the last two
                // characters, so three points give "a,b::c,d::e,f" with no trailing separator.
                String latlng = "";
                for (int i = 0; i < points.size(); i++) {
                    latlng += points.get(i).latitude + "," + points.get(i).longitude + "::";
                }

                mPresenter.editElectricFence(enclosureType, latlng.substring(0, latlng.length() - 2), studentid, rxDialogEditSureCancel.getEditText().getText().toString(), enclosureNo);
                rxDialogEditSureCancel.dismiss();
            }
        });
        //取消按钮，关闭对话框

        rxDialogEditSureCancel.getCancelView().setOnClickListener(v -> {
            rxDialogEditSureCancel.dismiss();
        });
        // Touches outside the dialog do not dismiss it. Cancelling leaves the fence drawn on the
        // map but not saved.
        rxDialogEditSureCancel.setCanceledOnTouchOutside(false);
        //显示Dialog
        rxDialogEditSureCancel.show();

    }


    @Override
    public void Childinfo(TrckingMode data) {
        if (data != null) {
            // Latitude and longitude arrive as strings and are parsed with Double.valueOf, so a
            // non-numeric value throws here.
            childpoint = new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
            // point starts equal to the child's position, so the first addChildMarker centres on
            // the child.
            point = new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
            BitmapDescriptor markerIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.img_loaction_child);
            MarkerOptions options = new MarkerOptions()
                    .position(point)
                    .perspective(true)
                    .icon(markerIcon);
            mBaiduMap.addOverlay(options);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude())), 15f));
        }
    }

    private void initMap() {
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBind.bmapView.getChildAt(2).setPadding(0, 0, 20, 400);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The saved zoom and centre are reused by addChildMarker, so redrawing keeps the
                // user's view.
                zoom = mBaiduMap.getMapStatus().zoom;//获取放大级别
                point = mapStatus.target;
            }
        });
    }

    /**
     * Re-adds the child marker after a map clear and moves the camera back to the saved centre and
     * zoom rather than to the child.
     */
    private void addChildMarker() {
        if (childpoint != null) {
            BitmapDescriptor markerIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.img_loaction_child);
            MarkerOptions options = new MarkerOptions()
                    .position(childpoint)
                    .perspective(true)
                    .icon(markerIcon);
            mBaiduMap.addOverlay(options);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, zoom));
        }
    }


    /**
     * Both branches clear the map and the drawn points, which also removes any fence overlay, and
     * then restore the child marker. Only drawing mode shows the drawing surface and the bottom
     * bar.
     */
    private void setMapClick(boolean drawing) {
        if (drawing) {
            mBind.tsTitle.setText(getString(R.string.brand_title_end));
            mBind.lineBottom.setVisibility(View.VISIBLE);
            mBind.btnStart.setText("取消");
            mBaiduMap.clear();
            mBind.lpDraw.getPoints().clear();
            mBind.lpDraw.setVisibility(View.VISIBLE);
            addChildMarker();
        } else {
            mBind.tsTitle.setText(getString(R.string.brand_title_start));
            mBind.lineBottom.setVisibility(View.INVISIBLE);
            mBind.btnStart.setText("开始");
            mBind.lpDraw.getPoints().clear();
            mBaiduMap.clear();
            mBind.lpDraw.clear();
            mBind.lpDraw.setVisibility(View.GONE);
            addChildMarker();

        }

    }

    /**
     * Closes the screen when the presenter reports success.
     */
    @Override
    public void Success(BaseMode data) {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_brand;
    }

    /**
     * The map view has to be told about resume, pause and destroy; these three overrides forward
     * them to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBind.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBind.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.bmapView.onDestroy();
    }
}
