/*
 * Loads one page of school notices. RequestSchool sends the page number, page size and user type,
 * then passes the returned SchoolNotiveMode to the view, or the failure message to the view's
 * fail.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.SchoolInformContract;
import com.zenlalix.parents.mvp.model.SchoolNotiveMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SchoolInformPresenter  extends SchoolInformContract.Presenter{



    @Override
    public void RequestSchool(String pagenum, String pagecount, String clientUserType) {
        dataMap = new HashMap<>();
        // Page number and size are sent unchanged as strings; for example, "2" and "10" go out as
        // pageNo "2" and pageSize "10".
        dataMap.put("pageNo",pagenum);
        dataMap.put("pageSize",pagecount);
        dataMap.put("clientUserType",clientUserType);
        RetrofitHelper.getApiStores().querySchoolNoticePage(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SchoolNotiveMode>(mView,this) {
                    @Override
                    public void onSuccess(BasicResponse<SchoolNotiveMode> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        // The view method here is lower-case fail, and super.onFail is not called.
                        mView.fail(message);
                    }
                });
    }
}
