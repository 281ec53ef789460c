/*
 * Binds one team search result into a row of the shared user search layout. The team avatar goes
 * into the icon, and the team name is shown with the matched range tinted. The second name line is
 * hidden, and row clicks are passed to the holder's item listener with the bean and its position.
 */
package com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selrevan.mvvm.utils.AppUtils;
import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.SearchUserItemLayoutBinding;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;

public class TeamViewHolder extends BaseViewHolder<SearchTeamBean> {
    private SearchUserItemLayoutBinding viewBinding;
    private TeamSearchInfo searchInfo;

    public TeamViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TeamViewHolder(@NonNull SearchUserItemLayoutBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(SearchTeamBean data, int position) {
        // A null bean leaves the row's previous text, image and click listener in place.
        if (data != null) {
            searchInfo = data.teamSearchInfo;
            AppUtils.loadImageCached(this.itemView.getContext(), searchInfo.getTeam().getAvatar(), viewBinding.cavUserIcon);
            viewBinding.tvNickName.setText(getSelectSpanText(searchInfo.getTeam().getName(), searchInfo.getHitInfo()));
            viewBinding.tvNickName.setVisibility(View.VISIBLE);
            viewBinding.tvName.setVisibility(View.GONE);
            viewBinding.getRoot().setOnClickListener(view -> {
                itemListener.onClick(view, data, position);
            });
        }
    }

    /**
     * The hit range is start inclusive, end exclusive: for the name "Design Team" with start 0 and
     * end 6, only "Design" is tinted. Without hit info the plain name is returned.
     */
    private SpannableString getSelectSpanText(String text, RecordHitInfo info){
        SpannableString span = new SpannableString(text);
        if (info != null) {
            int color = viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int start = info.start;
            int end = info.end;
            span.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
