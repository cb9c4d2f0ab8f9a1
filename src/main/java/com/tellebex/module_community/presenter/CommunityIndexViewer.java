/*
 * Marker interface for the community index viewer; it adds nothing to Viewer.
 */
package com.tellebex.module_community.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface CommunityIndexViewer extends Viewer {
}
