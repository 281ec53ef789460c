/*
 * Shows grouped rows built from CalendarData3.DataDTO entries. setData makes each map entry one
 * group named by its key, converts that entry's DTOs to Article objects through toArticles and
 * createArticle, and passes the groups to resetGroups in the map's insertion order. An empty map
 * puts one placeholder Article built with true into mItems, and binding then shows the no-data
 * layout. Each data row shows the article title in the time view, its content in the title view,
 * and a country flag.
 */
package com.zallerel.android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.utils.CountryFlags;
import com.finance.newsapp.R;
import com.zallerel.android.bean.Article;
import com.zallerel.android.bean.CalendarData3;
import com.haibin.calendarview.group.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarAdapter3 extends GroupRecyclerAdapter<String, Article> {

    private Context context;

    public CalendarAdapter3(Context content) {
        super(content);
        this.context = content;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CalendarViewHolder(mInflater.inflate(R.layout.item_list_article3, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, Article item, int position) {
        CalendarViewHolder vHodler = (CalendarViewHolder) holder;
        // Both layouts are set on every bind because a recycled holder may come from the
        // placeholder row.
        vHodler.hasDataLayout.setVisibility(item.isEmpt ? View.GONE : View.VISIBLE);
        vHodler.noDataLayout.setVisibility(item.isEmpt ? View.VISIBLE : View.GONE);
        // The title holds the country-and-name string built in toArticles, shown here in the time
        // view.
        vHodler.timeText.setText("" + item.getTitle());
        vHodler.titleText.setText("" + item.getContent());
        CountryFlags.setFlagImage(vHodler.countryImage, "" + item.getCountry());
    }


    /**
     * The map must be non-null. The empty branch clears mItems and refreshes directly, without
     * touching the groups.
     */
    public void setData(LinkedHashMap<String, ArrayList<CalendarData3.DataDTO>> beforeList) {
        if(beforeList.size()==0){
            mItems.clear();
            mItems.add(new Article(true));
            notifyDataSetChanged();
        }else{
            LinkedHashMap<String, List<Article>> groupName = new LinkedHashMap<>();
            List<String> groupList = new ArrayList<>();
            // Each key becomes both a groupName key and a groupList entry, so a key whose list is
            // empty still becomes a group with no rows.
            for (Map.Entry<String, ArrayList<CalendarData3.DataDTO>> entry : beforeList.entrySet()){
                Log.e("kkuuww",entry.getKey() + ": " + entry.getValue().size());
                groupName.put(entry.getKey(), toArticles(entry.getValue()));
                groupList.add(entry.getKey());
            }
            resetGroups(groupName, groupList);
        }

    }

    /**
     * Keeps the DTO order. For country "A" and name "B" the title is "A.B". The content is the
     * exchange name and rest note joined with nothing between them, and the country is turned into
     * text through concatenation with "".
     */
    private static List<Article> toArticles(ArrayList<CalendarData3.DataDTO> beforeList) {
        List<Article> result = new ArrayList<>();
        for (int i = 0; i < beforeList.size(); i++) {
            CalendarData3.DataDTO obj = beforeList.get(i);
            result.add(createArticle(obj.getCountry() + "." + obj.getName(), obj.getExchangeName()+obj.getRestNote(), obj.getCountry()+""));
        }
        return result;
    }

    /**
     * Sets only title, content and country; every other field keeps what the no-argument Article
     * constructor gives it.
     */
    private static Article createArticle(String title, String content, String country) {
        Article article = new Article();
        article.setTitle(title);
        article.setContent(content);
        article.setCountry(country);
        return article;
    }

    /**
     * Caches view lookups once per holder for reuse across binds.
     */
    private static class CalendarViewHolder extends RecyclerView.ViewHolder {
        private TextView tagText;
        private TextView timeText;//时间
        private TextView titleText;//标题
        private ImageView countryImage;//国家
        private ImageView star1Image, star2Image, star3Image, star4Image, star5Image;

        private LinearLayout hasDataLayout,noDataLayout;

        private CalendarViewHolder(View itemView) {
            super(itemView);
            this.tagText = (TextView)itemView.findViewById(R.id.bqTxt);
            this.timeText = (TextView)itemView.findViewById(R.id.time);
            this.titleText = (TextView)itemView.findViewById(R.id.title);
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
