package com.tellebex.module_home.event;

/**
 * 淘宝授权 - 结果
 */
public class TBAuthEvent {
}
