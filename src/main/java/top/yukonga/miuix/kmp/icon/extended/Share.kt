/*
 * Supplies a share glyph as a Compose ImageVector in five stroke weights, each exposed as an
 * extension property on a MiuixIcons weight scope. Each getter builds its vector once on first
 * read with ImageVector.Builder, stores it in its own private top-level variable, and returns that
 * stored instance on every later read. All five draw the same two filled subpaths inside a
 * Y-flipped group: an open-topped rounded tray, and an upward arrow rising through the gap in the
 * tray's top edge. The weights differ only in path coordinates and in the square viewport size;
 * the default size stays 24 by 24 dp. The unqualified MiuixIcons.Share reads the Regular variant.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Cache for the Demibold variant. It is null until MiuixIcons.Demibold.Share is first read and
 * holds the built vector from then on, and nothing in the file resets it. The five caches are
 * independent, so reading one weight never builds another.
 */
private var _shareDemibold: ImageVector? = null
/**
 * Cache for the Light variant. The first read fills it, and every later read returns the stored
 * object, so callers that compare by identity get the same ImageVector each time.
 */
private var _shareLight: ImageVector? = null
/**
 * Cache for the Medium variant, filled once on first read like the others.
 */
private var _shareMedium: ImageVector? = null
/**
 * Cache for the Normal variant. Normal is a separate weight from Regular, and the unqualified
 * Share property never reads this cache.
 */
private var _shareNormal: ImageVector? = null
/**
 * Cache for the Regular variant. Both MiuixIcons.Regular.Share and the unqualified
 * MiuixIcons.Share use it, so whichever is read first builds the vector and the other reuses it.
 */
private var _shareRegular: ImageVector? = null

/**
 * This is the default-weight alias. It only reads MiuixIcons.Regular.Share, so it has no cache of
 * its own and returns the very object held in _shareRegular.
 */
val MiuixIcons.Share: ImageVector
    get() = MiuixIcons.Regular.Share

/**
 * Thinnest variant. The viewport is 1376.4 units square and drawn at 24 dp, so one unit is about
 * 0.0174 dp. The tray wall runs from x 251.2 to 310.2 and the arrow shaft from 658.2 to 717.2,
 * both 59 units wide, which is roughly 1.03 dp on screen.
 */
