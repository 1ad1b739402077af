/*
 * Sells a membership plan from a horizontal list that is loaded from the server just before the
 * dialog shows. beforeShow fetches the plans behind a progress dialog, preselects the first one
 * and keeps the whole response. Item taps keep exactly one plan checked and refresh the tip text.
 * The open button checks the agreement box and login, hands the checked plan and the book's story
 * id to PaymentMethodDialog, then dismisses. The close icon and the payment step both report the
 * float-window plan list to BuyVipDialogListener, flagged as an active close or not.
 */
package com.syvirio.jjgs.dialog.vip;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.databinding.DialogBuyVipBinding;
import com.syvirio.jjgs.dialog.BaseDialog;
import com.syvirio.jjgs.dialog.vip.model.BuyVipResp;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.main.home.model.BookInfo;
import com.syvirio.jjgs.module.premium.MemberCardDialogAdapter;
import com.syvirio.jjgs.module.premium.model.RechargeItem;
import com.syvirio.jjgs.net.EncryptHttpParams;
import com.syvirio.jjgs.net.Url;
import com.syvirio.jjgs.net.entity.ErrorInfo;
import com.syvirio.jjgs.net.entity.OnError;
import com.syvirio.jjgs.utils.SpacesItemDecoration;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.lib.utils.DensityUtils;
import com.common.lib.utils.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.RxHttp;

public class BuyVipDialog extends BaseDialog<DialogBuyVipBinding>{

    private BookInfo bookInfo;
    /**
     * Receives close callbacks. It may be null, in which case the callbacks are skipped.
     */
    private BuyVipDialogListener listener;

    public BuyVipDialog(Context context, BookInfo bookInfo, BuyVipDialogListener listener) {
        super(context);
        this.bookInfo = bookInfo;
        this.listener = listener;
    }

    private Dialog loadDialog;

    /**
     * Null until the request succeeds. It holds both plan lists, and pay_float_window is passed
     * back on close.
     */
    private BuyVipResp buyVipResp;
    private MemberCardDialogAdapter adapter;

    @Override
    protected void initView() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        spacesItemDecoration.setParam(android.R.color.transparent, DensityUtils.dp2px(10.0F));
        binding.rv.addItemDecoration(spacesItemDecoration);

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new MemberCardDialogAdapter(30);
        binding.rv.setAdapter(adapter);
        binding.rv.clearAnimation();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every item is rewritten, so a previously checked one is cleared,
                // and only the tapped item rebuilds the tip text. notifyDataSetChanged then
                // redraws all rows, since more than one may have changed.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RechargeItem item = (RechargeItem) adapter.getItem(i);
                    item.isChecked = (i == position);
                    if (item.isChecked) {
                        checkedItem(item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The response may not have arrived yet, so null is passed in that case; true
                    // marks a close by the user.
                    listener.close(buyVipResp != null ? buyVipResp.pay_float_window : null, true);
                }
                dismiss();
            }
        });
        binding.open.setOnClickListener(v -> confirmPay());
    }

    private void checkedItem(RechargeItem item) {
        item.buildTips(binding.tips);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        showLoadingDialog();
        // The call is tied to the popup's content view through RxLife and delivered on the main
        // thread. The loading dialog is cancelled on both success and error.
        RxHttp.postForm(Url.product_dialog)
                .addAll(EncryptHttpParams.newInstance().sign())
                .toObservableResponse(BuyVipResp.class)
                .as(RxLife.asOnMain(getPopupContentView()))
                .subscribe(buyVipResp -> {
                    cancelLoadingDialog();
                    // An empty or missing plan list leaves the adapter empty, so confirmPay later
                    // returns without doing anything.
                    if (CollectionUtils.isNotEmpty(buyVipResp.pay_pop_window)) {
                        RechargeItem item = buyVipResp.pay_pop_window.get(0);
                        item.isChecked = true;
                        checkedItem(item);
                        adapter.setNewInstance(buyVipResp.pay_pop_window);
                    }
                    if (CollectionUtils.isNotEmpty(buyVipResp.pay_float_window)) {
                        // Only the first float-window plan is preselected here; the list is stored
                        // and handed to the listener on close.
                        buyVipResp.pay_float_window.get(0).isChecked = true;
                    }
                    // The lambda parameter shadows the field, so this line assigns the field.
                    this.buyVipResp = buyVipResp;
                }, new OnError() {
                    @Override
                    public void onError(@NonNull ErrorInfo errorInfo) {
                        cancelLoadingDialog();
                        errorInfo.show();
                    }
                });

    }

    private void confirmPay() {
        // Checks run in order: agreement box, then guest login, then a loaded plan list. The first
        // one that fails stops the purchase.
        if (!binding.checkbox.isChecked()) {
            ToastUtils.show("请先勾选协议");
            return;
        }
        if (UserInfoHelper.isGuestLogin()) {
            LoginActivity.start(getContext());
            return;
        }
        List<RechargeItem> datas = adapter.getData();
        if (CollectionUtils.isEmpty(datas)) {
            return;
        }
        // Uses only the first checked plan, and does nothing if none is checked. buyVipResp is
        // always set when the list is non-empty, since both come from the same response callback.
        for (RechargeItem data : datas) {
            if (!data.isChecked) {
                continue;
            }
            PaymentMethodDialog paymentMethodDialog = new PaymentMethodDialog(data, bookInfo.story_id);
            paymentMethodDialog.setListener(view1 -> {
                if (listener != null) {
                    listener.close(buyVipResp.pay_float_window, false);
                }
            });
            paymentMethodDialog.show();
            dismiss();
            break;
        }
    }

    public void showLoadingDialog() {
        loadDialog = DialogUtils.createProgressDialog(getContext(), "", false, false);
        if (loadDialog != null) {
            loadDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_vip;
    }

    public interface BuyVipDialogListener {
        void close(List<RechargeItem> floatWindowList, boolean isActiveClose);
    }

}
