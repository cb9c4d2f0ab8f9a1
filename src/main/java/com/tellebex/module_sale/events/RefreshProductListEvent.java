/*
 * Empty EventBus message: GoodsUploadFragment posts it after an upload succeeds, and
 * GoodsListFragment reloads its first page on receiving it.
 */
package com.tellebex.module_sale.events;

public class RefreshProductListEvent {
}
