// Stand-in for the live player kit's render view contract.
package com.netease.neliveplayer.playerkit.sdk.view;

public interface IRenderView {
}
