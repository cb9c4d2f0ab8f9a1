/*
 * Shows the user's fan page, reached through the ARouter path /person/fans_index. loadData puts
 * statusViewHelper into its loading state and passes it to FansIndexPresenter, which delivers
 * results through updateFansInfo. That method hides the status view, fills in the referrer's card
 * and embeds a fragment chosen by rank. statusViewHelper is only created in setView, so loadData
 * and updateFansInfo both depend on setView having run first.
 */
package com.tellebex.module_person_info.module.fans;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.helper.ViewHolder;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.FansInfoVo;
import com.tellebex.module_person_info.module.fans.fragments.Vip1Fragment;
import com.tellebex.module_person_info.module.fans.fragments.Vip2Fragment;
import com.tellebex.module_person_info.module.fans.fragments.Vip3Fragment;
import com.tellebex.module_person_info.module.fans.fragments.Vip4Fragment;
import com.tellebex.module_person_info.module.fans.presenter.FansIndexPresenter;
import com.tellebex.module_person_info.module.fans.presenter.FansIndexViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/person/fans_index")
public class FansIndexActivity extends BaseBarActivity implements FansIndexViewer {

    @PresenterLifeCycle
    FansIndexPresenter presenter = new FansIndexPresenter(this);
    /**
     * Built in setView over status_layout, with content_layout as its opposing view; it is null
     * until then.
     */
    private StatusViewHelper statusViewHelper;


    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_person_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_fans_index);
        setTitle("我的粉丝");

        StatusViewHelper.Builder builder = new StatusViewHelper.Builder(findViewById(R.id.status_layout));
        builder.setOpposeView(findViewById(R.id.content_layout));
        // The empty state doubles as the retry state: its text reports a request error, and
        // tapping it runs loadData again.
        builder.setEmptyText("数据请求出错，请点击重试~");
        builder.setEmptyClickListener(v -> loadData());
        statusViewHelper = builder.build();
    }

    @Override
    protected void loadData() {
        statusViewHelper.statusLoading();
        presenter.requestFansInfo(statusViewHelper);
    }

    @Override
    public void updateFansInfo(FansInfoVo fansInfoVo) {
        statusViewHelper.hide();

        ViewHolder fansViewHolder = ViewHolder.getHolder(bindView(R.id.my_recommend_user));
        fansViewHolder.loadImage(R.id.avatar, fansInfoVo.inviterPic, R.drawable.module_person_default_avatar);
        fansViewHolder.setText(R.id.name_desc, "您的推荐人");
        // A null inviterName shows a placeholder name instead.
        fansViewHolder.setText(R.id.name, TextUtil.ifNullDefault(fansInfoVo.inviterName, "暂无"));

        // Tapping the avatar copies the referrer's WeChat ID when one is present. Otherwise the
        // toast separates having no referrer (empty inviterName) from having a referrer with no
        // WeChat ID set.
        fansViewHolder.setClickListener(R.id.avatar, v -> {
            if (!TextUtil.isEmpty(fansInfoVo.inviterWechatNum)) {
                CopyUtils.copy(getActivity(), fansInfoVo.inviterWechatNum);
                ToastUtil.showToast("微信账号已复制");
            } else {
                String wxMsg = TextUtil.isEmpty(fansInfoVo.inviterName) ? "暂无推荐人" : "您的推荐人暂未设置微信号";
                ToastUtil.showToast(wxMsg);
            }
        });

        Fragment vipFragment = getVipFragment(fansInfoVo.rank);
        // The fragment receives the whole FansInfoVo as a Serializable under "fansInfoVo", so
        // FansInfoVo has to remain Serializable.
        vipFragment.setArguments(BundleHelper.create().putSerializable("fansInfoVo", fansInfoVo).get());
        // Each call to updateFansInfo creates a new fragment instance and shows it in
        // vip_fragment_container.
        showFragment(vipFragment, R.id.vip_fragment_container, null);

    }

    @NonNull
    private Fragment getVipFragment(int rank) {
        Fragment vipFragment;
        switch (rank) {
            case 0:
            case 1:
                vipFragment = new Vip1Fragment();
                break;
            case 2:
                vipFragment = new Vip2Fragment();
                break;
            case 3:
                vipFragment = new Vip3Fragment();
                break;
            default:
                vipFragment = new Vip4Fragment();
                break;
        }
        return vipFragment;
    }

    @Override
    public Activity getActivity() {
        // The result of the super call is discarded; the activity returns itself.
        super.getActivity();
        return this;
    }
}
