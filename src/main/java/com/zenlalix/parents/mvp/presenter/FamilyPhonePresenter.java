/*
 * Manages a child's family phone contacts: adding a relation, listing relations, updating a
 * contact's SOS setting and removing a contact. Each is one server call built from the dataMap
 * field, run on a new thread, with results delivered on the main thread. Three of the four methods
 * handle failure with the base observer's onFail followed by a toast. updateSos instead overrides
 * the onFail variant that also receives a code, and passes just the message to the view. The SOS
 * update and the removal both end in the view's RemoveSuccess.
 */
package com.zenlalix.parents.mvp.presenter;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.telbelio.mvplibrary.retrofit.ResponseObserver;
import com.zenlalix.parents.constant.RetrofitHelper;
import com.zenlalix.parents.mvp.contract.FamilyPhoneContract;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.mvp.model.FamilyPhoneMode;
import com.tamsiree.rxkit.view.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class FamilyPhonePresenter extends FamilyPhoneContract.Presenter {

    /**
     * studentCardFactory, the child's user id and the new contact's name and phone are all sent as
     * strings. Success parses a FamilyInfoMode but only calls the view's finsh, without passing
     * the content.
     */
    public void addRelations(String studentCardFactory, String childUserId, String userName, String phone) {
        dataMap = new HashMap<>();
        dataMap.put("studentCardFactory", studentCardFactory);
        dataMap.put("childUserId", childUserId);
        dataMap.put("userName", userName);
        dataMap.put("phone", phone);
        RetrofitHelper.getApiStores().addRelations(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<FamilyInfoMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<FamilyInfoMode> response) {
                        mView.finsh();
                    }
                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * The list of FamilyPhoneMode replies is passed whole to the view's Success.
     */
    public void showRelationList(String childUserId) {
        dataMap = new HashMap<>();
        dataMap.put("childUserId", childUserId);
        RetrofitHelper.getApiStores().showRelationList(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<FamilyPhoneMode>>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<List<FamilyPhoneMode>> response) {
                        mView.Success(response.getContent());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }

    /**
     * type is sent as given, along with studentCardFactory and the contact's userId. Success calls
     * RemoveSuccess, the same callback removeRelations uses, so the callback alone does not tell
     * the view which call finished.
     */
    public void updateSos(String studentCardFactory, String userId, String type) {
        dataMap = new HashMap<>();
        dataMap.put("studentCardFactory", studentCardFactory);
        dataMap.put("userId", userId);
        dataMap.put("type", type);
        RetrofitHelper.getApiStores().updateSos(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        mView.RemoveSuccess();
                    }

                    // The code argument is dropped and no toast is shown; only the message goes to
                    // the view's onFail.
                    @Override
                    public void onFail(int code, String message) {

                        mView.onFail(message);
                    }
                });
    }

    public void removeRelations(String studentCardFactory, String userId) {
        dataMap = new HashMap<>();
        dataMap.put("studentCardFactory", studentCardFactory);
        dataMap.put("userId", userId);
        RetrofitHelper.getApiStores().removeRelations(RetrofitHelper.buildRequestBody(dataMap))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseMode>(mView,this){
                    @Override
                    public void onSuccess(BasicResponse<BaseMode> response) {
                        // Unlike updateSos, removal also shows "删除成功" (deleted successfully) after
                        // telling the view.
                        mView.RemoveSuccess();
                        RxToast.showToast("删除成功");
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        RxToast.showToast(message);
                    }
                });
    }
}
