/*
 * Runs checkout for one order. It either resumes an unpaid record passed in the intent or has the
 * presenter create a new tuition or VIP order. Once an order id exists, the pay button asks the
 * presenter for payment parameters for the chosen method, and Success hands them to the Alipay SDK
 * on a worker thread or to the WeChat SDK. The Alipay result returns through mHandler on the main
 * thread, and the WeChat result is handled as a WxPayEvent over EventBus. A second handler
 * re-posts itself every second to redraw the countdown to the order's expiry time.
 */
package com.zenlalix.parents.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.PayResult;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityPayBinding;
import com.zenlalix.parents.event.WxPayEvent;
import com.zenlalix.parents.mvp.contract.PayContract;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.model.PayMode;
import com.zenlalix.parents.mvp.model.PayOderMode;
import com.zenlalix.parents.mvp.model.PayrecordMode;
import com.zenlalix.parents.mvp.model.StudentPayMode;
import com.zenlalix.parents.mvp.model.VipConfig;
import com.zenlalix.parents.mvp.presenter.PayPrementer;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity<PayPrementer, ActivityPayBinding> implements PayContract.View {

    /**
     * Tags Alipay results posted to mHandler; handleMessage only acts on messages carrying this
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayrecordMode.ResultBean payrecordMode;
    VipConfig vipConfig;
    StudentPayMode cardMode;
    CardinfoMode cardinfoMode;
    private int type=1; //支付方式 1=支付宝 2=微信
    private int payType=1; //最近一次请求支付的方式，应答交给它
    /**
     * Derived from the charge type: 4, 5 or 6 make it true and any other value false; it is passed
     * unchanged to requestPay.
     */
    boolean isSign;
    /**
     * Stays null until an existing record or OderSuccess supplies it, and the pay button ignores
     * taps while it is null.
     */
    private String orderId;
    /**
     * Expiry in the "yyyy-MM-dd HH:mm:ss" form, re-read by setTime on every countdown tick.
     */
    private String payOrdTime;
    int goodsType=1; //商品类型 1学费 2VIP
    @Override
    public void initComponent() {
        // Defaults to tuition (1) when the caller sends no goodsType.
        goodsType = getIntent().getIntExtra("goodsType",1);
        EventBus.getDefault().register(this);
        vipConfig = (VipConfig) getIntent().getSerializableExtra("vipConfig");
        cardMode = (StudentPayMode) getIntent().getSerializableExtra("cardMode");
        cardinfoMode = (CardinfoMode) getIntent().getSerializableExtra("cardinfoMode");
        // A non-null record means an unpaid order is being resumed, so no new order is created
        // below.
        payrecordMode = (PayrecordMode.ResultBean) getIntent().getSerializableExtra("PayrecordMode");
        titleBar.setTitle("支付");
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        mBind.reZfb.setOnClickListener(view -> {
            type=1;
            selector(1);
        });
        mBind.reWx.setOnClickListener(view -> {
            selector(2);
            type=2;
        });
        // Preselects Alipay to match the initial value of type.
        selector(1);
        if (payrecordMode!=null){
            orderId = payrecordMode.getOrderId();
            mBind.tvMoney.setText("￥"+MyUtils.subZeroAndDot(payrecordMode.getMoney()+""));
            mBind.tvOrdlerId.setText(payrecordMode.getChargeType()+"-"+payrecordMode.getPhone());
            payOrdTime = payrecordMode.getExpireTime();
            // Starts the per-second countdown, which keeps re-posting itself until onDestroy
            // removes its messages.
            handler.sendMessage(handler.obtainMessage());
            if (payrecordMode.getChargeTypeValue()==4||payrecordMode.getChargeTypeValue()==5||payrecordMode.getChargeTypeValue()==6){
                isSign = true;
            }else {
                isSign = false;
            }
        }else {
            // For a VIP purchase, the goods and prices come from vipConfig. The student and school
            // ids come from the stored child info, or are empty strings when none is stored.
            if (goodsType==2){
                ChildinfoMode.ChildBaseInfoBean mode = (ChildinfoMode.ChildBaseInfoBean) SPUtils.getSerializableEntity(Constant.CHILDINFO);
                if (mode!=null){
                    mPresenter.CreatePay(vipConfig.getGoodsId(), vipConfig.getOriginalPrice(),
                            vipConfig.getPresentPrice(), "ANDROID_APP",
                            (String) SPUtils.get(Constant.PHONE,""), mode.getStudentId(),"",
                            mode.getSchoolId(),null,null,goodsType);
                }else {
                    mPresenter.CreatePay(vipConfig.getGoodsId(), vipConfig.getOriginalPrice(),
                            vipConfig.getPresentPrice(), "ANDROID_APP",
                            (String) SPUtils.get(Constant.PHONE,""), "","",
                            "",null,null,goodsType);
                }
            }else {
                // For a tuition purchase, the charge config and amount come from cardMode, and the
                // student, card and school come from cardinfoMode. The same amount is sent as both
                // the original and the present price.
                if (cardMode!=null){
                    if (cardMode.getChargeType()==4||cardMode.getChargeType()==5||cardMode.getChargeType()==6){
                        isSign = true;
                    }else {
                        isSign = false;
                    }
                }
                mPresenter.CreatePay(cardMode.getChargeConfigId(),cardMode.getChargeMoney()+"",cardMode.getChargeMoney()+"","ANDROID_APP",
                        (String) SPUtils.get(Constant.PHONE,""),cardinfoMode.getStudentId(),cardinfoMode.getCardNo(),cardinfoMode.getSchoolId(),null,null,goodsType);
            }
        }

        // Until OderSuccess or an existing record sets orderId, there is no order to pay and a
        // tap does nothing.
        mBind.linPay.setOnClickListener(view ->{
            if (orderId==null){
                return;
            }
            payType=type;
            // The presenter receives the channel name "ALIPAY" for type 1 and "WX" for anything
            // else.
            if (type==1){
                mPresenter.requestPay(orderId,"ALIPAY",isSign);
            }else {
                mPresenter.requestPay(orderId,"WX",isSign);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }



    /**
     * Alipay's payV2 blocks until the user finishes, so it runs on a new thread. The result map is
     * posted to mHandler tagged SDK_PAY_FLAG and is handled back on the main thread.
     */
    public void payV2(final PayMode response) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // The second argument asks the SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(response.getOrderInfo(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" closes the screen; any other status keeps it open so
                    // the user can tap pay again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        RxToast.showToast("支付成功");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        RxToast.showToast("支付失败");
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores the app id in Constant.app_id, registers the app with the WeChat API and sends a
     * PayReq built from the server's fields. The outcome is handled in PayCallback once a
     * WxPayEvent is posted.
     */
    private void toWechatPay(PayMode mode){
        Constant.app_id=mode.getAppid();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, mode.getAppid());
        msgApi.registerApp(mode.getAppid());

        final PayReq request = new PayReq();
        request.appId = mode.getAppid();
        request.partnerId =mode.getPartnerid();
        request.prepayId = mode.getPrepayid();
        // A fixed package value that the WeChat app payment request expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = mode.getNoncestr();
        // PayReq holds the timestamp as a String, so the numeric value is converted.
        request.timeStamp = String.valueOf(mode.getTimestamp());
        request.sign = mode.getSign();
        msgApi.sendReq(request);
    }
    /**
     * Swaps the two radio images: 1 marks the first row (Alipay) as chosen, and any other value
     * marks the second (WeChat). It only changes images; callers set type themselves.
     */
    private void selector(int i){
        if (i==1){
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_no);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_off);
        }else {
            mBind.imgSlectorOne.setImageResource(R.drawable.icon_zf_off);
            mBind.imgSlectorTwo.setImageResource(R.drawable.icon_zf_no);
        }
    }


    @Override
    public void Success(PayMode mode) {
        // The method of the request is used, also when the user switched method while it was
        // pending.
        if (payType==1){
            payV2(mode);
        }else {
            toWechatPay(mode);
        }
    }

    @Override
    public void Fail(String msg) {

    }

    @Override
    public void OderSuccess(PayOderMode mode) {
        if (mode!=null){
            orderId = mode.getOrderId();
            mBind.tvMoney.setText("￥"+MyUtils.subZeroAndDot(mode.getRealFee()+""));
            if (goodsType==2){
                mBind.tvOrdlerId.setText(mode.getGoodsName()+"-"+SPUtils.get(Constant.PHONE,""));
            }else {
                mBind.tvOrdlerId.setText(mode.getGoodsName()+"-"+cardinfoMode.getPhone());
            }
            payOrdTime = mode.getExpireTime();
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * 支付结果
     * @param cb
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PayCallback(WxPayEvent cb) {
        // 0 is success, -1 an error, -2 a user cancel; other codes are ignored silently.
        if (cb.errCode==0){
            RxToast.showToast("支付成功");
            finish();
        }else if (cb.errCode==(-1)){
            RxToast.showToast("支付错误");
        }else if (cb.errCode==(-2)){
            RxToast.showToast("取消支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    // 每秒刷新一次支付倒计时
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            setTime(payOrdTime);
            // Posting the next tick after each update keeps the display refreshing every 1000 ms
            // until onDestroy clears the queue.
            handler.sendMessageDelayed(handler.obtainMessage(), 1000);
        }
    };

    @SuppressLint("SetTextI18n")
    private void setTime(String time) {

        // The expiry string has to match this pattern, or parse throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        try {
            // 转换成毫秒进行运算
            long nowTime = System.currentTimeMillis();
            long endTime = simpleDateFormat.parse(time).getTime() ;
            long all = endTime-nowTime;//还剩余的时间
            // An expired order shows the timeout text and returns before the split.
            if (all<=0){
                mBind.tvPayTime.setText("支付超时");
                return;
            }
            long day = all/ (1000 * 60 * 60 * 24);
            long hour = (all-day*(1000 * 60 * 60 * 24) )/ (1000* 60 * 60);
            long min = ((all-day*(1000 * 60 * 60 * 24) )- hour * (1000 * 60 * 60 ))/(1000* 60);
            long s = ((all-day*(1000 * 60 * 60 * 24) )- hour * (1000 * 60 * 60 )-min*(1000* 60))/1000;
            if (s<10){
                mBind.tvPayTime.setText("支付剩余时间："+min+":0"+s);
            }else {
                mBind.tvPayTime.setText("支付剩余时间："+min+":"+s);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
