/*
 * Event carrying a task award as a double. AdTaskFragment treats positive values as money and -1
 * and -2 as codes.
 */
package com.tellebex.module_task.events;

import tellebex.common.util_lib.java.MathUtil;

public class TaskCompleteEvent {
    public double award;

    public TaskCompleteEvent(String award) {
        this.award = MathUtil.parseDouble(award);
    }

    public TaskCompleteEvent(int award) {
        this.award = award;
    }
}
