/*
 * Spacer row placed between headers and commodities in the merged home list, marked by view type
 * 100.
 */
package com.tellebex.module_home.module.main.data;

import tellebex.common.simplify.adapter.multi.IMultiData;

public class PaddingTopMultiData implements IMultiData<Integer> {
    /**
     * 任意值
     */
    @Override
    public Integer getData() {
        return 0;
    }
    
    @Override
    public int getViewType() {
        return 100;
    }
}