val MiuixIcons.Light.Share: ImageVector
    get() {
        // Fast path: once the vector exists, the getter skips all building work and returns the
        // cached instance.
        if (_shareLight != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check. The check just above means a value is present when this line runs.
            return _shareLight!!
        }
        // Builds the vector and stores it in one assignment. The group below maps each stored y to
        // 1376.4 − y. For example, the tray's outer bottom at y 114.7 appears at 1261.7 near the
        // lower edge, and the arrow tip at 1261.2 appears at 115.2 near the top, so on screen the
        // arrow points up and out of the tray.
        _shareLight = ImageVector.Builder(
            name = "Share.Light",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1376.4f,
            viewportHeight = 1376.4f
        ).apply {
            // Path data is stored with a flipped Y axis
            group(scaleY = -1.0f, translationY = 1376.4f) {
                // One path with two closed subpaths. The first traces the tray as a single loop.
                // It starts at the outer bottom-right corner, climbs the right wall to y 893.7 and
                // runs inward along the top lip to x 816.2. It then drops to the inner edge at y
                // 833.7, goes round the inside, comes back up at x 559.2 and returns along the
                // left lip and outer left wall. This leaves the top edge open between x 559.2 and
                // 816.2. The second subpath is the arrow: a shaft from y 452.7 to 1158.7 whose
                // head flares out to x 453.7 and 922.2 and peaks near (687.7, 1261.2).
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1028.2f, 133.7f),
                        PathNode.QuadTo(1079.2f, 160.7f, 1105.2f, 210.7f),
                        PathNode.QuadTo(1119.2f, 236.7f, 1122.2f, 274.7f),
                        PathNode.QuadTo(1125.2f, 312.7f, 1125.2f, 405.7f),
                        PathNode.VerticalTo(624.7f),
                        PathNode.QuadTo(1125.2f, 699.7f, 1123.2f, 730.2f),
                        PathNode.QuadTo(1121.2f, 760.7f, 1112.2f, 782.7f),
                        PathNode.QuadTo(1099.2f, 816.7f, 1073.7f, 842.2f),
                        PathNode.QuadTo(1048.2f, 867.7f, 1014.2f, 880.7f),
                        PathNode.QuadTo(992.2f, 889.7f, 959.2f, 891.7f),
                        PathNode.QuadTo(926.2f, 893.7f, 836.2f, 893.7f),
                        PathNode.QuadTo(828.2f, 893.7f, 822.2f, 888.7f),
                        PathNode.QuadTo(816.2f, 883.7f, 816.2f, 873.7f),
                        PathNode.VerticalTo(855.7f),
                        PathNode.QuadTo(816.2f, 843.7f, 821.7f, 838.7f),
                        PathNode.QuadTo(827.2f, 833.7f, 837.2f, 833.7f),
                        PathNode.HorizontalTo(878.2f),
                        PathNode.QuadTo(932.2f, 833.7f, 956.7f, 831.7f),
                        PathNode.QuadTo(981.2f, 829.7f, 999.2f, 820.7f),
                        PathNode.QuadTo(1016.2f, 812.7f, 1030.2f, 798.7f),
                        PathNode.QuadTo(1044.2f, 784.7f, 1052.2f, 767.7f),
                        PathNode.QuadTo(1061.2f, 748.7f, 1063.2f, 724.7f),
                        PathNode.QuadTo(1065.2f, 700.7f, 1065.2f, 645.7f),
                        PathNode.VerticalTo(361.7f),
                        PathNode.QuadTo(1065.2f, 307.7f, 1063.2f, 283.2f),
                        PathNode.QuadTo(1061.2f, 258.7f, 1052.2f, 240.7f),
                        PathNode.QuadTo(1036.2f, 206.7f, 999.2f, 186.7f),
                        PathNode.QuadTo(981.2f, 177.7f, 956.7f, 175.7f),
                        PathNode.QuadTo(932.2f, 173.7f, 878.2f, 173.7f),
                        PathNode.HorizontalTo(498.2f),
                        PathNode.QuadTo(444.2f, 173.7f, 419.7f, 175.7f),
                        PathNode.QuadTo(395.2f, 177.7f, 377.2f, 186.7f),
                        PathNode.QuadTo(339.2f, 206.7f, 323.2f, 240.7f),
                        PathNode.QuadTo(314.2f, 258.7f, 312.2f, 283.2f),
                        PathNode.QuadTo(310.2f, 307.7f, 310.2f, 361.7f),
                        PathNode.VerticalTo(645.7f),
                        PathNode.QuadTo(310.2f, 700.7f, 312.2f, 724.7f),
                        PathNode.QuadTo(314.2f, 748.7f, 323.2f, 767.7f),
                        PathNode.QuadTo(331.2f, 784.7f, 345.7f, 798.7f),
                        PathNode.QuadTo(360.2f, 812.7f, 377.2f, 820.7f),
                        PathNode.QuadTo(395.2f, 829.7f, 421.2f, 831.7f),
                        PathNode.QuadTo(447.2f, 833.7f, 511.2f, 833.7f),
                        PathNode.HorizontalTo(538.2f),
                        PathNode.QuadTo(549.2f, 833.7f, 554.2f, 839.2f),
                        PathNode.QuadTo(559.2f, 844.7f, 559.2f, 855.7f),
                        PathNode.VerticalTo(873.7f),
                        PathNode.QuadTo(559.2f, 893.7f, 539.2f, 893.7f),
                        PathNode.QuadTo(450.2f, 893.7f, 417.2f, 891.7f),
                        PathNode.QuadTo(384.2f, 889.7f, 362.2f, 880.7f),
                        PathNode.QuadTo(328.2f, 867.7f, 302.7f, 842.2f),
                        PathNode.QuadTo(277.2f, 816.7f, 263.2f, 781.7f),
                        PathNode.QuadTo(255.2f, 760.7f, 253.2f, 730.2f),
                        PathNode.QuadTo(251.2f, 699.7f, 251.2f, 624.7f),
                        PathNode.VerticalTo(405.7f),
                        PathNode.QuadTo(251.2f, 312.7f, 254.2f, 274.7f),
                        PathNode.QuadTo(257.2f, 236.7f, 270.2f, 210.7f),
                        PathNode.QuadTo(297.2f, 160.7f, 347.2f, 133.7f),
                        PathNode.QuadTo(373.2f, 120.7f, 411.2f, 117.7f),
                        PathNode.QuadTo(449.2f, 114.7f, 542.2f, 114.7f),
                        PathNode.HorizontalTo(834.2f),
                        PathNode.QuadTo(926.2f, 114.7f, 964.2f, 117.7f),
                        PathNode.QuadTo(1002.2f, 120.7f, 1028.2f, 133.7f),
                        PathNode.Close,
                        PathNode.MoveTo(717.2f, 471.7f),
                        PathNode.VerticalTo(1158.7f),
                        PathNode.LineTo(871.2f, 1003.7f),
                        PathNode.QuadTo(880.2f, 995.7f, 887.2f, 995.7f),
                        PathNode.QuadTo(894.2f, 995.7f, 903.2f, 1004.7f),
                        PathNode.LineTo(913.2f, 1014.7f),
                        PathNode.QuadTo(922.2f, 1023.7f, 922.2f, 1030.7f),
                        PathNode.QuadTo(922.2f, 1037.7f, 914.2f, 1045.7f),
                        PathNode.LineTo(709.2f, 1250.7f),
                        PathNode.QuadTo(698.2f, 1260.7f, 687.7f, 1261.2f),
                        PathNode.QuadTo(677.2f, 1261.7f, 667.2f, 1251.7f),
                        PathNode.LineTo(459.2f, 1042.7f),
                        PathNode.QuadTo(454.2f, 1038.7f, 453.7f, 1031.2f),
                        PathNode.QuadTo(453.2f, 1023.7f, 459.2f, 1017.7f),
                        PathNode.LineTo(475.2f, 1002.7f),
                        PathNode.QuadTo(482.2f, 995.7f, 489.2f, 996.2f),
                        PathNode.QuadTo(496.2f, 996.7f, 504.2f, 1004.7f),
                        PathNode.LineTo(658.2f, 1158.7f),
                        PathNode.VerticalTo(471.7f),
                        PathNode.QuadTo(658.2f, 462.7f, 663.7f, 457.7f),
                        PathNode.QuadTo(669.2f, 452.7f, 678.2f, 452.7f),
                        PathNode.HorizontalTo(698.2f),
                        PathNode.QuadTo(707.2f, 452.7f, 712.2f, 457.7f),
                        PathNode.QuadTo(717.2f, 462.7f, 717.2f, 471.7f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f
                )
            }
        }.build()
        // Returns the freshly stored instance. Returning the variable rather than a local means
        // the first read and every later read give back the same object.
        return _shareLight!!
    }

/**
 * Normal weight, one step heavier than Light. The viewport is 1397.8 units. The tray wall runs
 * from x 253.0 to 329.9 and the shaft from 660.0 to 736.9, both 76.9 units wide, which is about
 * 1.32 dp at the 24 dp default size.
 */
