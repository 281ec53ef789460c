/*
 * Each tab and each exchange is a code and a name, exposed both as public fields and through
 * getters.
 */
package com.zallerel.android.bean;

import java.util.List;

/**
 * One market tab of market-index's threeNav; the domestic futures tab lists its exchanges.
 */
public class ThreeNavData {
    public String modelCode;
    public String modelName;
    /**
     * Each entry has a code and a name of its own, like the tab itself.
     */
    public List<ExchangeIds> exchangeIds;

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public List<ExchangeIds> getExchangeIds() {
        return exchangeIds;
    }

    public static class ExchangeIds {
        public String modelCode;
        public String modelName;

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
