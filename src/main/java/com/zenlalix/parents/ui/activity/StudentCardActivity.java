/*
 * Shows the parent's student cards in a horizontal, scaled card carousel and, for the card in
 * focus, the renewal options its school offers. onResume requests the cards. CardSuccess
 * classifies each card and, until the user has scrolled the carousel, focuses the first one.
 * showPaymentFor then either requests the school's charge options, which arrive in Success, or
 * shows the introduction panel instead. The chosen option and focused card go to the payment
 * screen. Card child buttons lead to scanning or activation, and the agreement text opens a web
 * page.
 */
package com.zenlalix.parents.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityStudentCardBinding;
import com.zenlalix.parents.mvp.contract.StudentCardContract;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.mvp.model.StudentPayMode;
import com.zenlalix.parents.mvp.presenter.StudentCardPresenter;
import com.zenlalix.parents.ui.adapter.PayCardAdapter;
import com.zenlalix.parents.ui.adapter.StudentCardAadpter;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.utils.StringUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.interfaces.OnDoIntListener;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.tcardgralleryview.CardScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class StudentCardActivity extends BaseMvpActivity<StudentCardPresenter, ActivityStudentCardBinding> implements StudentCardContract.View {
    StudentCardAadpter cardAdapter;
    PayCardAdapter payAdapter;
    List<CardinfoMode> cardlist=new ArrayList<>();
    /**
     * The focused card, sent with the chosen option to the payment screen.
     */
    CardinfoMode cardinfoMode=new CardinfoMode();
    List<StudentPayMode> paylist=new ArrayList<>();
    /**
     * The selected renewal option; the pay button only proceeds when it is non-null and has a
     * charge config id.
     */
    StudentPayMode payMode=new StudentPayMode();
    /**
     * Stays true until the user scrolls the carousel, so later card reloads from onResume focus
     * the first card only if the user never picked one.
     */
    private boolean isclick=true;
    CardScaleHelper helper = new CardScaleHelper();
    @Override
    public int getLayoutId() {
        return R.layout.activity_student_card;
    }
    @Override
    public void initComponent() {
        titleBar.setTitle("学生证");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        helper.attachToRecyclerView(mBind.listCard, new OnDoIntListener() {
            @Override
            public void doSomething(int position) {
                cardinfoMode = cardAdapter.getData().get(position);
                isclick=false;
                showPaymentFor(cardAdapter.getData().get(position).getCardNo(),cardAdapter.getData().get(position).getSchoolId());

            }
        });

        mBind.listCard.setLayoutManager(linearLayoutManager);
        cardAdapter = new StudentCardAadpter(cardlist);
        mBind.listCard.setAdapter(cardAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        payAdapter = new PayCardAdapter(R.layout.item_pay_card, paylist);
        mBind.listPay.setAdapter(payAdapter);
        mBind.listPay.setLayoutManager(manager);


        mBind.relaRecord.setOnClickListener(view -> {
            RxActivityTool.skipActivity(mContext, PayrecordListActivity.class);
        });
        mBind.linearPay.setOnClickListener(view -> {
            Bundle bundle = new Bundle();

            // A null option or one with no charge config id counts as no choice, which also covers
            // an empty option list.
            if (payMode != null&&payMode.getChargeConfigId()!=null) {
                bundle.putSerializable("cardMode", payMode);
                bundle.putSerializable("cardinfoMode", cardinfoMode);
                RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
            }else{
                RxToast.showToast("请选择续费类型");
            }

        });
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag before setting the tapped one, so exactly one option shows as
            // selected.
            for (StudentPayMode p : paylist) {
                p.setSelect(false);
            }
            paylist.get(position).setSelect(true);
            payAdapter.notifyDataSetChanged();
            payMode = paylist.get(position);
        });
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.img_go_bind:
                        // The scan screen gets type 0 for binding a new card and type 1 for
                        // replacing one.
                        bundle.putInt("type", 0);
                        RxActivityTool.skipActivity(mContext, ScanCodeActivity.class, bundle);
                        break;
                    case R.id.img_change_card:
                        bundle.putInt("type", 1);
                        RxActivityTool.skipActivity(mContext, ScanCodeActivity.class, bundle);
                        break;
                    case R.id.img_go_activate:   //厂商为 "1" 时在线激活学生证，否则提示先续费
                        if (cardAdapter.getData().get(position).getStudentCardFactory().equals("1")) {
                            // activatSuccess receives the result and opens it as the activation
                            // web page when it is non-null.
                            mPresenter.activeCard(cardAdapter.getData().get(position).getStudentId());
                        }else {
                            RxToast.showToast("请完成续费激活学生证");
                        }
                        break;
                }
            }
        });
        mBind.tvXieyi.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
        //开始响应点击事件
        mBind.tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvXieyi.setText(getClickableSpan());

        // An empty or missing FACTORY preference counts as a factory other than "1" and shows the
        // second prompt.
        if (!SPUtils.get(Constant.FACTORY,"").equals("1")){
            mBind.tvShuoming.setText(getString(R.string.pay_prompt2));
        }else {
            mBind.tvShuoming.setText(getString(R.string.pay_prompt));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.RequestCard();

    }
    @Override
    public void Success(List<StudentPayMode> s) {
        if (s!=null){
            // Any earlier choice is dropped first, so a reply for another school never leaves a
            // stale option selected.
            payMode=null;
            if(s.size()>0){
                // The first option starts selected so paying works without a tap; an empty list
                // leaves none chosen.
                s.get(0).setSelect(true);
                payMode=s.get(0);
            }
            paylist.clear();
            paylist.addAll(s);
            payAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void activatSuccess(String t) {

        if (t!=null){
            Bundle bundle = new Bundle();
            bundle.putString("title", "学生证激活");
            bundle.putString("url", t);
            RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
        }
    }

    @Override
    public void CardSuccess(List<CardinfoMode> t) {
        if(t!=null){
            cardlist.clear();
            // The adapter is notified right after clearing, so the old cards disappear even if the
            // new list is empty.
            cardAdapter.notifyDataSetChanged();
            if(t.size()>0){
                for(int i=0;i<t.size();i++){
                    // Card type: 1 when there is no card number, 0 for a numbered active card and
                    // 2 for a numbered inactive card.
                    if(StringUtils.isStrEmpty(t.get(i).getCardNo())){
                        t.get(i).setType(1);
                    }else{
                        if(t.get(i).isActive()){
                            t.get(i).setType(0);
                        }else{
                            t.get(i).setType(2);
                        }
                    }
                }
                cardlist.addAll(t);
                cardAdapter.notifyDataSetChanged();
                if (isclick){
                    // With the default focus, the first card drives the payment area, for example
                    // a first card with no number shows the introduction.
                    cardinfoMode=cardAdapter.getData().get(0);
                    showPaymentFor(cardAdapter.getData().get(0).getCardNo(), cardAdapter.getData().get(0).getSchoolId());

                }
            }
        }
    }
    private void showPaymentFor(String cardNo ,String schoolId){
        // A card with a number shows the payment area and fetches that school's options, while one
        // without a number hides payment and shows the introduction.
        if(!StringUtils.isStrEmpty(cardNo)){
            mBind.linearPayment.setVisibility(View.VISIBLE);
            mBind.llIntroduce.setVisibility(View.GONE);
            //有学生证调用
            mPresenter.ChargeConfig(schoolId);
        }else{
            //没有的化调用
            mBind.linearPayment.setVisibility(View.GONE);
            mBind.llIntroduce.setVisibility(View.VISIBLE);
        }
    }



    //设置协议文字的颜色、大小和点击事件
    private SpannableString getClickableSpan() {
        String text;
        String textTop;
        int start;
        text = getResources().getString(R.string.cadr_agreement);
        textTop = getResources().getString(R.string.cadr_agreement_top);
        // The highlighted range is the first place where the top string occurs inside the full
        // agreement text, and all three spans below cover exactly that range.
        start = text.indexOf(textTop);
        SpannableString spanableInfo = new SpannableString(text);

        // 设置文字颜色
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.agreement_high_light)), start, start + textTop.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置字体大小，第一个参数为字体大小，第二个参数为 true dp false  px
        spanableInfo.setSpan(new AbsoluteSizeSpan(12, true), start, start + textTop.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 注册点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.Card_agreement));
                bundle.putString("url", Constant.Cadragrment);
                RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the link underline so only the colour and size mark the clickable words.
                ds.setUnderlineText(false);
            }
        };
        spanableInfo.setSpan(clickableSpan, start, start + textTop.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanableInfo;
    }
}
