/*
 * Binds Article items into item_list_article2 rows showing a star rating, the time, the content
 * text in the title view, and a country flag.
 */
package com.zallerel.android.adapter;

import android.widget.ImageView;

import com.selrevan.mvvm.chad.BaseQuickAdapter;
import com.selrevan.mvvm.chad.BaseViewHolder;
import com.selrevan.mvvm.utils.CountryFlags;
import com.finance.newsapp.R;
import com.zallerel.android.bean.Article;

public class CalendarAdapter2 extends BaseQuickAdapter<Article, BaseViewHolder> {


    public CalendarAdapter2() {
        super(R.layout.item_list_article2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        updateStars(helper, item.getStar());
        helper.setText(R.id.time, "" + item.getTime());
        helper.setText(R.id.title, "" + item.getContent());
        CountryFlags.setFlagImage((ImageView) helper.getView(R.id.countryImg), "" + item.getCountry());

    }


    /**
     * Stars 1 and 2 follow bands. Below 1 both are grey, 1 gives yellow and grey, 2 gives two
     * yellow, and 3 or more gives two red. Stars 3 to 5 turn red once start reaches 3, 4 and 5
     * respectively. So 4 shows four red and one grey, and 0 or a negative value shows five grey.
     */
    private void updateStars(BaseViewHolder vHodler, int start) {
        if (start < 1) {
            vHodler.setImageResource(R.id.starImg1, R.mipmap.icon_xx_gray);
            vHodler.setImageResource(R.id.starImg2, R.mipmap.icon_xx_gray);
        } else if (start < 3) {
            vHodler.setImageResource(R.id.starImg1, R.mipmap.icon_xx_yellow);
            vHodler.setImageResource(R.id.starImg2, start == 2 ? R.mipmap.icon_xx_yellow : R.mipmap.icon_xx_gray);
        } else {
            vHodler.setImageResource(R.id.starImg1, R.mipmap.icon_xx_red);
            vHodler.setImageResource(R.id.starImg2, R.mipmap.icon_xx_red);
        }
        vHodler.setImageResource(R.id.starImg3, start < 3 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
        vHodler.setImageResource(R.id.starImg4, start < 4 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
        vHodler.setImageResource(R.id.starImg5, start < 5 ? R.mipmap.icon_xx_gray : R.mipmap.icon_xx_red);
    }
}
