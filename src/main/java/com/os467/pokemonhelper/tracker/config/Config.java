/*
 * Holds tracker settings in static fields; the settings screen writes them and the scanner reads
 * them on each run. They start with range 58, tracking on and an empty name string.
 */
package com.os467.pokemonhelper.tracker.config;

public class Config {
    public static final int DEFAULT_RANGE = 58;
    private static int searchRange = DEFAULT_RANGE; // 默认范围
    private static boolean trackingEnabled = true; // 默认追踪状态
    private static String trackedEntityName = "";

    // 获取追踪实体名称列表
    public static String[] getTrackedEntityNames() {
        // Split on commas without trimming, so spaces around names stay in the pieces; an empty
        // string yields one empty element, which the scanner replaces.
        return trackedEntityName.split(",");
    }

    // 获取原始输入字符串
    public static String getTrackedEntityName() {
        return trackedEntityName;
    }

    // 设置追踪实体名称
    public static void setTrackedEntityName(String name) {
        trackedEntityName = name;
    }

    // 获取搜索范围
    public static int getSearchRange() {
        return searchRange;
    }

    // 设置搜索范围
    public static void setSearchRange(int range) {
        searchRange = range;
    }

    // 获取追踪状态
    public static boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    // 设置追踪状态
    public static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }
}