val MiuixIcons.Normal.Share: ImageVector
    get() {
        // Same fill-once check as the other weights: when the cache is non-null, the builder below
        // never runs again for Normal.
        if (_shareNormal != null) {
            // Non-null here because of the check above; the !! is only there because a mutable
            // top-level var gets no smart cast.
            return _shareNormal!!
        }
        // Builds the Normal vector. The group's translationY of 1397.8 equals the viewport height,
        // so y maps to 1397.8 − y and the flipped shape stays inside 0..1397.8. A translation that
        // differed from the viewport height would shift the whole glyph vertically out of its box.
        _shareNormal = ImageVector.Builder(
            name = "Share.Normal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1397.8f,
            viewportHeight = 1397.8f
        ).apply {
            // Path data is stored with a flipped Y axis
            group(scaleY = -1.0f, translationY = 1397.8f) {
                // The outline follows the same order as Light. The tray's top lip ends at x 826.9
                // on the right and 569.9 on the left, leaving a 257-unit gap that the 76.9-wide
                // shaft passes through. The shaft's lower end at y 463.4 sits above the inner
                // floor at 193.4 and between the inner walls at 329.9 and 1067.0. The two subpaths
                // therefore never overlap, and the NonZero rule fills each one on its own.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1043.0f, 136.2f),
                        PathNode.QuadTo(1096.8f, 164.5f, 1124.2f, 217.3f),
                        PathNode.QuadTo(1138.2f, 244.7f, 1141.5f, 283.7f),
                        PathNode.QuadTo(1144.9f, 322.7f, 1144.9f, 416.4f),
                        PathNode.VerticalTo(635.4f),
                        PathNode.QuadTo(1144.9f, 710.4f, 1142.9f, 742.3f),
                        PathNode.QuadTo(1140.9f, 774.2f, 1131.2f, 796.9f),
                        PathNode.QuadTo(1117.5f, 832.2f, 1090.6f, 859.1f),
                        PathNode.QuadTo(1063.7f, 886.0f, 1028.4f, 899.7f),
                        PathNode.QuadTo(1005.0f, 909.4f, 972.0f, 911.4f),
                        PathNode.QuadTo(939.0f, 913.4f, 853.1f, 913.4f),
                        PathNode.QuadTo(842.4f, 913.4f, 834.6f, 906.6f),
                        PathNode.QuadTo(826.9f, 899.9f, 826.9f, 886.5f),
                        PathNode.VerticalTo(865.0f),
                        PathNode.QuadTo(826.9f, 848.2f, 834.5f, 841.9f),
                        PathNode.QuadTo(842.0f, 835.5f, 855.5f, 835.5f),
                        PathNode.HorizontalTo(888.9f),
                        PathNode.QuadTo(942.2f, 835.5f, 965.4f, 833.5f),
                        PathNode.QuadTo(988.5f, 831.5f, 1005.8f, 823.2f),
                        PathNode.QuadTo(1021.4f, 815.9f, 1034.4f, 802.9f),
                        PathNode.QuadTo(1047.4f, 789.9f, 1054.7f, 774.3f),
                        PathNode.QuadTo(1063.0f, 756.7f, 1065.0f, 733.7f),
                        PathNode.QuadTo(1067.0f, 710.7f, 1067.0f, 656.4f),
                        PathNode.VerticalTo(372.4f),
                        PathNode.QuadTo(1067.0f, 318.4f, 1065.0f, 295.3f),
                        PathNode.QuadTo(1063.0f, 272.2f, 1054.7f, 255.5f),
                        PathNode.QuadTo(1040.0f, 224.3f, 1005.8f, 205.7f),
                        PathNode.QuadTo(988.5f, 197.4f, 965.4f, 195.4f),
                        PathNode.QuadTo(942.2f, 193.4f, 888.9f, 193.4f),
                        PathNode.HorizontalTo(508.9f),
                        PathNode.QuadTo(455.6f, 193.4f, 432.1f, 195.4f),
                        PathNode.QuadTo(408.7f, 197.4f, 392.0f, 205.7f),
                        PathNode.QuadTo(357.5f, 224.3f, 342.2f, 255.5f),
                        PathNode.QuadTo(333.9f, 272.2f, 331.9f, 295.3f),
                        PathNode.QuadTo(329.9f, 318.4f, 329.9f, 372.4f),
                        PathNode.VerticalTo(656.4f),
                        PathNode.QuadTo(329.9f, 710.7f, 331.9f, 733.7f),
                        PathNode.QuadTo(333.9f, 756.7f, 342.2f, 774.3f),
                        PathNode.QuadTo(350.2f, 789.9f, 363.0f, 802.9f),
                        PathNode.QuadTo(375.7f, 815.9f, 392.0f, 823.2f),
                        PathNode.QuadTo(408.7f, 831.5f, 432.6f, 833.5f),
                        PathNode.QuadTo(456.5f, 835.5f, 513.0f, 835.5f),
                        PathNode.HorizontalTo(541.4f),
                        PathNode.QuadTo(556.5f, 835.5f, 563.2f, 842.4f),
                        PathNode.QuadTo(569.9f, 849.2f, 569.9f, 865.0f),
                        PathNode.VerticalTo(886.5f),
                        PathNode.QuadTo(569.9f, 913.4f, 543.0f, 913.4f),
                        PathNode.QuadTo(458.9f, 913.4f, 425.5f, 911.4f),
                        PathNode.QuadTo(392.2f, 909.4f, 369.5f, 899.7f),
                        PathNode.QuadTo(334.1f, 886.0f, 307.2f, 859.1f),
                        PathNode.QuadTo(280.4f, 832.2f, 265.7f, 795.9f),
                        PathNode.QuadTo(257.0f, 773.5f, 255.0f, 742.0f),
                        PathNode.QuadTo(253.0f, 710.4f, 253.0f, 635.4f),
                        PathNode.VerticalTo(416.4f),
                        PathNode.QuadTo(253.0f, 322.7f, 256.0f, 283.7f),
                        PathNode.QuadTo(259.0f, 244.7f, 272.7f, 217.3f),
                        PathNode.QuadTo(301.0f, 164.5f, 353.8f, 136.2f),
                        PathNode.QuadTo(381.2f, 122.5f, 420.5f, 119.5f),
                        PathNode.QuadTo(459.9f, 116.5f, 552.9f, 116.5f),
                        PathNode.HorizontalTo(844.9f),
                        PathNode.QuadTo(937.6f, 116.5f, 976.6f, 119.5f),
                        PathNode.QuadTo(1015.7f, 122.5f, 1043.0f, 136.2f),
                        PathNode.Close,
                        PathNode.MoveTo(736.9f, 489.3f),
                        PathNode.VerticalTo(1147.4f),
                        PathNode.LineTo(876.4f, 1007.5f),
                        PathNode.QuadTo(887.5f, 996.8f, 897.6f, 996.5f),
                        PathNode.QuadTo(907.7f, 996.1f, 920.1f, 1008.5f),
                        PathNode.LineTo(930.8f, 1019.2f),
                        PathNode.QuadTo(943.2f, 1031.7f, 943.2f, 1041.1f),
                        PathNode.QuadTo(943.2f, 1050.5f, 931.8f, 1061.9f),
                        PathNode.LineTo(726.1f, 1267.6f),
                        PathNode.QuadTo(713.0f, 1280.4f, 698.8f, 1280.9f),
                        PathNode.QuadTo(684.5f, 1281.4f, 672.4f, 1269.3f),
                        PathNode.LineTo(461.0f, 1057.5f),
                        PathNode.QuadTo(454.6f, 1052.2f, 453.8f, 1042.6f),
                        PathNode.QuadTo(452.9f, 1033.0f, 461.7f, 1024.3f),
                        PathNode.LineTo(481.1f, 1005.2f),
                        PathNode.QuadTo(490.9f, 995.4f, 500.3f, 996.3f),
                        PathNode.QuadTo(509.7f, 997.1f, 520.4f, 1007.9f),
                        PathNode.LineTo(660.0f, 1147.4f),
                        PathNode.VerticalTo(489.3f),
                        PathNode.QuadTo(660.0f, 476.2f, 666.9f, 469.8f),
                        PathNode.QuadTo(673.7f, 463.4f, 686.9f, 463.4f),
                        PathNode.HorizontalTo(711.7f),
                        PathNode.QuadTo(723.4f, 463.4f, 730.1f, 470.1f),
                        PathNode.QuadTo(736.9f, 476.9f, 736.9f, 489.3f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f
                )
            }
        }.build()
        // Returns the now-cached Normal vector; no later read rebuilds it.
        return _shareNormal!!
    }

