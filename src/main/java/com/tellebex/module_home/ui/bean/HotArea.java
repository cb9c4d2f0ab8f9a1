/*
 * Rectangle from (x1, y1) to (x2, y2) with an action; containsArea includes the edges and expects
 * x1 ≤ x2 and y1 ≤ y2.
 */
package com.tellebex.module_home.ui.bean;

import java.io.Serializable;

public class HotArea implements Serializable {
    public float x1;
    public float y1;
    public float x2;
    public float y2;

    public String action;

    public boolean containsArea(float targetX, float targetY) {
        if (targetX >= x1 && targetX <= x2) {
            if (targetY >= y1 && targetY <= y2) {
                return true;
            }
        }
        return false;
    }
}
