/*
 * A single completion hook shared by the show and dismiss animations.
 */
package com.tellebex.common_module.ui.window.anim;

/**
 * Told when an {@link AnimProducer}'s animation has ended.
 */
public interface AnimCallBack {
    void onEnd();
}
