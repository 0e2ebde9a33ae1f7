package io.dranolix.dnshe.data

/** 语言选择：跟随系统、强制中文、强制英文。 */
enum class Lang { SYSTEM, ZH, EN }
