package com.booster.app.event;

/**
 * 清理完成事件
 */
public class CacheCleanFinishEvent {
}
