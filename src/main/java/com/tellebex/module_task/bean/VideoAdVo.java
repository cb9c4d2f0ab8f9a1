/*
 * Serializable holder for one video ad entry, with ids, a name, two counts and an amount as public
 * fields.
 */
package com.tellebex.module_task.bean;

import java.io.Serializable;

public class VideoAdVo implements Serializable {

    public String id;
    public String businessId;
    public String advName;
    public int todayCount;
    public int watchCount;
    public String amount;
}
