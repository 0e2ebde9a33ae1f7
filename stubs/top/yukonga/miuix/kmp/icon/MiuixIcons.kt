/*
 * Stand-in for miuix's icon holder (top.yukonga.miuix.kmp.icon.MiuixIcons), which no registry
 * serves: the object and its weight objects that the icon files (icon/extended) extend.
 */
package top.yukonga.miuix.kmp.icon

object MiuixIcons {
    object Light
    object Normal
    object Regular
    object Medium
    object Demibold
}
