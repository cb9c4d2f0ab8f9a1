/*
 * Builds the invite-friend screen: a horizontal poster carousel, a rule list, and the invite code
 * with copy, share and save buttons. setView wires the views and adapters, and loadData asks the
 * presenter to fetch, which later calls updateInviteVo with the response. updateInviteVo turns
 * each poster URL into a PosterVo carrying the invite URL as QR content. The share and save
 * handlers pick the poster at the card helper's current page. The helper is attached in setView
 * and detached in willDestroy.
 */
package com.tellebex.module_person_info.module.invite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.adapter.InvitePicAdapter;
import com.tellebex.module_person_info.adapter.InviteRuleAdapter;
import com.tellebex.module_person_info.bean.InviteVo;
import com.tellebex.module_person_info.bean.PosterVo;
import com.tellebex.module_person_info.module.invite.presenter.InviteFriendPresenter;
import com.tellebex.module_person_info.module.invite.presenter.InviteFriendViewer;
import com.tellebex.module_person_info.utils.ScalableCardHelper;

import java.util.ArrayList;
import java.util.List;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.CollectionUtils;

@Route(path = "/person/invite_friend")
public class InviteFriendActivity extends BaseActivity implements InviteFriendViewer {

    /**
     * Created at field initialisation with this activity as its viewer, so it exists before
     * setView or loadData runs.
     */
    @PresenterLifeCycle
    InviteFriendPresenter presenter = new InviteFriendPresenter(this);
    /**
     * Tracks which carousel card is current; the share and save handlers read its page index to
     * choose a poster.
     */
    private ScalableCardHelper scalableCardHelper;
    private InviteRuleAdapter inviteRuleAdapter;
    private InvitePicAdapter invitePicAdapter;

    /**
     * The presenter and adapters get their context through this method, and it always hands back
     * this activity.
     */
    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle bundle) {
        setContentView(R.layout.module_person_activity_invite_friend);
        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));
        bindView(R.id.action_back, v -> onBackPressed());
        bindText(R.id.action_title, "邀请好友");

        RecyclerView recyclerView = bindView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        invitePicAdapter = new InvitePicAdapter(getActivity());
        recyclerView.setAdapter(invitePicAdapter);

        // The helper is attached only after the adapter is set, so it works on a carousel that
        // already has its adapter.
        scalableCardHelper = new ScalableCardHelper();
        scalableCardHelper.attachToRecyclerView(recyclerView);

        ListView listView = bindView(R.id.rule_list_view);
        inviteRuleAdapter = new InviteRuleAdapter(getActivity());
        listView.setAdapter(inviteRuleAdapter);

        // Copies whatever invite_code shows at click time, so before data arrives it copies the
        // layout's initial text.
        bindView(R.id.copy_btn, v -> {
            CopyUtils.copy(getActivity(), getViewText(R.id.invite_code));
            ToastUtil.showToast("已复制");
        });
    }

    @Override
    protected void loadData() {
        presenter.preLoad();
    }

    @Override
    public void updateInviteVo(InviteVo inviteVo) {
        // Replaces the rule list on every update rather than appending to it.
        inviteRuleAdapter.setCollection(inviteVo.inviteRule);
        List<PosterVo> datas = new ArrayList<>();
        // When isEmpty reports no posters, datas stays empty and the carousel is cleared by the
        // setCollection call below.
        if (!CollectionUtils.isEmpty(inviteVo.invitePoster)) {
            for (String poster : inviteVo.invitePoster) {
                PosterVo posterVo = new PosterVo();
                posterVo.url = poster;
                // Every poster shares the same QR content; for example, three poster URLs give
                // three PosterVo objects with the same inviteUrl.
                posterVo.qrContent = inviteVo.inviteUrl;
                datas.add(posterVo);
            }
        }
        invitePicAdapter.setCollection(datas);

        bindText(R.id.invite_code, inviteVo.inviteCode);

        // This boolean overload gets whether at least one poster exists, so with zero posters it
        // gets false.
        bindView(R.id.share_btn, invitePicAdapter.getItemCount() > 0);
        bindView(R.id.share_btn, v -> {
            // The handler is bound again on each update and reads the adapter and the current page
            // when clicked; a null item skips the presenter call.
            PosterVo poster = invitePicAdapter.getItem(scalableCardHelper.getCurrentPage());
            if (poster != null) presenter.shareTo(poster.url, poster.qrContent);
        });


        bindView(R.id.save_btn, invitePicAdapter.getItemCount() > 0);
        bindView(R.id.save_btn, v -> {
            PosterVo poster = invitePicAdapter.getItem(scalableCardHelper.getCurrentPage());
            if (poster != null) presenter.saveImage(poster.url, poster.qrContent);
        });
    }


    @Override
    protected void willDestroy() {
        super.willDestroy();
        // Releases the helper from the carousel as the screen is torn down.
        scalableCardHelper.detachFromRecyclerView();
    }
}
