// Stand-in for the live player's private (proxy) config.
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