/**
 * Regular weight, the one the unqualified Share property resolves to. The viewport is 1407.6
 * units. The tray wall runs from x 253.8 to 338.8 and the shaft from 660.8 to 745.8, both 85 units
 * wide, which is about 1.45 dp at 24 dp.
 */
val MiuixIcons.Regular.Share: ImageVector
    get() {
        // This check also serves the default accessor, since that one just calls this getter, so
        // the Regular vector is built at most once for both names.
        if (_shareRegular != null) {
            // Returns the shared instance, so MiuixIcons.Share and MiuixIcons.Regular.Share give
            // back the same object.
            return _shareRegular!!
        }
        // Builds the Regular vector, with y mapped to 1407.6 − y by the group below. The tip
        // stored near (703.8, 1289.8) lands about 117.8 units from the top, and the tray's outer
        // bottom at 117.3 lands at 1290.3, so the top and bottom margins are nearly equal.
        _shareRegular = ImageVector.Builder(
            name = "Share.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1407.6f,
            viewportHeight = 1407.6f
        ).apply {
            // Path data is stored with a flipped Y axis
            group(scaleY = -1.0f, translationY = 1407.6f) {
                // Tracing the arrowhead: from the shaft's right side at (745.8, 1142.3), a line
                // runs to (878.8, 1009.3). It rounds the right barb through (952.8, 1045.8), then
                // a line climbs to (733.8, 1275.3) just before the rounded tip. The left half
                // mirrors this down to (660.8, 1142.3). Each straight edge has slope ±1; for
                // example, 878.8 − 745.8 = 133 and 1142.3 − 1009.3 = 133, which gives 45-degree
                // barbs.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1049.8f, 137.3f),
                        PathNode.QuadTo(1104.8f, 166.3f, 1132.8f, 220.3f),
                        PathNode.QuadTo(1146.8f, 248.3f, 1150.3f, 287.8f),
                        PathNode.QuadTo(1153.8f, 327.3f, 1153.8f, 421.3f),
                        PathNode.VerticalTo(640.3f),
                        PathNode.QuadTo(1153.8f, 715.3f, 1151.8f, 747.8f),
                        PathNode.QuadTo(1149.8f, 780.3f, 1139.8f, 803.3f),
                        PathNode.QuadTo(1125.8f, 839.3f, 1098.3f, 866.8f),
                        PathNode.QuadTo(1070.8f, 894.3f, 1034.8f, 908.3f),
                        PathNode.QuadTo(1010.8f, 918.3f, 977.8f, 920.3f),
                        PathNode.QuadTo(944.8f, 922.3f, 860.8f, 922.3f),
                        PathNode.QuadTo(848.8f, 922.3f, 840.3f, 914.8f),
                        PathNode.QuadTo(831.8f, 907.3f, 831.8f, 892.3f),
                        PathNode.VerticalTo(869.3f),
                        PathNode.QuadTo(831.8f, 850.3f, 840.3f, 843.3f),
                        PathNode.QuadTo(848.8f, 836.3f, 863.8f, 836.3f),
                        PathNode.HorizontalTo(893.8f),
                        PathNode.QuadTo(946.8f, 836.3f, 969.3f, 834.3f),
                        PathNode.QuadTo(991.8f, 832.3f, 1008.8f, 824.3f),
                        PathNode.QuadTo(1023.8f, 817.3f, 1036.3f, 804.8f),
                        PathNode.QuadTo(1048.8f, 792.3f, 1055.8f, 777.3f),
                        PathNode.QuadTo(1063.8f, 760.3f, 1065.8f, 737.8f),
                        PathNode.QuadTo(1067.8f, 715.3f, 1067.8f, 661.3f),
                        PathNode.VerticalTo(377.3f),
                        PathNode.QuadTo(1067.8f, 323.3f, 1065.8f, 300.8f),
                        PathNode.QuadTo(1063.8f, 278.3f, 1055.8f, 262.3f),
                        PathNode.QuadTo(1041.8f, 232.3f, 1008.8f, 214.3f),
                        PathNode.QuadTo(991.8f, 206.3f, 969.3f, 204.3f),
                        PathNode.QuadTo(946.8f, 202.3f, 893.8f, 202.3f),
                        PathNode.HorizontalTo(513.8f),
                        PathNode.QuadTo(460.8f, 202.3f, 437.8f, 204.3f),
                        PathNode.QuadTo(414.8f, 206.3f, 398.8f, 214.3f),
                        PathNode.QuadTo(365.8f, 232.3f, 350.8f, 262.3f),
                        PathNode.QuadTo(342.8f, 278.3f, 340.8f, 300.8f),
                        PathNode.QuadTo(338.8f, 323.3f, 338.8f, 377.3f),
                        PathNode.VerticalTo(661.3f),
                        PathNode.QuadTo(338.8f, 715.3f, 340.8f, 737.8f),
                        PathNode.QuadTo(342.8f, 760.3f, 350.8f, 777.3f),
                        PathNode.QuadTo(358.8f, 792.3f, 370.8f, 804.8f),
                        PathNode.QuadTo(382.8f, 817.3f, 398.8f, 824.3f),
                        PathNode.QuadTo(414.8f, 832.3f, 437.8f, 834.3f),
                        PathNode.QuadTo(460.8f, 836.3f, 513.8f, 836.3f),
                        PathNode.HorizontalTo(542.8f),
                        PathNode.QuadTo(559.8f, 836.3f, 567.3f, 843.8f),
                        PathNode.QuadTo(574.8f, 851.3f, 574.8f, 869.3f),
                        PathNode.VerticalTo(892.3f),
                        PathNode.QuadTo(574.8f, 922.3f, 544.8f, 922.3f),
                        PathNode.QuadTo(462.8f, 922.3f, 429.3f, 920.3f),
                        PathNode.QuadTo(395.8f, 918.3f, 372.8f, 908.3f),
                        PathNode.QuadTo(336.8f, 894.3f, 309.3f, 866.8f),
                        PathNode.QuadTo(281.8f, 839.3f, 266.8f, 802.3f),
                        PathNode.QuadTo(257.8f, 779.3f, 255.8f, 747.3f),
                        PathNode.QuadTo(253.8f, 715.3f, 253.8f, 640.3f),
                        PathNode.VerticalTo(421.3f),
                        PathNode.QuadTo(253.8f, 327.3f, 256.8f, 287.8f),
                        PathNode.QuadTo(259.8f, 248.3f, 273.8f, 220.3f),
                        PathNode.QuadTo(302.8f, 166.3f, 356.8f, 137.3f),
                        PathNode.QuadTo(384.8f, 123.3f, 424.8f, 120.3f),
                        PathNode.QuadTo(464.8f, 117.3f, 557.8f, 117.3f),
                        PathNode.HorizontalTo(849.8f),
                        PathNode.QuadTo(942.8f, 117.3f, 982.3f, 120.3f),
                        PathNode.QuadTo(1021.8f, 123.3f, 1049.8f, 137.3f),
                        PathNode.Close,
                        PathNode.MoveTo(745.8f, 497.3f),
                        PathNode.VerticalTo(1142.3f),
                        PathNode.LineTo(878.8f, 1009.3f),
                        PathNode.QuadTo(890.8f, 997.3f, 902.3f, 996.8f),
                        PathNode.QuadTo(913.8f, 996.3f, 927.8f, 1010.3f),
                        PathNode.LineTo(938.8f, 1021.3f),
                        PathNode.QuadTo(952.8f, 1035.3f, 952.8f, 1045.8f),
                        PathNode.QuadTo(952.8f, 1056.3f, 939.8f, 1069.3f),
                        PathNode.LineTo(733.8f, 1275.3f),
                        PathNode.QuadTo(719.8f, 1289.3f, 703.8f, 1289.8f),
                        PathNode.QuadTo(687.8f, 1290.3f, 674.8f, 1277.3f),
                        PathNode.LineTo(461.8f, 1064.3f),
                        PathNode.QuadTo(454.8f, 1058.3f, 453.8f, 1047.8f),
                        PathNode.QuadTo(452.8f, 1037.3f, 462.8f, 1027.3f),
                        PathNode.LineTo(483.8f, 1006.3f),
                        PathNode.QuadTo(494.8f, 995.3f, 505.3f, 996.3f),
                        PathNode.QuadTo(515.8f, 997.3f, 527.8f, 1009.3f),
                        PathNode.LineTo(660.8f, 1142.3f),
                        PathNode.VerticalTo(497.3f),
                        PathNode.QuadTo(660.8f, 482.3f, 668.3f, 475.3f),
                        PathNode.QuadTo(675.8f, 468.3f, 690.8f, 468.3f),
                        PathNode.HorizontalTo(717.8f),
                        PathNode.QuadTo(730.8f, 468.3f, 738.3f, 475.8f),
                        PathNode.QuadTo(745.8f, 483.3f, 745.8f, 497.3f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f
                )
            }
        }.build()
        // Returns the Regular vector, which later reads from either accessor get back unchanged.
        return _shareRegular!!
    }

