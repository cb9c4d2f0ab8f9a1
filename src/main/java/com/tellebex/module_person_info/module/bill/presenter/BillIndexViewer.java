/*
 * Empty view contract for the bill index screen, used by BillIndexPresenter.
 */
package com.tellebex.module_person_info.module.bill.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface BillIndexViewer extends Viewer {

}
