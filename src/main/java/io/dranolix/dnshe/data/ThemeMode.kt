package io.dranolix.dnshe.data

/**
 * 主题模式：跟随系统 / 亮色 / 暗色。
 */
enum class ThemeMode {
    /**
     * Three modes; SYSTEM follows the device setting instead of forcing one.
     */
    SYSTEM, LIGHT, DARK
}
