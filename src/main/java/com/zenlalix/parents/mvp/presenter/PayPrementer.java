/*
 * Creates payment orders and starts payment for them. CreatePay posts the goods, amounts, student
 * and school details and delivers the created PayOderMode to mView.OderSuccess. requestPay posts
 * an order id, a pay type and a sign flag and delivers a PayMode to mView.Success. Both run the
 * request off the main thread, answer on the main thread, and report failures to mView.Fail after
 * the base onFail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.PayContract;
import com.zenlalix.parents.mvp.model.PayMode;
import com.zenlalix.parents.mvp.model.PayOderMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PayPrementer extends PayContract.Presenter {
    @Override
    public void requestPay(String orderId, String payType, boolean isSign) {
          dataMap = new HashMap<>();
          dataMap.put("orderId",orderId);
          dataMap.put("payType",payType);
          // isSign is boxed to a Boolean and stored as such, unlike the string fields beside it.
          dataMap.put("isSign",isSign);
          RetrofitHelper.getApiStores().pay( RetrofitHelper.buildRequestBody(dataMap))
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ResponseObserver<PayMode>(mView,PayPrementer.this) {
                      @Override
                      public void onSuccess(BasicResponse<PayMode> basicResponse) {
                           mView.Success(basicResponse.getContent());
                      }

                      @Override
                      public void onFail(String message) {
                          super.onFail(message);
                          mView.Fail(message);
                      }
                  });
    }

    @Override
    public void CreatePay(String goodsId , String totalAmount, String realFee, String
            payFrom, String phone, String studentId, String studentCard, String schoolId,
                          String description, String openId,int goodsType) {
        //studentCard 学生卡号
        dataMap = new HashMap<>();
        dataMap.put("goodsId",goodsId);
        // Amounts are passed through as strings without parsing or validation, so totalAmount and
        // realFee reach the server exactly as the caller formatted them.
        dataMap.put("totalAmount",totalAmount);
        dataMap.put("realFee",realFee);
        dataMap.put("payFrom",payFrom);
        dataMap.put("phone",phone);
        dataMap.put("studentId",studentId);
        dataMap.put("studentCard",studentCard);
        dataMap.put("schoolId",schoolId);
        dataMap.put("description",description);
        dataMap.put("openId",openId);
        // goodsType is boxed to an Integer, the only non-string value in this map.
        dataMap.put("goodsType",goodsType);
        RetrofitHelper.getApiStores().createpay( RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PayOderMode>(mView,PayPrementer.this) {
                    @Override
                    public void onSuccess(BasicResponse<PayOderMode> basicResponse) {
                        mView.OderSuccess(basicResponse.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // Order creation failures use the same mView.Fail callback as payment
                        // failures.
                        mView.Fail(message);
                    }
                });

    }
}
