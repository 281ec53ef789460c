/*
 * Response listing coin entries, each with a label, a value and an image path, which the sample
 * shows as relative. DataDTO declares only a three-argument constructor, so code that builds
 * entries must supply all three.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class GetCoinDictBean extends HttpResponse {

    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * label : BTC
         * val : BTC
         * image : images/jys/coin/BTC.png
         */

        private String label;
        private String val;
        private String image;

        /**
         * All three arguments are Strings in the order label, val, image, so a swapped order
         * compiles and silently mislabels the entry.
         */
        public DataDTO(String label, String val, String image) {
            this.label = label;
            this.val = val;
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public String getLabel() {
            return label;
        }

        public String getVal() {
            return val;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
