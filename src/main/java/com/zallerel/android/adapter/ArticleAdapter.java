/*
 * Shows Article rows in a grouped RecyclerView. setData turns a "before" list and an "after" list
 * into named groups and passes them to resetGroups, and the base adapter then calls
 * onCreateDefaultViewHolder and onBindViewHolder for each row. When both lists are empty, one
 * placeholder Article built with true replaces every row, and binding shows its no-data layout
 * instead of the data layout. Each real row shows a five-image star rating from updateStars, the
 * time, a country flag, the previous, consensus and actual values, the title, and an affect label.
 */
package com.zallerel.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.utils.CountryFlags;
import com.finance.newsapp.R;
import com.zallerel.android.bean.Article;
import com.haibin.calendarview.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ArticleAdapter extends GroupRecyclerAdapter<String, Article> {

    private Context context;

    /**
     * Public switch read on every bind. When false, the affect label loses the substrings "利多" and
     * "利空". A change reaches only rows that are bound again, for example after
     * notifyDataSetChanged.
     */
    public boolean showDirection = true;

    public ArticleAdapter(Context content) {
        super(content);
        this.context = content;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself, while
        // passing parent still lets the layout's parameters apply.
        return new ArticleViewHolder(mInflater.inflate(R.layout.item_list_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Article item, int position) {
        ArticleViewHolder vHodler = (ArticleViewHolder) holder;
        // Both layouts are set on every bind because holders are recycled, so a holder that showed
        // the placeholder must not keep the no-data layout on a later real row.
        vHodler.hasDataLayout.setVisibility(item.isEmpt ? View.GONE : View.VISIBLE);
        vHodler.noDataLayout.setVisibility(item.isEmpt ? View.VISIBLE : View.GONE);
        updateStars(vHodler, item.getStar());
        // Concatenating with "" turns any value, including a null reference, into text instead of
        // throwing.
        vHodler.timeText.setText("" + item.getTime());
        CountryFlags.setFlagImage(vHodler.countryImage, "" + item.getCountry());
        // Only the hidden-direction path rewrites the text. replaceAll takes regular expressions,
        // and these two words contain no special characters.
        String affectStatus = showDirection ? item.getAffect_status() : item.getAffect_status().replaceAll("利多", "").replaceAll("利空", "");
        vHodler.affectText.setText(affectStatus);
        // An empty label is collapsed, so a status made only of a removed word leaves no blank
        // badge: "利多" with showDirection false becomes "" and is hidden.
        vHodler.affectText.setVisibility(affectStatus.equals("") ? View.GONE : View.VISIBLE);
        vHodler.previousText.setText(item.getPrevious());
        vHodler.consensusText.setText(item.getConsensus());
        vHodler.actualText.setText(item.getActual());
        vHodler.titleText.setText("" + item.getTitle());
    }

    /**
     * Maps a rating to five images. 0 gives all grey; 1 gives one yellow and four grey; 2 gives
     * two yellow and three grey. From 3 up, the first start stars are red and the rest grey, so 4
     * gives four red and one grey, and 5 or more gives all red. A negative value takes the else
     * branch and shows two yellow stars.
     */
    private void updateStars(ArticleViewHolder vHodler, int start) {
        if (start == 0) {
            vHodler.star1Image.setImageResource(R.mipmap.icon_xx_gray);
            vHodler.star2Image.setImageResource(R.mipmap.icon_xx_gray);
            vHodler.star3Image.setImageResource(R.mipmap.icon_xx_gray);
            vHodler.star4Image.setImageResource(R.mipmap.icon_xx_gray);
            vHodler.star5Image.setImageResource(R.mipmap.icon_xx_gray);
        } else {
            // Below 3 the lit stars are yellow and from 3 they are red, so the colour changes as
            // well as the count.
            vHodler.star1Image.setImageResource(start < 3 ? R.mipmap.icon_xx_yellow : R.mipmap.icon_xx_red);
            if (start == 1) {
                vHodler.star2Image.setImageResource(R.mipmap.icon_xx_gray);
            } else {
                vHodler.star2Image.setImageResource(start < 3 ? R.mipmap.icon_xx_yellow : R.mipmap.icon_xx_red);
            }
            vHodler.star3Image.setImageResource(start < 3 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
            vHodler.star4Image.setImageResource(start < 4 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
            vHodler.star5Image.setImageResource(start < 5 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
        }
    }

    /**
     * Both lists must be non-null because size is read first. The empty case clears groups and
     * items, adds the placeholder and refreshes directly. Otherwise the before list is stored
     * under the empty-string name and added to groupList, and the after list is stored under
     * "以下待发布".
     */
    public void setData(ArrayList<Article> beforeList, ArrayList<Article> afterList) {
        if(beforeList.size()==0 && afterList.size()==0){
            clearGroup();
            mItems.clear();
            mItems.add(new Article(true));
            notifyDataSetChanged();
        }else{
            // LinkedHashMap keeps insertion order, so the before group precedes the after group.
            LinkedHashMap<String, List<Article>> groupName = new LinkedHashMap<>();
            List<String> groupList = new ArrayList<>();

            if (beforeList.size() > 0) {
                groupName.put("", toArticleList(beforeList));
                groupList.add("");
            }
            if (afterList.size() > 0) {
                groupName.put("以下待发布", toArticleList(afterList));
            }
            resetGroups(groupName, groupList);
        }
    }

    /**
     * Returns the very same list object without copying or converting it, so the map entry refers
     * to the caller's list.
     */
    private static List<Article> toArticleList(ArrayList<Article> beforeList) {
        return beforeList;
    }

    /**
     * Caches each view lookup once per holder, so binding does not repeat findViewById.
     */
    private static class ArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView affectText;//影响
        private TextView timeText;//时间
        private TextView titleText;//标题
        private TextView previousText;//前值
        private TextView consensusText;//预期
        private TextView actualText;//公布
        private ImageView countryImage;//国家
        private ImageView star1Image, star2Image, star3Image, star4Image, star5Image;

        private LinearLayout hasDataLayout,noDataLayout;

        private ArticleViewHolder(View itemView) {
            super(itemView);
            this.affectText = (TextView)itemView.findViewById(R.id.bqTxt);
            this.timeText = (TextView)itemView.findViewById(R.id.time);
            this.titleText = (TextView)itemView.findViewById(R.id.title);
            this.previousText = (TextView) itemView.findViewById(R.id.qzTxt);
            this.consensusText = (TextView) itemView.findViewById(R.id.yqTxt);
            this.actualText = (TextView) itemView.findViewById(R.id.gbTxt);
            this.countryImage = (ImageView) itemView.findViewById(R.id.countryImg);
            this.star1Image = (ImageView)itemView.findViewById(R.id.starImg1);
            this.star2Image = (ImageView)itemView.findViewById(R.id.starImg2);
            this.star3Image = (ImageView)itemView.findViewById(R.id.starImg3);
            this.star4Image = (ImageView)itemView.findViewById(R.id.starImg4);
            this.star5Image = (ImageView)itemView.findViewById(R.id.starImg5);

            hasDataLayout=itemView.findViewById(R.id.hasDataLayout);
            noDataLayout=itemView.findViewById(R.id.noDataLayout);
        }
    }
}
