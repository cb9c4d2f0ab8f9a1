/*
 * Keeps the home list's header items and footer items apart so either can be replaced on its own.
 * getMergeList joins them into a new list: headers, then one spacer row if there are footers, then
 * the footers.
 */
package com.tellebex.module_home.module.main.data;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.simplify.adapter.multi.IMultiData;
import tellebex.common.simplify.utils.Utils;

public class HomeMultiDataQueue {
    private List<IMultiData> headerList = new ArrayList<>();
    private List<IMultiData> footerList = new ArrayList<>();
    
    public HomeMultiDataQueue() {
    }
    
    public void setHeaderList(List<? extends IMultiData> headerList) {
        this.headerList.clear();
        this.headerList.addAll(Utils.noNull(headerList));
    }
    
    public void setFooterList(List<? extends IMultiData> footerList) {
        this.footerList.clear();
        this.footerList.addAll(Utils.noNull(footerList));
    }
    
    public List<IMultiData> getMergeList() {
        // Example: 3 headers and 10 footers give 14 rows, with the spacer at index 3. With no
        // footers, only the 3 headers are returned.
        List<IMultiData> mergeList = new ArrayList<>(headerList);
        if (!footerList.isEmpty()) {
            mergeList.add(new PaddingTopMultiData());
        }
        mergeList.addAll(footerList);
        return mergeList;
    }
}
