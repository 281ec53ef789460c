package com.zallerel.android.fragment;

import android.os.Bundle;
import android.view.View;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseFragment;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.zallerel.android.bean.LiveDetailBean;
import com.zallerel.android.databinding.FragmentLiveDetailBinding;
import com.zallerel.android.model.ZhiBoVM;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Detail of a stream that is not live (not started yet, or over): its title, host and cover, and
 * for a finished stream the replay in the video player. LiveDetailActivity hosts it.
 */
public class LiveDetailFragment extends BaseFragment<ZhiBoVM, FragmentLiveDetailBinding> {
    private int liveId;

    public static LiveDetailFragment newInstance(int id) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        Bundle args = new Bundle();
        args.putInt("ID", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initVM() {
        liveId = getArguments() == null ? 0 : getArguments().getInt("ID", 0);
        binding.ibBack.setOnClickListener(v -> requireActivity().finish());
        // The live player of the layout is for live streams; this screen shows the replay only.
        binding.liveLayout.setVisibility(View.GONE);
        binding.playerControlLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        viewModel.getDetailLiveData().observe(this, this::showDetail);
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void loadData() {
        super.loadData();
        viewModel.loadDetail(liveId);
    }

    private void showDetail(LiveDetailBean bean) {
        if (EmptyChecker.isEmpty(bean) || EmptyChecker.isEmpty(bean.getData())) {
            return;
        }
        LiveDetailBean.DataDTO data = bean.getData();
        binding.tvTitle.setText(data.getTitle() + "");
        AppUtils.loadImageCached(getActivity(), data.getThumb_url(), binding.thumb);
        if (data.getMedia() != null) {
            binding.title.setText(data.getMedia().getName() + "");
            AppUtils.loadImageCached(getActivity(), data.getMedia().getImage(), binding.newsImg);
        }
        if (!EmptyChecker.isEmpty(data.getAnnouncement())) {
            binding.tvContent.setText(data.getAnnouncement());
        }
        // 0: not started, only the cover; 2: over, the replay plays in the video player.
        if (data.getLive_status() == 2) {
            binding.time.setText(LangKt.translate("回放"));
            binding.thumb.setVisibility(View.GONE);
            binding.movieLayout.setVisibility(View.VISIBLE);
            binding.videoController.setUp(data.getRtmp_pull_url(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, data.getTitle());
        } else {
            binding.time.setText(LangKt.translate("待开播"));
            binding.thumb.setVisibility(View.VISIBLE);
            binding.movieLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        JCVideoPlayer.releaseAllVideos();
    }
}
