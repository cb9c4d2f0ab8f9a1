/*
 * EventBus message that carries a DestroyCountVO from CouponRecordFragment to its listeners.
 */
package com.tellebex.module_delivery.events;

import com.tellebex.module_delivery.bean.DestroyCountVO;

/**
 * 更新各个类型的销毁计数
 */
public class DestroyCountRefreshEvent {
    public DestroyCountVO destroyCountVO;

    public DestroyCountRefreshEvent(DestroyCountVO destroyCountVO) {
        this.destroyCountVO = destroyCountVO;
    }
}
