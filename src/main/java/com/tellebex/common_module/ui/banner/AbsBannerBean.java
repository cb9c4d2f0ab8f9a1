/*
 * Lets any data type feed BannerView by exposing the image url it loads.
 */
package com.tellebex.common_module.ui.banner;

/**
 * An item that BannerView shows: its image url.
 */
public interface AbsBannerBean {
    String getUrl();
}
