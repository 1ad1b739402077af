/*
 * Factory for the app's popups. Every method starts from getBaseBuilder, whose settings stop the
 * back key and outside taps from closing a popup, then fills in a dialog's texts and listener and
 * shows it. The show methods return the displayed popup so callers can dismiss it later. Button
 * clicks reach the passed listener, or only dismiss when it is null. The two consent prompts build
 * their body as spanned text whose links open web pages for the terms and privacy-policy addresses
 * held in AppConstants.
 */
package com.syvirio.jjgs.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

import com.syvirio.jjgs.AppConstants;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.web.CommonWebActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;

public class DialogUtil {
    /**
     * Returns a new builder on each call, so options one caller adds, such as a popup callback, do
     * not carry over to others. The maximum width is the full app width.
     */
    public static XPopup.Builder getBaseBuilder(Context activity) {
        return new XPopup.Builder(activity)
                .dismissOnBackPressed(false)//按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(false)//点击外部是否关闭弹窗，默认为true
                .maxWidth(XPopupUtils.getAppWidth(activity))
                .isLightNavigationBar(false)


                ;
    }

    /**
     * 用户协议
     */
    public static BasePopupView showAuthorizeDialog(Context activity, OnDialogClickListener clickListener) {
        AuthorizeDialog xPopup = new AuthorizeDialog(activity);
        // Builds the first consent text. Each setClickSpan applies to the segment appended just
        // before it, so only the two bracketed titles are clickable and drawn in dialog_red.
        SpannableStringBuilder msg = new SpanUtils()//
                .append("欢迎使用尖叫故事！我们将通过")//
                .append("《用户协议》").setClickSpan(activity.getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(v.getContext(), AppConstants.instance.getTerms());
                    }
                })//
                .append("和")//
                .append("《隐私政策》").setClickSpan(activity.getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(v.getContext(), AppConstants.instance.getPolicy());
                    }
                })//
                .appendLine("，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。" + "点击“同意”按钮代表你已同意前述协议及以下约定，我们并为你创建游客帐号。")//
                .appendLine()//
                .appendLine("1. 在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址、日志信息，" + "用于识别设备进行信息推送和安全风控，并申请存储权限，用于下载及缓存相关文件。")//
                .appendLine()//
                .appendLine("2. 上述权限以及摄像头、麦克风、相册、存储空间、位置、GPS、日历等敏感权限均不会默认或强制开启收集信息。")//
                .appendLine()//
                .appendLine("3. 为实现信息分享、第三方登录、参加相关活动、综合统计分析等目的所必需，我们可能会调用剪切板" + "并使用与功能相关的最小必要信息（口令链接、统计参数等）。")//
                .create();//
        xPopup.setTitle("个人信息保护指引");
        xPopup.setContent(msg);
        xPopup.setConfirm("同意并继续");
        xPopup.setCancel("不同意");
        // The listener decides what accept and decline do; with null, both buttons only dismiss.
        xPopup.setClickListener(clickListener);

        // A fresh base builder wraps the dialog, so back and outside taps cannot close it and the
        // user must pick a button.
        return DialogUtil.getBaseBuilder(activity)//
                .asCustom(xPopup)//
                .show();
    }


    /**
     * 是否同意客官协议
     */
    public static BasePopupView showAuthorizeDialog2(Context activity, OnDialogClickListener clickListener) {
        AuthorizeDialog xPopup = new AuthorizeDialog(activity);
        // A shorter second prompt with the same two links, whose decline button says the app will
        // exit. The exit itself is left to the listener's onCancel.
        SpannableStringBuilder msg = new SpanUtils()//
                .append("您使用尖叫故事前，请认真阅读")//
                .append("《用户协议》").setClickSpan(activity.getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(v.getContext(), AppConstants.instance.getTerms());
                    }
                })//
                .append("及")//
                .append("《隐私政策》").setClickSpan(activity.getColor(R.color.dialog_red), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebActivity.go(v.getContext(), AppConstants.instance.getPolicy());
                    }
                })//
                .appendLine("，您同意并接受全部条款后我们方可提供相关服务，并为你创建游客帐号。")//
                .appendLine()//
                .appendLine("若您不同意，我们将无法提供相应服务。")//
                .create();//
        xPopup.setTitle("温馨提示");
        xPopup.setContent(msg);
        xPopup.setConfirm("同意");
        xPopup.setCancel("仍不同意，退出应用");
        xPopup.setClickListener(clickListener);

        return DialogUtil.getBaseBuilder(activity)//
                .asCustom(xPopup)//
                .show();
    }


    /**
     * 默认提示框
     */
    public static BasePopupView showTips(Context activity, String title, String content, OnDialogClickListener clickListener) {
        TipsDialog xPopup = new TipsDialog(activity);
        xPopup.setTitle(title);
        xPopup.setContent(content);
        // Centers the body, which TipsDialog would otherwise align left.
        xPopup.setContentGravity(Gravity.CENTER);
        xPopup.setClickListener(clickListener);

        return DialogUtil.getBaseBuilder(activity)//
                .asCustom(xPopup)//
                .show();
    }

    /**
     * 只有确定按钮的弹窗
     */
    public static BasePopupView showGlobalTips(Context activity, String title, String content, OnDialogClickListener clickListener, SimpleCallback listener) {
        TipsDialog xPopup = new TipsDialog(activity);
        xPopup.setTitle(title);
        xPopup.setContent(content);
        // Hides the cancel button, which also hides the divider, so confirm is the only button.
        xPopup.setCancelEnable(false);

        xPopup.setContentGravity(Gravity.CENTER);
        xPopup.setClickListener(clickListener);

        return DialogUtil.getBaseBuilder(activity)//
                .setPopupCallback(listener)
                .asCustom(xPopup)//
                .show();
    }

    /**
     * Like showTips, but with custom confirm text and an optional close icon. The cancel button
     * stays visible and keeps its layout label, because no cancel text is set.
     */
    public static BasePopupView showSimpleTips(Context activity, String title, CharSequence content, String textConfirm, boolean closeEnable, OnDialogClickListener clickListener, SimpleCallback listener) {
        TipsDialog xPopup = new TipsDialog(activity);
        xPopup.setTitle(title);
        xPopup.setContent(content);
        xPopup.setIvCloseEnable(closeEnable);
        xPopup.setTextConfirm(textConfirm);

        xPopup.setContentGravity(Gravity.CENTER);
        xPopup.setClickListener(clickListener);

        return DialogUtil.getBaseBuilder(activity)//
                .setPopupCallback(listener)
                .asCustom(xPopup)//
                .show();
    }
}