/**
 * Medium weight. The viewport is 1433.0 units. The shaft spans x 665.3 to 766.7, 101.4 units or
 * about 1.70 dp at 24 dp. The tray wall runs from 257.1 to 360.9, 103.8 units, so at this weight
 * the wall is slightly thicker than the shaft, unlike Light, Normal and Regular where the two
 * match.
 */
val MiuixIcons.Medium.Share: ImageVector
    get() {
        // Same lazy check: the Medium vector is built on the first read only and reused
        // afterwards.
        if (_shareMedium != null) {
            // Returns the cached Medium vector; the !! cannot fail because the null case was ruled
            // out just above.
            return _shareMedium!!
        }
        // Builds the Medium vector, with y mapped to 1433.0 − y by the group below. The tray's lip
        // top at stored y 943.2 therefore sits at 489.8 on screen, a little above the middle.
        _shareMedium = ImageVector.Builder(
            name = "Share.Medium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1433.0f,
            viewportHeight = 1433.0f
        ).apply {
            // Path data is stored with a flipped Y axis
            group(scaleY = -1.0f, translationY = 1433.0f) {
                // The arrow is centred in the lip gap. The gap's centre is (577.5 + 853.9) / 2 =
                // 715.7, the shaft's centre is (665.3 + 766.7) / 2 = 716.0, and the tip lies near
                // x 716.5, which is half the 1433.0 viewport. Keeping these centres together when
                // editing the coordinates keeps the arrow clear of both lips.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1066.6f, 140.0f),
                        PathNode.QuadTo(1125.2f, 171.4f, 1153.7f, 227.1f),
                        PathNode.QuadTo(1168.9f, 256.9f, 1172.4f, 297.6f),
                        PathNode.QuadTo(1175.9f, 338.2f, 1175.9f, 432.8f),
                        PathNode.VerticalTo(651.8f),
                        PathNode.QuadTo(1175.9f, 727.4f, 1173.6f, 760.8f),
                        PathNode.QuadTo(1171.3f, 794.2f, 1161.3f, 818.4f),
                        PathNode.QuadTo(1146.2f, 856.1f, 1117.5f, 884.8f),
                        PathNode.QuadTo(1088.8f, 913.5f, 1051.0f, 928.1f),
                        PathNode.QuadTo(1025.9f, 938.7f, 993.4f, 940.9f),
                        PathNode.QuadTo(961.0f, 943.2f, 885.9f, 943.2f),
                        PathNode.QuadTo(871.5f, 943.2f, 862.7f, 934.9f),
                        PathNode.QuadTo(853.9f, 926.5f, 853.9f, 910.3f),
                        PathNode.VerticalTo(873.2f),
                        PathNode.QuadTo(853.9f, 854.2f, 862.7f, 846.3f),
                        PathNode.QuadTo(871.5f, 838.4f, 887.7f, 838.4f),
                        PathNode.HorizontalTo(917.1f),
                        PathNode.QuadTo(961.9f, 838.4f, 982.0f, 836.4f),
                        PathNode.QuadTo(1002.2f, 834.4f, 1017.4f, 827.0f),
                        PathNode.QuadTo(1031.2f, 820.6f, 1042.2f, 809.6f),
                        PathNode.QuadTo(1053.3f, 798.5f, 1060.3f, 784.1f),
                        PathNode.QuadTo(1067.7f, 768.9f, 1069.4f, 747.6f),
                        PathNode.QuadTo(1071.1f, 726.2f, 1071.1f, 672.8f),
                        PathNode.VerticalTo(388.8f),
                        PathNode.QuadTo(1071.1f, 335.4f, 1069.4f, 313.8f),
                        PathNode.QuadTo(1067.7f, 292.2f, 1060.3f, 277.9f),
                        PathNode.QuadTo(1047.4f, 250.9f, 1017.4f, 234.1f),
                        PathNode.QuadTo(1001.6f, 226.7f, 980.2f, 224.9f),
                        PathNode.QuadTo(958.9f, 223.2f, 906.5f, 223.2f),
                        PathNode.HorizontalTo(526.5f),
                        PathNode.QuadTo(474.1f, 223.2f, 452.3f, 224.9f),
                        PathNode.QuadTo(430.4f, 226.7f, 415.6f, 234.1f),
                        PathNode.QuadTo(385.6f, 250.9f, 371.7f, 277.9f),
                        PathNode.QuadTo(364.3f, 292.2f, 362.6f, 313.8f),
                        PathNode.QuadTo(360.9f, 335.4f, 360.9f, 388.8f),
                        PathNode.VerticalTo(672.8f),
                        PathNode.QuadTo(360.9f, 726.2f, 362.6f, 747.6f),
                        PathNode.QuadTo(364.3f, 768.9f, 371.7f, 784.1f),
                        PathNode.QuadTo(379.2f, 798.5f, 390.3f, 809.6f),
                        PathNode.QuadTo(401.4f, 820.6f, 415.6f, 827.0f),
                        PathNode.QuadTo(429.9f, 834.4f, 450.5f, 836.4f),
                        PathNode.QuadTo(471.2f, 838.4f, 515.3f, 838.4f),
                        PathNode.HorizontalTo(543.7f),
                        PathNode.QuadTo(561.3f, 838.4f, 569.4f, 846.5f),
                        PathNode.QuadTo(577.5f, 854.6f, 577.5f, 873.2f),
                        PathNode.VerticalTo(910.3f),
                        PathNode.QuadTo(577.5f, 943.2f, 544.6f, 943.2f),
                        PathNode.QuadTo(471.4f, 943.2f, 438.5f, 940.7f),
                        PathNode.QuadTo(405.6f, 938.1f, 382.0f, 928.1f),
                        PathNode.QuadTo(344.2f, 913.5f, 315.5f, 884.8f),
                        PathNode.QuadTo(286.9f, 856.1f, 270.7f, 817.4f),
                        PathNode.QuadTo(261.1f, 793.2f, 259.1f, 760.3f),
                        PathNode.QuadTo(257.1f, 727.4f, 257.1f, 651.8f),
                        PathNode.VerticalTo(432.8f),
                        PathNode.QuadTo(257.1f, 338.2f, 260.4f, 297.6f),
                        PathNode.QuadTo(263.7f, 256.9f, 278.3f, 227.1f),
                        PathNode.QuadTo(308.4f, 171.4f, 365.4f, 140.0f),
                        PathNode.QuadTo(394.6f, 126.0f, 435.7f, 122.7f),
                        PathNode.QuadTo(476.9f, 119.4f, 570.5f, 119.4f),
                        PathNode.HorizontalTo(862.5f),
                        PathNode.QuadTo(956.1f, 119.4f, 996.8f, 122.7f),
                        PathNode.QuadTo(1037.4f, 126.0f, 1066.6f, 140.0f),
                        PathNode.Close,
                        PathNode.MoveTo(766.7f, 512.4f),
                        PathNode.VerticalTo(1140.3f),
                        PathNode.LineTo(883.3f, 1021.4f),
                        PathNode.QuadTo(897.6f, 1006.5f, 912.4f, 1006.3f),
                        PathNode.QuadTo(927.1f, 1006.1f, 943.4f, 1022.4f),
                        PathNode.LineTo(954.4f, 1033.4f),
                        PathNode.QuadTo(970.8f, 1049.8f, 970.8f, 1063.5f),
                        PathNode.QuadTo(970.8f, 1077.2f, 955.4f, 1092.6f),
                        PathNode.LineTo(752.4f, 1296.2f),
                        PathNode.QuadTo(735.4f, 1312.6f, 716.5f, 1313.1f),
                        PathNode.QuadTo(697.6f, 1313.6f, 681.6f, 1298.2f),
                        PathNode.LineTo(471.6f, 1088.2f),
                        PathNode.QuadTo(462.2f, 1079.2f, 461.2f, 1065.5f),
                        PathNode.QuadTo(460.2f, 1051.8f, 472.6f, 1039.4f),
                        PathNode.LineTo(493.6f, 1018.4f),
                        PathNode.QuadTo(506.9f, 1005.1f, 520.9f, 1006.1f),
                        PathNode.QuadTo(535.0f, 1007.1f, 548.7f, 1021.4f),
                        PathNode.LineTo(665.3f, 1140.3f),
                        PathNode.VerticalTo(512.4f),
                        PathNode.QuadTo(665.3f, 493.8f, 675.1f, 484.5f),
                        PathNode.QuadTo(685.0f, 475.1f, 703.5f, 475.1f),
                        PathNode.HorizontalTo(730.5f),
                        PathNode.QuadTo(746.4f, 475.1f, 756.6f, 485.0f),
                        PathNode.QuadTo(766.7f, 494.8f, 766.7f, 512.4f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f
                )
            }
        }.build()
        // Returns the now-cached Medium vector.
        return _shareMedium!!
    }

