/*
 * Shows a centred, fixed-size dialog whose text highlights two key phrases taken from string
 * resources, and makes each phrase open a web page in WebviewActivity. Its cancel and confirm
 * buttons report to an OnAgreementListener. The constructor inflates the binding, and onCreate
 * installs it, sizes the window against the display and builds the spanned text. Neither button
 * closes the dialog here; what the listener does decides that.
 */
package com.zenlalix.parents.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.DialogAgreementBinding;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.tamsiree.rxkit.RxActivityTool;

public class AgreementDialog extends Dialog {

    private String TAG=getClass().getSimpleName();

    private Context mContext;
    private DialogAgreementBinding mBind;
    private OnAgreementListener onAgreementListener;

    /**
     * The binding is inflated here, before onCreate. The context must be an Activity, because
     * initLayoutParam casts it to read the display size.
     */
    public AgreementDialog(Context context) {
        super(context,R.style.dialog_custom);
        // Window features must be requested before setContentView, which happens in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext=context;
        mBind= DataBindingUtil.inflate(LayoutInflater.from(getContext()),getLayoutId(),null,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBind.getRoot());
        initLayoutParam();
        initData();
    }

    private void initLayoutParam() {
        Window dialogWindow=getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        Display d=((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p=getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. A 1080 px by 2340 px display gives
        // 1080*70/100 = 756 px wide and 2340*48/100 = 1123 px high (112320/100, truncated).
        p.width = d.getWidth() * 70 / 100;
        p.height= d.getHeight() * 48 / 100;
        getWindow().setAttributes(p);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    private void initData() {
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // hides the tint it would otherwise paint over a pressed phrase.
        mBind.tvAgreementContent.setHighlightColor(Color.TRANSPARENT);
        mBind.tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBind.tvAgreementContent.setText(getClickableSpan());
        // With no listener set, both buttons do nothing.
        mBind.btAgreementCancel.setOnClickListener(v -> {
            if(onAgreementListener!=null){
                onAgreementListener.onCancel();
            }
        });
        mBind.btAgreementConfirm.setOnClickListener(v -> {
            if(onAgreementListener!=null){
                onAgreementListener.onConfirm();
            }
        });
    }

    /**
     * Each key string must occur inside the tips text, or indexOf returns -1 and setSpan throws on
     * the negative range. Only the first occurrence of each key is styled. Each range gets the
     * highlight colour, a 16 dp size and a click handler.
     */
    private SpannableString getClickableSpan() {
        String descString = mContext.getResources().getString(R.string.privacy_dialog_tips);
        String regKey1String = mContext.getResources().getString(R.string.privacy_tips_key1);
        String regKey2String = mContext.getResources().getString(R.string.privacy_tips_key2);
        int key1Index = descString.indexOf(regKey1String);
        int key2Index = descString.indexOf(regKey2String);
        SpannableString spannableString = new SpannableString(descString);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), key1Index, key1Index + regKey1String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.agreement_high_light)), key2Index, key2Index + regKey2String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 16 a dip value, so the size scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), key1Index, key1Index + regKey1String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), key2Index, key2Index + regKey2String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle=new Bundle();
                bundle.putString("title",  "用户协议");
                bundle.putString("url",  "https://static.example/dist/index.html#/qxyagreement");
                // Opens the web page with its title and URL passed as the "title" and "url"
                // extras.
                RxActivityTool.skipActivity(mContext, WebviewActivity.class,bundle);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping super leaves out the default underline and link colour, so the
                // ForegroundColorSpan colour shows.
                ds.setUnderlineText(false);
            }
        }, key1Index, key1Index + regKey1String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle=new Bundle();
                bundle.putString("title",  "隐私政策");
                bundle.putString("url",  "https://static.example/dist/index.html#/secret");
                // Same as the first span, but for the second key and its page.
                RxActivityTool.skipActivity(mContext, WebviewActivity.class,bundle);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, key2Index, key2Index + regKey2String.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Can be set before or after show, since the click lambdas read the field only when tapped.
     */
    public void setOnAgreementListener(OnAgreementListener onAgreementListener) {
        this.onAgreementListener = onAgreementListener;
    }

    private int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    public interface OnAgreementListener{
        void onCancel();
        void onConfirm();
    }

}
