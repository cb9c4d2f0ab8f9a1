/*
 * A marker interface that declares nothing beyond Viewer.
 */
package com.tellebex.module_person_info.module.kefu.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface KefuViewer extends Viewer {
}
