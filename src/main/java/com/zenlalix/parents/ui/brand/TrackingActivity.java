/*
 * Requests the position of the child whose id comes in the "childUserId" extra. When the position
 * arrives, it puts one marker on a normal Baidu map, moves the view to it at zoom 15 and shows the
 * address. The map view's onResume, onPause and onDestroy follow the activity's own, as the Baidu
 * MapView expects.
 */
package com.zenlalix.parents.ui.brand;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityTrackingBinding;
import com.zenlalix.parents.mvp.contract.TrckingContract;
import com.zenlalix.parents.mvp.model.TrckingMode;
import com.zenlalix.parents.mvp.presenter.TrckingPresenter;

/**
 * Real-time location: the child's last position on the map, with its address.
 */
public class TrackingActivity extends BaseMvpActivity<TrckingPresenter, ActivityTrackingBinding> implements TrckingContract.View {
    private BaiduMap mBaiduMap;
    private String studentid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracking;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("实时定位");
        studentid = getIntent().getStringExtra("childUserId");
        // The map object is taken once and kept for Success.
        mBaiduMap = mBind.bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The position is requested once, when the screen opens.
        mPresenter.Request(studentid);
    }

    @Override
    public void Success(TrckingMode data) {
        if (data != null) {
            // The bean's latitude and longitude are parsed with Double.valueOf into a LatLng,
            // latitude first.
            LatLng point = new LatLng(Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
            BitmapDescriptor markerIcon = BitmapDescriptorFactory
                    .fromResource(R.mipmap.img_loaction_child);
            MarkerOptions options = new MarkerOptions()
                    .position(point)
                    .perspective(true)
                    .icon(markerIcon);
            // Clearing first means each result leaves only one marker on the map.
            mBaiduMap.clear();
            mBaiduMap.addOverlay(options);
            // Animates to the point at zoom level 15.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 15f));
            mBind.tvAddress.setText(data.getAddress());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed after super.onResume, alongside the activity.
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
