/*
 * Shows the class notices as a paged list with pull-to-refresh and a full-screen image viewer.
 * Refresh and load-more both set isClear and call initData, which asks the presenter for a page.
 * The presenter answers through Success or Fail. Success either replaces or appends rows and moves
 * the shared page counter. Tapping a notice's start button reports it to the presenter and marks
 * it read locally. Tapping its image opens it in the ImageWatcher, which gets its bitmaps from
 * Glide through load.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityClassInformBinding;
import com.zenlalix.parents.mvp.contract.ClassInformContract;
import com.zenlalix.parents.mvp.model.ClassNoticeMode;
import com.zenlalix.parents.mvp.presenter.ClassInformPresenter;
import com.zenlalix.parents.ui.adapter.ClassInfornAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.zenlalix.parents.utils.GlideSimpleTarget;
import com.zenlalix.parents.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassInformActivity extends BaseMvpActivity<ClassInformPresenter, ActivityClassInformBinding> implements ClassInformContract.View, ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader {
    /**
     * Built over resultBeans and handed the ImageWatcher so that rows can open their images in it.
     */
    ClassInfornAdapter mAdapter;

    List<ClassNoticeMode.ResultBean> resultBeans=new ArrayList<>();
    /**
     * True for a refresh (request page "1" and replace the rows), false for load-more (request the
     * current page and append). Every trigger sets it before calling initData, and Success reads
     * it to decide how to merge the response.
     */
    private boolean isClear = true;
    /**
     * The next page to fetch on load-more. Success sets it to 1 after a refresh, then adds one
     * while it is below the server's total page count.
     */
    int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_class_inform;
    }


    @Override
    public void initComponent() {
        titleBar.setTitle("班级通知");

        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture); // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
        mBind.imageWatcher.setOnPictureLongPressListener(this);
        mBind.imageWatcher.setLoader(this); // 必须设置图片加载器

        mBind.classRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter drives paging itself: when the list reaches its end it flips isClear to
        // false and requests the next page.
        mAdapter=new ClassInfornAdapter(mContext,R.layout.item_classinform,mBind.imageWatcher,resultBeans);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(()->{
            isClear=false;
            initData();
        },mBind.classRecyclerView);
        mBind.classRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_start:
                    // The notice is marked read locally straight after the request is sent,
                    // without waiting for the presenter's answer, so the row redraws as read at
                    // once.
                    mPresenter.RequestInfo(mAdapter.getData().get(position).getNoticeId());
                    mAdapter.getData().get(position).setHasRead(true);
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.img_accessurl:
                    ImageView imageView = (ImageView) view;

                    // The viewer is given a single entry: the tapped view under key 0 and a list
                    // holding only this row's URL, so it opens on that one picture.
                    SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
                    imageViewSparseArray.put(0, imageView);
                    List<String> list=new ArrayList<>();
                    list.add(mAdapter.getData().get(position).getAccessUrl());
                     mBind.imageWatcher.show(imageView, imageViewSparseArray, MyUtils.getImageUriList(list));
                    break;
            }
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear=true;
            initData();
            // The refresh indicator is finished as soon as the request is issued, not when Success
            // arrives.
            mBind.listSmartrefresh.finishRefresh();
        });


        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear=false;
            initData();
        });
        // The refresh layout's own load-more is switched off, so only the adapter's end-of-list
        // listener pages the list.
        mBind.listSmartrefresh.setEnableLoadmore(false);

        initData();
    }

    private void initData(){
        if(isClear){
            // A refresh always asks for page "1", whatever the value of page is.
            mPresenter.SetClassInfo("family","1","10");
        }else{
            mPresenter.SetClassInfo("family",page+"","10");

        }
    }

    /**
     * Merges a response and advances paging. Example with total page 3: a refresh sets page to 1,
     * then 1 < 3 makes it 2. Load-more then requests "2", and on success page becomes 3. Load-more
     * requests "3", and since 3 < 3 fails, loadMoreEnd stops further loading.
     */
    @Override
    public void Success(ClassNoticeMode mode) {
        if(mode!=null&&mode.getResult()!=null){
            if(isClear){
                page = 1;
                resultBeans.clear();
                // An empty first page leaves resultBeans cleared, and setNewData is not called.
                if (mode.getResult().size() > 0) {
                    resultBeans.addAll(mode.getResult());
                    mAdapter.setNewData(resultBeans);
                }
            }else{
                if (mode.getResult().size() > 0) {
                    mAdapter.addData(mode.getResult());
                }
            }

            mAdapter.notifyDataSetChanged();

            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore(); //加载完成

            if (page < mode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        }else{
            // A null response or null result empties the rows but does not call loadMoreComplete
            // or finishLoadmore.
            resultBeans.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String error) {
// The adapter check matters because Fail can be called when the adapter was never built.
toastShow(error);
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onPictureLongPress(ImageView iv, Uri item, int pos) {

    }

    @Override
    public void load(Context context, Uri uri,  ImageWatcher.LoadCallback lc) {
        // The URI is passed to Glide as a string and loaded as a bitmap. GlideSimpleTarget
        // forwards the result to the viewer's callback.
        Glide.with(context).asBitmap().load(uri.toString()).into(new GlideSimpleTarget(lc));

    }
}
