/*
 * Sets flag images on ImageViews from Chinese country names. The two static lists are paired by
 * index: rebuildFlagMap copies them into countryFlagMap, and setFlagImage looks names up there.
 * rebuildFlagMap therefore has to run before any lookup, or every lookup misses and the view is
 * left unchanged.
 */
package com.selrevan.mvvm.utils;

import android.widget.ImageView;

import com.selrevan.mvvm.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CountryFlags {

    /**
     * Entry i names the flag at flagResIds index i, so inserting or removing a name shifts every
     * later pairing. Lookups need an exact string match; for example, "中国" at index 0 pairs with
     * R.mipmap.gq_zg.
     */
    static List<String> countryNames = Arrays.asList("中国", "美国", "日本", "香港", "英国","加拿大",
            "印度","沙特阿拉伯","法国","德国","韩国","台湾","瑞士","澳大利亚","伊朗","荷兰","南非","巴西",
            "西班牙","俄罗斯","新加坡","意大利","泰国","印度尼西亚","马来西亚","墨西哥",
            "比利时","挪威","阿联","瑞典","菲律宾","以色列","土耳其","越南","智利",
            "波兰","卡塔尔","丹麦","纽西兰","奥地利","爱尔兰","哥伦比亚","科威特","孟加拉","秘鲁","摩洛哥",
            "葡萄牙","阿尔及利亚","卢森堡","希腊","哈萨克斯坦","埃及","阿根廷","巴基斯坦","匈牙利","斯里兰卡",
            "捷克","罗马尼亚","巴林","克罗地亚","肯尼亚","芬兰","约旦","保加利亚","阿曼","巴拿马","牙买加",
            "加纳","突尼斯","斯罗维尼亚","象牙海岸","黎巴嫩","坦尚尼亚","毛里求斯","斯洛伐克","马耳他",
            "塞浦路斯","乌克兰","塞尔维亚","委内瑞拉","特立尼达和多巴哥","黑山","巴勒斯坦","卢旺达","尚比亚",
            "巴巴多斯","津巴布韦","哥斯达黎加","纳米比亚","巴纽","白俄罗斯","塞舌尔","博茨瓦纳","厄瓜多尔","开曼",
            "阿尔及利亚","巴拉圭","乌拉圭","斯威士兰","百慕大");

    /**
     * Must have at least as many entries as countryNames, or get(i) in rebuildFlagMap throws
     * IndexOutOfBoundsException. Some ids appear twice, so several names can share one image.
     */
    static List<Integer> flagResIds = Arrays.asList(
            R.mipmap.gq_zg,
            R.mipmap.gq_mg,
            R.mipmap.gq_rb,
            R.mipmap.gq_xg,
            R.mipmap.gq_yg,
            R.mipmap.gq_jnd,
            R.mipmap.gq_yindu,
            R.mipmap.gq_stalb,
            R.mipmap.gq_fg,
            R.mipmap.gq_dg,
            R.mipmap.gq_hg,
            R.mipmap.gq_tw,
            R.mipmap.gq_rs,
            R.mipmap.gq_adly,
            R.mipmap.gq_yl,
            R.mipmap.gq_hl,
            R.mipmap.gq_nf,
            R.mipmap.gq_bx,
            R.mipmap.gq_xby,
            R.mipmap.gq_els,
            R.mipmap.gq_xjp,
            R.mipmap.gq_ydl,
            R.mipmap.gq_tg,
            R.mipmap.gq_ydnxy,
            R.mipmap.gq_mlxy,
            R.mipmap.gq_mxg,
            R.mipmap.gq_bls,
            R.mipmap.gq_nw,
            R.mipmap.gq_alq,
            R.mipmap.gq_rd,
            R.mipmap.gq_flb,
            R.mipmap.gq_ysl,
            R.mipmap.gq_teq,
            R.mipmap.gq_yn,
            R.mipmap.gq_zl,
            R.mipmap.gq_bolan,
            R.mipmap.gq_kd,
            R.mipmap.gq_dm,
            R.mipmap.gq_nxl,
            R.mipmap.gq_adl,
            R.mipmap.gq_ael,
            R.mipmap.gq_glby,
            R.mipmap.gq_kwt,
            R.mipmap.gq_mjl,
            R.mipmap.gq_mr,
            R.mipmap.gq_mlg,
            R.mipmap.gq_pty,
            R.mipmap.gq_aejly,
            R.mipmap.gq_lsb,
            R.mipmap.gq_xl,
            R.mipmap.gq_hskst,
            R.mipmap.gq_aj,
            R.mipmap.gq_agt,
            R.mipmap.gq_bjst,
            R.mipmap.gq_xyl,
            R.mipmap.gq_sllk,
            R.mipmap.gq_jk,
            R.mipmap.gq_lmny,
            R.mipmap.gq_balin,
            R.mipmap.gq_kldy,
            R.mipmap.gq_kny,
            R.mipmap.gq_fl,
            R.mipmap.gq_yuedan,
            R.mipmap.gq_bjly,
            R.mipmap.gq_am,
            R.mipmap.gq_bnm,
            R.mipmap.gq_ymj,
            R.mipmap.gq_jn,
            R.mipmap.gq_tns,
            R.mipmap.gq_slwny,
            R.mipmap.gq_xyha,
            R.mipmap.gq_lbn,
            R.mipmap.gq_tsny,
            R.mipmap.gq_mlqs,
            R.mipmap.gq_slfk,
            R.mipmap.gq_mqt,
            R.mipmap.gq_spls,
            R.mipmap.gq_wkl,
            R.mipmap.gq_nslf,
            R.mipmap.gq_wnrl,
            R.mipmap.gq_tlndhdbg,
            R.mipmap.gq_hs,
            R.mipmap.gq_blst,
            R.mipmap.gq_lwd,
            R.mipmap.gq_sby,
            R.mipmap.gq_bbds,
            R.mipmap.gq_jbbw,
            R.mipmap.gq_gsdlj,
            R.mipmap.gq_nmby,
            R.mipmap.gq_ydnxy,
            R.mipmap.gq_bels,
            R.mipmap.gq_sse,
            R.mipmap.gq_bzwn,
            R.mipmap.gq_egde,
            R.mipmap.gq_km,
            R.mipmap.gq_aejly,
            R.mipmap.gq_blg,
            R.mipmap.gq_wlg,
            R.mipmap.gq_swsl,
            R.mipmap.gq_bmd);


    /**
     * Starts empty and is filled only by rebuildFlagMap. It is static state shared by every caller
     * of setFlagImage.
     */
    private static HashMap<String, Integer> countryFlagMap = new HashMap<>();

    /**
     * 国旗与国家名称一一对应MAP
     */
    public static void rebuildFlagMap() {
        // Clearing first drops entries left over from an earlier build, so a rebuild reflects only
        // the current lists.
        countryFlagMap.clear();
        for (int i = 0; i < countryNames.size(); i++) {
            String key = countryNames.get(i);
            Integer value = flagResIds.get(i);
            // A repeated name overwrites the earlier entry. 阿尔及利亚 sits at indices 47 and 95, and
            // both map to R.mipmap.gq_aejly, so 100 names yield 99 keys.
            countryFlagMap.put(key, value);
        }
    }

    /**
     * 传入ImageView以及国家名称，根据对应关系设置国旗图片
     **/
    public static void setFlagImage(ImageView view, String name) {
        // A name absent from the map, including null (HashMap accepts a null key lookup), gives
        // null. The update is then skipped and the view keeps whatever image it already had.
        Integer ResId = countryFlagMap.get(name);
        if (null != ResId) {
            view.setImageResource(ResId);
        }
    }
}
