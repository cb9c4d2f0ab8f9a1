package com.tellebex.module_home.event;

// 首页用户更换平台
public class PlatformChangeEvent {
}