/**
 * Demibold, the heaviest variant. The viewport is 1450.8 units. The shaft runs from x 668.4 to
 * 781.4, 113 units or about 1.87 dp at 24 dp. The tray wall runs from 259.4 to 376.4, 117 units or
 * about 1.94 dp.
 */
val MiuixIcons.Demibold.Share: ImageVector
    get() {
        // Fill-once check for Demibold; building happens only while the cache is still null.
        if (_shareDemibold != null) {
            // Hands back the stored Demibold instance. The !! relies on the check above, since no
            // smart cast applies to a mutable top-level var.
            return _shareDemibold!!
        }
        // Builds the Demibold vector, with y mapped to 1450.8 − y by the group below, matching the
        // viewport height so the flipped glyph fills the same square.
        _shareDemibold = ImageVector.Builder(
            name = "Share.Demibold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1450.8f,
            viewportHeight = 1450.8f
        ).apply {
            // Path data is stored with a flipped Y axis
            group(scaleY = -1.0f, translationY = 1450.8f) {
                // The outline is centred horizontally in the viewport: the left margin is 259.4
                // and the right margin is 1450.8 − 1191.4 = 259.4. After the flip, the glyph runs
                // vertically from about 121.4 at the tip to 1329.9 at the tray's outer bottom,
                // leaving near-equal margins of about 121 units at top and bottom.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1078.4f, 141.9f),
                        PathNode.QuadTo(1139.4f, 174.9f, 1168.4f, 231.9f),
                        PathNode.QuadTo(1184.4f, 262.9f, 1187.9f, 304.4f),
                        PathNode.QuadTo(1191.4f, 345.9f, 1191.4f, 440.9f),
                        PathNode.VerticalTo(659.9f),
                        PathNode.QuadTo(1191.4f, 735.9f, 1188.9f, 769.9f),
                        PathNode.QuadTo(1186.4f, 803.9f, 1176.4f, 828.9f),
                        PathNode.QuadTo(1160.4f, 867.9f, 1130.9f, 897.4f),
                        PathNode.QuadTo(1101.4f, 926.9f, 1062.4f, 941.9f),
                        PathNode.QuadTo(1036.4f, 952.9f, 1004.4f, 955.4f),
                        PathNode.QuadTo(972.4f, 957.9f, 903.4f, 957.9f),
                        PathNode.QuadTo(887.4f, 957.9f, 878.4f, 948.9f),
                        PathNode.QuadTo(869.4f, 939.9f, 869.4f, 922.9f),
                        PathNode.VerticalTo(875.9f),
                        PathNode.QuadTo(869.4f, 856.9f, 878.4f, 848.4f),
                        PathNode.QuadTo(887.4f, 839.9f, 904.4f, 839.9f),
                        PathNode.HorizontalTo(933.4f),
                        PathNode.QuadTo(972.4f, 839.9f, 990.9f, 837.9f),
                        PathNode.QuadTo(1009.4f, 835.9f, 1023.4f, 828.9f),
                        PathNode.QuadTo(1036.4f, 822.9f, 1046.4f, 812.9f),
                        PathNode.QuadTo(1056.4f, 802.9f, 1063.4f, 788.9f),
                        PathNode.QuadTo(1070.4f, 774.9f, 1071.9f, 754.4f),
                        PathNode.QuadTo(1073.4f, 733.9f, 1073.4f, 680.9f),
                        PathNode.VerticalTo(396.9f),
                        PathNode.QuadTo(1073.4f, 343.9f, 1071.9f, 322.9f),
                        PathNode.QuadTo(1070.4f, 301.9f, 1063.4f, 288.9f),
                        PathNode.QuadTo(1051.4f, 263.9f, 1023.4f, 247.9f),
                        PathNode.QuadTo(1008.4f, 240.9f, 987.9f, 239.4f),
                        PathNode.QuadTo(967.4f, 237.9f, 915.4f, 237.9f),
                        PathNode.HorizontalTo(535.4f),
                        PathNode.QuadTo(483.4f, 237.9f, 462.4f, 239.4f),
                        PathNode.QuadTo(441.4f, 240.9f, 427.4f, 247.9f),
                        PathNode.QuadTo(399.4f, 263.9f, 386.4f, 288.9f),
                        PathNode.QuadTo(379.4f, 301.9f, 377.9f, 322.9f),
                        PathNode.QuadTo(376.4f, 343.9f, 376.4f, 396.9f),
                        PathNode.VerticalTo(680.9f),
                        PathNode.QuadTo(376.4f, 733.9f, 377.9f, 754.4f),
                        PathNode.QuadTo(379.4f, 774.9f, 386.4f, 788.9f),
                        PathNode.QuadTo(393.4f, 802.9f, 403.9f, 812.9f),
                        PathNode.QuadTo(414.4f, 822.9f, 427.4f, 828.9f),
                        PathNode.QuadTo(440.4f, 835.9f, 459.4f, 837.9f),
                        PathNode.QuadTo(478.4f, 839.9f, 516.4f, 839.9f),
                        PathNode.HorizontalTo(544.4f),
                        PathNode.QuadTo(562.4f, 839.9f, 570.9f, 848.4f),
                        PathNode.QuadTo(579.4f, 856.9f, 579.4f, 875.9f),
                        PathNode.VerticalTo(922.9f),
                        PathNode.QuadTo(579.4f, 957.9f, 544.4f, 957.9f),
                        PathNode.QuadTo(477.4f, 957.9f, 444.9f, 954.9f),
                        PathNode.QuadTo(412.4f, 951.9f, 388.4f, 941.9f),
                        PathNode.QuadTo(349.4f, 926.9f, 319.9f, 897.4f),
                        PathNode.QuadTo(290.4f, 867.9f, 273.4f, 827.9f),
                        PathNode.QuadTo(263.4f, 802.9f, 261.4f, 769.4f),
                        PathNode.QuadTo(259.4f, 735.9f, 259.4f, 659.9f),
                        PathNode.VerticalTo(440.9f),
                        PathNode.QuadTo(259.4f, 345.9f, 262.9f, 304.4f),
                        PathNode.QuadTo(266.4f, 262.9f, 281.4f, 231.9f),
                        PathNode.QuadTo(312.4f, 174.9f, 371.4f, 141.9f),
                        PathNode.QuadTo(401.4f, 127.9f, 443.4f, 124.4f),
                        PathNode.QuadTo(485.4f, 120.9f, 579.4f, 120.9f),
                        PathNode.HorizontalTo(871.4f),
                        PathNode.QuadTo(965.4f, 120.9f, 1006.9f, 124.4f),
                        PathNode.QuadTo(1048.4f, 127.9f, 1078.4f, 141.9f),
                        PathNode.Close,
                        PathNode.MoveTo(781.4f, 522.9f),
                        PathNode.VerticalTo(1138.9f),
                        PathNode.LineTo(886.4f, 1029.9f),
                        PathNode.QuadTo(902.4f, 1012.9f, 919.4f, 1012.9f),
                        PathNode.QuadTo(936.4f, 1012.9f, 954.4f, 1030.9f),
                        PathNode.LineTo(965.4f, 1041.9f),
                        PathNode.QuadTo(983.4f, 1059.9f, 983.4f, 1075.9f),
                        PathNode.QuadTo(983.4f, 1091.9f, 966.4f, 1108.9f),
                        PathNode.LineTo(765.4f, 1310.9f),
                        PathNode.QuadTo(746.4f, 1328.9f, 725.4f, 1329.4f),
                        PathNode.QuadTo(704.4f, 1329.9f, 686.4f, 1312.9f),
                        PathNode.LineTo(478.4f, 1104.9f),
                        PathNode.QuadTo(467.4f, 1093.9f, 466.4f, 1077.9f),
                        PathNode.QuadTo(465.4f, 1061.9f, 479.4f, 1047.9f),
                        PathNode.LineTo(500.4f, 1026.9f),
                        PathNode.QuadTo(515.4f, 1011.9f, 531.9f, 1012.9f),
                        PathNode.QuadTo(548.4f, 1013.9f, 563.4f, 1029.9f),
                        PathNode.LineTo(668.4f, 1138.9f),
                        PathNode.VerticalTo(522.9f),
                        PathNode.QuadTo(668.4f, 501.9f, 679.9f, 490.9f),
                        PathNode.QuadTo(691.4f, 479.9f, 712.4f, 479.9f),
                        PathNode.HorizontalTo(739.4f),
                        PathNode.QuadTo(757.4f, 479.9f, 769.4f, 491.4f),
                        PathNode.QuadTo(781.4f, 502.9f, 781.4f, 522.9f),
                        PathNode.Close
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f
                )
            }
        }.build()
        // Returns the now-cached Demibold vector, the same object every later read receives.
        return _shareDemibold!!
    }
