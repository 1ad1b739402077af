/*
 * Profile tab that shows membership, name, avatar and a welfare countdown, and routes menu taps to
 * other screens. It never reads the user from the view model. refreshUI reads the stored user from
 * UserInfoHelper each time. The view model refreshes that store and posts to result, and the
 * observer then redraws. Because the loads run on every resume, on un-hide and after a payment
 * event, the view model's in-flight flag absorbs overlapping requests. Welfare countdown text
 * changes only when an "update_welfare" bus event arrives.
 */
package com.syvirio.jjgs.module.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.R;
import com.syvirio.jjgs.UserInfoHelper;
import com.syvirio.jjgs.WelfareTime;
import com.syvirio.jjgs.databinding.FragmentMineBinding;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.module.login.LoginActivity;
import com.syvirio.jjgs.module.main.mine.history.HistoryActivity;
import com.syvirio.jjgs.module.main.mine.like.LikeListActivity;
import com.syvirio.jjgs.module.main.mine.post.PostActivity;
import com.syvirio.jjgs.module.main.mine.settings.AboutActivity;
import com.syvirio.jjgs.module.premium.MemberCardActivity;
import com.syvirio.jjgs.persistence.model.UserInfo;
import com.syvirio.jjgs.test.TestActivity;
import com.syvirio.jjgs.utils.TimeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.common.lib.ui.BaseFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {
    private static final String TAG = "MineFragment";

    @Override
    protected void onCreateViewProxy(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mine);
    }

    @Override
    protected void onActivityCreatedProxy(@Nullable Bundle savedInstanceState) {
        baseBinding.topBg.setImageResource(R.mipmap.my_bg);
    }

    @Override
    public void init() {
        // The listener is handed to the layout's data binding, which wires the click handlers in
        // MineItemListener.
        bindingView.setOnItemListener(new MineItemListener());
        showContentView();

        // Draws from the stored user at once, before any network refresh finishes.
        refreshUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListeners() {
        // Tapping logout calls loginWithDevice. On success it saves new login data and posts true,
        // which redraws through the result observer.
        bindingView.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.loginWithDevice();
            }
        });
    }

    @Override
    public void onObserveViewModel() {
        // Redraws on both true and false. A false result still shows whatever UserInfoHelper
        // holds.
        viewModel.result.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshUI();
            }
        });
    }

    /**
     * Reads the saved user fresh on each call.
     */
    private void refreshUI() {
        UserInfo bean = UserInfoHelper.getUserInfoBean();

        if (bean.is_member) {
            bindingView.flOpenVip.setVisibility(View.GONE);
            // Only vip_type 2 or 3 sets text. Any other member type leaves the previous tvVipDate
            // text.
            switch (bean.vip_type) {
                case 2: bindingView.tvVipDate.setText("到期时间：" + bean.vip_expire_time); break;
                case 3: bindingView.tvVipDate.setText("到期时间：无限期限"); break;
            }
        } else {
            bindingView.flOpenVip.setVisibility(View.VISIBLE);
            bindingView.tvVipDate.setText("开通会员，享受更多福利");
        }

        // Guests see name and user_id joined without a separator, and cannot log out.
        if (UserInfoHelper.isGuestLogin()) {
            bindingView.tvName.setText(bean.name + bean.user_id);
            bindingView.tvLogout.setVisibility(View.GONE);
        } else {
            bindingView.tvName.setText(bean.name);
            bindingView.tvLogout.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(bean.avatar).placeholder(R.mipmap.my_head).into(bindingView.ivAvatar);
    }

    /**
     * Hidden only at exactly 0. getTimeRemain is read twice, so the shown value may differ from
     * the one tested.
     */
    private void refreshWelfareCountdown() {
        long remainSecond = WelfareTime.getInstance().getTimeRemain();
        if (remainSecond == 0) {
            bindingView.tvCountdown.setVisibility(View.GONE);
        } else {
            bindingView.tvCountdown.setVisibility(View.VISIBLE);
            bindingView.tvCountdown.setText(TimeUtils.lengthSecond2time(WelfareTime.getInstance().getTimeRemain()));
        }
    }


    /**
     * Click targets used by the layout's data binding.
     */
    public final class MineItemListener {
        /**
         * Only guests are sent to login; tapping as a logged-in user does nothing.
         */
        public void onClickUserInfo(View view) {
            if (UserInfoHelper.isGuestLogin()) {
                LoginActivity.start(getContext());
            }
        }

        public void onClickTest(View view) {
            TestActivity.go(getContext());
        }

        public void onClickVipTips(View view) {
            MemberCardActivity.start(getContext());
        }

        public void onMenuItemClick(View view) {
            // Ids not listed here are ignored.
            switch (view.getId()) {
                case R.id.ll_clear:
                    showClearTips();
                    break;
                case R.id.ll_record:
                    HistoryActivity.start(context);
                    break;
                case R.id.ll_post:
                    PostActivity.start(view.getContext());
                    break;
                case R.id.ll_like:
                    LikeListActivity.start(view.getContext());
                    break;
                case R.id.ll_about:
                    AboutActivity.start(view.getContext());
                    break;
            }
        }

        private void showClearTips() {
            DialogUtil.showTips(
                    ActivityUtils.getTopActivity(),
                    "清理缓存",
                    "确认清空所有缓存吗？",
                    new OnDialogClickListener() {
                        @Override
                        public void onConfirm(BasePopupView popup) {
                            // Runs the listener's default confirm handling before clearing.
                            OnDialogClickListener.super.onConfirm(popup);

                            // The callback's result is ignored; the toast shows whenever the
                            // callback runs.
                            App.getInstance().clearCache(result -> {
                                ToastUtils.show("已清空");
                            });
                        }
                    }
            );
        }
    }

    @Override
    public void registerLiveEventBus() {
        // Observed with the view's lifecycle, so events stop when the view is destroyed. The Long
        // payload is unused.
        LiveEventBus.get("update_welfare", Long.class)
                .observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                refreshWelfareCountdown();
            }
        });

        // Observed with the fragment's lifecycle. Only a true value reloads the user.
        LiveEventBus.get("PAYMENT_STATE", Boolean.class).observe(this, (Boolean isPayed) -> {
            if (isPayed) {
                viewModel.loadUserInfo();
            }
        });
    }

    @Override
    protected boolean statusBarHolderEnable() {
        return true;
    }

    /**
     * Reloads when the tab becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUserInfo();
    }
}
