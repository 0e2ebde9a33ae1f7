/*
 * Defines one glyph as Compose ImageVectors in five weights, exposed as extension properties on
 * MiuixIcons.Light, .Normal, .Regular, .Medium and .Demibold, plus an unqualified MiuixIcons.Mic
 * that forwards to the Regular weight. Each weight getter builds its vector on first read, stores
 * it in a private nullable top-level field, and returns that same instance on later reads. Every
 * variant fills the same four subpaths: a U-shaped band, a short stem under it, and a capsule
 * whose inset inner contour cuts it into a ring. Heavier weights use thicker walls and a slightly
 * larger square viewport, while the default size stays 24 by 24 dp.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Keeps no cache of its own. Every read goes through the Regular getter, so this property and
 * MiuixIcons.Regular.Mic hand out the same stored instance.
 */
public val MiuixIcons.Mic: ImageVector
    get() = MiuixIcons.Regular.Mic

/**
 * Lazy getter. The first read runs the builder once and stores the result in _micLight. Every
 * later read takes the early return and skips path construction.
 */
public val MiuixIcons.Light.Mic: ImageVector
    get() {
        // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level var after a null
        // check. The check has already ruled out null on this branch.
        if (_micLight != null) return _micLight!!
        // The default size is 24 dp over a 1335.6-unit square viewport, so one path unit is drawn
        // at about 24 / 1335.6 ≈ 0.018 dp. This is the smallest viewport of the five weights.
        _micLight = ImageVector.Builder(
            name = "Mic.Light",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 1335.6f,
            viewportHeight = 1335.6f,
        ).apply {
            // The coordinates below are written with y growing upward. The scale of -1 flips them,
            // and the translation by the viewport height moves them back into view, so a point at
            // y is drawn at 1335.6 − y. For example, the stem's bottom at y 111.3 lands at 1224.3,
            // and the capsule's top at 1224.3 lands at 111.3. EmptyPath as the clip means nothing
            // is clipped.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1335.6f,
            ) {
                // A single black fill covers all four subpaths under the default non-zero winding
                // rule. Holes therefore come from contour direction, not from a separate even-odd
                // setting.
                path(fill = SolidColor(Color.Black)) {
                    // Traces the U-shaped band. It starts at the top of its right arm, rounds over
                    // a small cap to the inner edge at x 1030.3, and follows the inner arc down
                    // through y 360.3 to x 305.3. It then caps the left arm and returns along the
                    // outer arc through y 299.3. The wall is 61 units thick at the bottom (360.3 −
                    // 299.3) and 62 at each arm (1092.3 − 1030.3 and 305.3 − 243.3).
                    moveTo(1092.3f, 723.3f)
                    verticalLineTo(777.3f)
                    quadTo(1092.3f, 786.3f, 1087.3f, 791.8f)
                    quadTo(1082.3f, 797.3f, 1072.3f, 797.3f)
                    horizontalLineTo(1049.3f)
                    quadTo(1040.3f, 797.3f, 1035.3f, 791.8f)
                    quadTo(1030.3f, 786.3f, 1030.3f, 777.3f)
                    verticalLineTo(723.3f)
                    quadTo(1030.3f, 624.2f, 981.8f, 540.8f)
                    quadTo(933.3f, 457.3f, 849.9f, 408.8f)
                    quadTo(766.4f, 360.3f, 668.4f, 360.3f)
                    quadTo(569.3f, 360.3f, 485.8f, 408.8f)
                    quadTo(402.3f, 457.3f, 353.8f, 540.8f)
                    quadTo(305.3f, 624.2f, 305.3f, 723.3f)
                    verticalLineTo(777.3f)
                    quadTo(305.3f, 786.0f, 300.3f, 791.6f)
                    quadTo(295.3f, 797.3f, 284.3f, 797.3f)
                    horizontalLineTo(265.3f)
                    quadTo(253.3f, 797.3f, 248.3f, 791.6f)
                    quadTo(243.3f, 786.0f, 243.3f, 777.3f)
                    verticalLineTo(723.3f)
                    quadTo(243.3f, 607.4f, 300.3f, 510.4f)
                    quadTo(357.3f, 413.3f, 454.6f, 356.3f)
                    quadTo(551.9f, 299.3f, 668.1f, 299.3f)
                    quadTo(783.3f, 299.3f, 880.8f, 356.3f)
                    quadTo(978.3f, 413.3f, 1035.3f, 510.3f)
                    quadTo(1092.3f, 607.3f, 1092.3f, 723.3f)
                    // The last quadTo already ends at the starting point (1092.3, 723.3). Closing
                    // therefore adds no visible edge and only ends this subpath.
                    close()
                    // Draws the stem, 59 units wide (638.3 to 697.3) and rounded at its bottom end
                    // near y 111.3. Its top edge at 336.3 lies inside the band's bottom wall
                    // (299.3 to 360.3), so the two shapes overlap. Both are traced in the same
                    // rotational sense, so the overlap adds winding and stays filled rather than
                    // cancelling.
                    moveTo(697.3f, 130.3f)
                    verticalLineTo(336.3f)
                    horizontalLineTo(638.3f)
                    verticalLineTo(130.3f)
                    quadTo(638.3f, 122.6f, 643.9f, 116.9f)
                    quadTo(649.4f, 111.3f, 656.4f, 111.3f)
                    horizontalLineTo(679.3f)
                    quadTo(686.3f, 111.3f, 691.8f, 116.9f)
                    quadTo(697.3f, 122.6f, 697.3f, 130.3f)
                    close()
                    // Outer outline of the capsule. It spans x 415.3 to 921.3, a width of 506
                    // centred on x 668.3. Its straight sides run from y 727.3 to 972.3 between two
                    // half-round ends, and it is traced up the right side and leftward over the
                    // top.
                    moveTo(921.3f, 727.3f)
                    verticalLineTo(972.3f)
                    quadTo(921.3f, 1040.6f, 887.3f, 1098.4f)
                    quadTo(853.3f, 1156.3f, 795.3f, 1190.3f)
                    quadTo(737.2f, 1224.3f, 668.7f, 1224.3f)
                    quadTo(599.3f, 1224.3f, 541.1f, 1190.5f)
                    quadTo(483.0f, 1156.6f, 449.1f, 1098.5f)
                    quadTo(415.3f, 1040.3f, 415.3f, 972.3f)
                    verticalLineTo(727.3f)
                    quadTo(415.3f, 658.3f, 449.3f, 600.3f)
                    quadTo(483.3f, 542.3f, 541.3f, 508.3f)
                    quadTo(599.3f, 474.3f, 668.6f, 474.3f)
                    quadTo(737.0f, 474.3f, 795.0f, 508.4f)
                    quadTo(852.9f, 542.6f, 887.1f, 600.4f)
                    quadTo(921.3f, 658.3f, 921.3f, 727.3f)
                    close()
                    // Inner outline of the capsule, inset about 60 units on every side (474.3 vs
                    // 415.3, 861.3 vs 921.3, 1164.3 vs 1224.3, 534.3 vs 474.3). It runs up the
                    // left side and rightward over the top, opposite to the outer outline. Under
                    // non-zero filling the two windings cancel inside it, which leaves a ring.
                    moveTo(474.3f, 727.3f)
                    verticalLineTo(972.3f)
                    quadTo(474.3f, 1025.0f, 500.3f, 1069.2f)
                    quadTo(526.3f, 1113.3f, 570.9f, 1138.8f)
                    quadTo(615.6f, 1164.3f, 668.3f, 1164.3f)
                    quadTo(720.3f, 1164.3f, 764.8f, 1138.8f)
                    quadTo(809.3f, 1113.3f, 835.3f, 1069.2f)
                    quadTo(861.3f, 1025.0f, 861.3f, 972.3f)
                    verticalLineTo(727.3f)
                    quadTo(861.3f, 674.6f, 835.3f, 629.9f)
                    quadTo(809.3f, 585.3f, 764.8f, 559.8f)
                    quadTo(720.3f, 534.3f, 667.8f, 534.3f)
                    quadTo(615.3f, 534.3f, 571.0f, 559.9f)
                    quadTo(526.6f, 585.6f, 500.5f, 629.9f)
                    quadTo(474.3f, 674.3f, 474.3f, 727.3f)
                    close()
                }
            }
        }.build()
        // Returns the freshly stored instance, so the first caller receives the same object as all
        // later callers.
        return _micLight!!
    }

/**
 * Cache for the Light weight. It is null until the Light getter first runs and is only assigned
 * inside that getter.
 */
private var _micLight: ImageVector? = null

/**
 * Same build-once-then-reuse pattern as the Light getter, backed by _micNormal and using slightly
 * heavier geometry.
 */
public val MiuixIcons.Normal.Mic: ImageVector
    get() {
        if (_micNormal != null) return _micNormal!!
        // The viewport is 1349.6 units square, so at 24 dp one unit is about 0.0178 dp. The shapes
        // therefore render marginally smaller per unit than the Light weight.
        _micNormal = ImageVector.Builder(
            name = "Mic.Normal",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 1349.6f,
            viewportHeight = 1349.6f,
        ).apply {
            // The translation equals this variant's viewport height, so the flip maps y to 1349.6
            // − y. For example, the stem bottom at 112.5 lands at 1237.1, next to the capsule top
            // at 1237.2.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1349.6f,
            ) {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(1108.9f, 727.2f)
                    verticalLineTo(775.0f)
                    quadTo(1108.9f, 787.5f, 1102.6f, 795.0f)
                    quadTo(1096.2f, 802.6f, 1082.1f, 802.6f)
                    horizontalLineTo(1053.6f)
                    quadTo(1040.4f, 802.6f, 1034.1f, 795.0f)
                    quadTo(1027.7f, 787.5f, 1027.7f, 775.0f)
                    verticalLineTo(727.2f)
                    quadTo(1027.7f, 630.9f, 980.2f, 549.9f)
                    quadTo(932.8f, 468.8f, 851.7f, 421.3f)
                    quadTo(770.6f, 373.8f, 675.3f, 373.8f)
                    quadTo(579.1f, 373.8f, 498.0f, 421.3f)
                    quadTo(416.9f, 468.8f, 369.4f, 549.9f)
                    quadTo(321.9f, 630.9f, 321.9f, 727.2f)
                    verticalLineTo(775.7f)
                    quadTo(321.9f, 787.4f, 315.6f, 795.0f)
                    quadTo(309.2f, 802.6f, 293.4f, 802.6f)
                    horizontalLineTo(270.2f)
                    quadTo(254.1f, 802.6f, 247.4f, 795.0f)
                    quadTo(240.7f, 787.4f, 240.7f, 775.7f)
                    verticalLineTo(727.2f)
                    quadTo(240.7f, 608.5f, 299.1f, 509.1f)
                    quadTo(357.4f, 409.7f, 456.9f, 351.6f)
                    quadTo(556.4f, 293.6f, 675.2f, 293.6f)
                    quadTo(793.1f, 293.6f, 892.6f, 351.6f)
                    quadTo(992.2f, 409.7f, 1050.6f, 509.4f)
                    quadTo(1108.9f, 609.2f, 1108.9f, 727.2f)
                    close()
                    // The stem is 76.8 units wide (636.4 to 713.2) and its top at 340.2 sits
                    // inside the band's bottom wall (293.6 to 373.8). Overlapping there is what
                    // joins the stem to the band.
                    moveTo(713.2f, 137.0f)
                    verticalLineTo(340.2f)
                    horizontalLineTo(636.4f)
                    verticalLineTo(137.0f)
                    quadTo(636.4f, 127.0f, 643.6f, 119.7f)
                    quadTo(650.9f, 112.5f, 659.9f, 112.5f)
                    horizontalLineTo(689.8f)
                    quadTo(698.8f, 112.5f, 706.0f, 119.7f)
                    quadTo(713.2f, 127.0f, 713.2f, 137.0f)
                    close()
                    // The capsule spans x 413.4 to 937.2 and y 469.3 to 1237.2, with straight
                    // sides from 731.2 to 976.2. Like the other weights, it is traced in the
                    // opposite direction to the inner contour that follows.
                    moveTo(937.2f, 731.2f)
                    verticalLineTo(976.2f)
                    quadTo(937.2f, 1047.1f, 901.9f, 1107.1f)
                    quadTo(866.5f, 1167.1f, 806.4f, 1202.1f)
                    quadTo(746.4f, 1237.2f, 675.5f, 1237.2f)
                    quadTo(603.6f, 1237.2f, 543.5f, 1202.2f)
                    quadTo(483.3f, 1167.2f, 448.4f, 1107.1f)
                    quadTo(413.4f, 1047.0f, 413.4f, 976.2f)
                    verticalLineTo(731.2f)
                    quadTo(413.4f, 660.2f, 448.4f, 599.8f)
                    quadTo(483.4f, 539.3f, 543.5f, 504.3f)
                    quadTo(603.6f, 469.3f, 675.4f, 469.3f)
                    quadTo(746.3f, 469.3f, 806.3f, 504.7f)
                    quadTo(866.4f, 540.1f, 901.8f, 600.1f)
                    quadTo(937.2f, 660.2f, 937.2f, 731.2f)
                    close()
                    // The inset is 76.8 on the left (490.2 − 413.4), 77.8 on the right and 77.9 at
                    // the top and bottom. This gives a ring wall about 18 units thicker than the
                    // Light weight's.
                    moveTo(490.2f, 731.2f)
                    verticalLineTo(976.2f)
                    quadTo(490.2f, 1026.4f, 515.2f, 1068.4f)
                    quadTo(540.2f, 1110.3f, 582.7f, 1134.8f)
                    quadTo(625.2f, 1159.3f, 675.3f, 1159.3f)
                    quadTo(725.2f, 1159.3f, 767.3f, 1134.8f)
                    quadTo(809.4f, 1110.3f, 834.4f, 1068.4f)
                    quadTo(859.4f, 1026.4f, 859.4f, 976.2f)
                    verticalLineTo(731.2f)
                    quadTo(859.4f, 681.1f, 834.4f, 638.6f)
                    quadTo(809.4f, 596.1f, 767.3f, 571.6f)
                    quadTo(725.2f, 547.2f, 675.2f, 547.2f)
                    quadTo(625.1f, 547.2f, 582.7f, 571.7f)
                    quadTo(540.3f, 596.2f, 515.3f, 638.6f)
                    quadTo(490.2f, 681.0f, 490.2f, 731.2f)
                    close()
                }
            }
        }.build()
        // Hands back the instance now held in _micNormal. Any later read returns it through the
        // early exit.
        return _micNormal!!
    }

/**
 * Cache for the Normal weight. It stays null until the Normal getter first runs.
 */
private var _micNormal: ImageVector? = null

/**
 * This getter also serves MiuixIcons.Mic, so the first read of either property fills _micRegular
 * for both.
 */
public val MiuixIcons.Regular.Mic: ImageVector
    get() {
        if (_micRegular != null) return _micRegular!!
        // The viewport is 1356 units square. All coordinates in this weight are whole or half
        // units, and one unit renders at about 0.0177 dp at the default 24 dp.
        _micRegular = ImageVector.Builder(
            name = "Mic.Regular",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 1356.0f,
            viewportHeight = 1356.0f,
        ).apply {
            // The flip maps y to 1356 − y. For example, the stem bottom at 113 lands at 1243, the
            // exact y of the capsule top, so those two extremes swap ends of the icon.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1356.0f,
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The band is 89 units thick at the bottom (380 − 291) and 90 at each arm
                    // (1116.5 − 1026.5 and 329.5 − 239.5). The inner arc's lowest point is at x
                    // 678.5, matching the capsule's centre line.
                    moveTo(1116.5f, 729.0f)
                    verticalLineTo(774.0f)
                    quadTo(1116.5f, 788.0f, 1109.5f, 796.5f)
                    quadTo(1102.5f, 805.0f, 1086.5f, 805.0f)
                    horizontalLineTo(1055.5f)
                    quadTo(1040.5f, 805.0f, 1033.5f, 796.5f)
                    quadTo(1026.5f, 788.0f, 1026.5f, 774.0f)
                    verticalLineTo(729.0f)
                    quadTo(1026.5f, 634.0f, 979.5f, 554.0f)
                    quadTo(932.5f, 474.0f, 852.5f, 427.0f)
                    quadTo(772.5f, 380.0f, 678.5f, 380.0f)
                    quadTo(583.5f, 380.0f, 503.5f, 427.0f)
                    quadTo(423.5f, 474.0f, 376.5f, 554.0f)
                    quadTo(329.5f, 634.0f, 329.5f, 729.0f)
                    verticalLineTo(775.0f)
                    quadTo(329.5f, 788.0f, 322.5f, 796.5f)
                    quadTo(315.5f, 805.0f, 297.5f, 805.0f)
                    horizontalLineTo(272.5f)
                    quadTo(254.5f, 805.0f, 247.0f, 796.5f)
                    quadTo(239.5f, 788.0f, 239.5f, 775.0f)
                    verticalLineTo(729.0f)
                    quadTo(239.5f, 609.0f, 298.5f, 508.5f)
                    quadTo(357.5f, 408.0f, 458.0f, 349.5f)
                    quadTo(558.5f, 291.0f, 678.5f, 291.0f)
                    quadTo(797.5f, 291.0f, 898.0f, 349.5f)
                    quadTo(998.5f, 408.0f, 1057.5f, 509.0f)
                    quadTo(1116.5f, 610.0f, 1116.5f, 729.0f)
                    close()
                    // The stem is 85 units wide (635.5 to 720.5) and centred on x 678. It runs
                    // from y 113 up to 342, which lies within the band's bottom wall (291 to 380).
                    moveTo(720.5f, 140.0f)
                    verticalLineTo(342.0f)
                    horizontalLineTo(635.5f)
                    verticalLineTo(140.0f)
                    quadTo(635.5f, 129.0f, 643.5f, 121.0f)
                    quadTo(651.5f, 113.0f, 661.5f, 113.0f)
                    horizontalLineTo(694.5f)
                    quadTo(704.5f, 113.0f, 712.5f, 121.0f)
                    quadTo(720.5f, 129.0f, 720.5f, 140.0f)
                    close()
                    // The capsule spans x 412.5 to 944.5, whose midpoint is 678.5. Its top is at y
                    // 1243 and its bottom at 467, with straight sides from 733 to 978.
                    moveTo(944.5f, 733.0f)
                    verticalLineTo(978.0f)
                    quadTo(944.5f, 1050.0f, 908.5f, 1111.0f)
                    quadTo(872.5f, 1172.0f, 811.5f, 1207.5f)
                    quadTo(750.5f, 1243.0f, 678.5f, 1243.0f)
                    quadTo(605.5f, 1243.0f, 544.5f, 1207.5f)
                    quadTo(483.5f, 1172.0f, 448.0f, 1111.0f)
                    quadTo(412.5f, 1050.0f, 412.5f, 978.0f)
                    verticalLineTo(733.0f)
                    quadTo(412.5f, 661.0f, 448.0f, 599.5f)
                    quadTo(483.5f, 538.0f, 544.5f, 502.5f)
                    quadTo(605.5f, 467.0f, 678.5f, 467.0f)
                    quadTo(750.5f, 467.0f, 811.5f, 503.0f)
                    quadTo(872.5f, 539.0f, 908.5f, 600.0f)
                    quadTo(944.5f, 661.0f, 944.5f, 733.0f)
                    close()
                    // The inset is 85 on the left (497.5 − 412.5) and 86 on the right, top (1243 −
                    // 1157) and bottom (553 − 467). Traced opposite to the outer outline, it
                    // hollows the capsule into a ring about 85 units thick.
                    moveTo(497.5f, 733.0f)
                    verticalLineTo(978.0f)
                    quadTo(497.5f, 1027.0f, 522.0f, 1068.0f)
                    quadTo(546.5f, 1109.0f, 588.0f, 1133.0f)
                    quadTo(629.5f, 1157.0f, 678.5f, 1157.0f)
                    quadTo(727.5f, 1157.0f, 768.5f, 1133.0f)
                    quadTo(809.5f, 1109.0f, 834.0f, 1068.0f)
                    quadTo(858.5f, 1027.0f, 858.5f, 978.0f)
                    verticalLineTo(733.0f)
                    quadTo(858.5f, 684.0f, 834.0f, 642.5f)
                    quadTo(809.5f, 601.0f, 768.5f, 577.0f)
                    quadTo(727.5f, 553.0f, 678.5f, 553.0f)
                    quadTo(629.5f, 553.0f, 588.0f, 577.0f)
                    quadTo(546.5f, 601.0f, 522.0f, 642.5f)
                    quadTo(497.5f, 684.0f, 497.5f, 733.0f)
                    close()
                }
            }
        }.build()
        // Returns the instance cached in _micRegular. This is the same object later handed out
        // through MiuixIcons.Mic.
        return _micRegular!!
    }

/**
 * Cache shared by MiuixIcons.Regular.Mic and MiuixIcons.Mic, because the latter only forwards to
 * the former.
 */
private var _micRegular: ImageVector? = null

/**
 * Same lazy pattern, backed by _micMedium.
 */
public val MiuixIcons.Medium.Mic: ImageVector
    get() {
        if (_micMedium != null) return _micMedium!!
        // The viewport is 1368 units square, so one unit is about 0.0175 dp at 24 dp.
        _micMedium = ImageVector.Builder(
            name = "Mic.Medium",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 1368.0f,
            viewportHeight = 1368.0f,
        ).apply {
            // The flip maps y to 1368 − y. For example, the stem bottom at 114 lands at 1254, the
            // capsule's top coordinate.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1368.0f,
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The band is 104.3 units thick at the bottom (392.8 − 288.5) and 105.9 on the
                    // right arm (1133.7 − 1027.8). The left arm's cap reaches 777.8, one unit
                    // above the right arm's 776.8.
                    moveTo(1133.7f, 732.4f)
                    verticalLineTo(776.8f)
                    quadTo(1133.7f, 794.5f, 1124.3f, 805.2f)
                    quadTo(1115.0f, 816.0f, 1096.0f, 816.0f)
                    horizontalLineTo(1065.0f)
                    quadTo(1046.5f, 816.0f, 1037.1f, 805.2f)
                    quadTo(1027.8f, 794.5f, 1027.8f, 776.8f)
                    verticalLineTo(732.4f)
                    quadTo(1027.8f, 639.8f, 982.0f, 561.8f)
                    quadTo(936.1f, 483.8f, 857.3f, 438.3f)
                    quadTo(778.5f, 392.8f, 684.5f, 392.8f)
                    quadTo(589.5f, 392.8f, 510.7f, 438.3f)
                    quadTo(431.9f, 483.8f, 386.0f, 561.8f)
                    quadTo(340.2f, 639.8f, 340.2f, 732.4f)
                    verticalLineTo(777.8f)
                    quadTo(340.2f, 794.3f, 330.9f, 805.2f)
                    quadTo(321.5f, 816.0f, 300.0f, 816.0f)
                    horizontalLineTo(275.0f)
                    quadTo(253.4f, 816.0f, 243.9f, 804.9f)
                    quadTo(234.3f, 793.7f, 234.3f, 777.8f)
                    verticalLineTo(732.4f)
                    quadTo(234.3f, 611.2f, 294.5f, 509.2f)
                    quadTo(354.7f, 407.2f, 457.9f, 347.9f)
                    quadTo(561.2f, 288.5f, 684.5f, 288.5f)
                    quadTo(807.6f, 288.5f, 910.5f, 347.9f)
                    quadTo(1013.3f, 407.2f, 1073.5f, 509.5f)
                    quadTo(1133.7f, 611.8f, 1133.7f, 732.4f)
                    close()
                    // The stem is 100.2 units wide (633.9 to 734.1). Its top at 357.7 falls within
                    // the band's bottom wall (288.5 to 392.8), so the two shapes merge.
                    moveTo(734.1f, 149.2f)
                    verticalLineTo(357.7f)
                    horizontalLineTo(633.9f)
                    verticalLineTo(149.2f)
                    quadTo(633.9f, 134.9f, 643.9f, 124.4f)
                    quadTo(654.0f, 114.0f, 667.5f, 114.0f)
                    horizontalLineTo(700.5f)
                    quadTo(714.0f, 114.0f, 724.1f, 124.4f)
                    quadTo(734.1f, 134.9f, 734.1f, 149.2f)
                    close()
                    // The capsule's straight sides run from y 744 to 982.5, which is 238.5 units.
                    // That is shorter than the 245 used by the three lighter weights, because the
                    // rounded ends grow with the wider span of 412 to 957.
                    moveTo(957.0f, 744.0f)
                    verticalLineTo(982.5f)
                    quadTo(957.0f, 1056.3f, 920.1f, 1118.8f)
                    quadTo(883.2f, 1181.3f, 820.7f, 1217.6f)
                    quadTo(758.3f, 1254.0f, 684.5f, 1254.0f)
                    quadTo(609.7f, 1254.0f, 547.2f, 1217.6f)
                    quadTo(484.8f, 1181.3f, 448.4f, 1118.8f)
                    quadTo(412.0f, 1056.3f, 412.0f, 982.5f)
                    verticalLineTo(744.0f)
                    quadTo(412.0f, 670.2f, 448.4f, 607.3f)
                    quadTo(484.8f, 544.3f, 547.2f, 507.9f)
                    quadTo(609.7f, 471.5f, 684.5f, 471.5f)
                    quadTo(758.3f, 471.5f, 820.7f, 508.4f)
                    quadTo(883.2f, 545.3f, 920.1f, 607.8f)
                    quadTo(957.0f, 670.2f, 957.0f, 744.0f)
                    close()
                    // The inset is 100.3 on the left (512.3 − 412) and about 101.9 on the right
                    // (957 − 855.1). Traced opposite to the outer outline, it leaves a ring about
                    // 100 units thick.
                    moveTo(512.3f, 744.0f)
                    verticalLineTo(982.5f)
                    quadTo(512.3f, 1029.1f, 535.6f, 1068.1f)
                    quadTo(558.9f, 1107.1f, 598.4f, 1129.9f)
                    quadTo(637.9f, 1152.7f, 684.5f, 1152.7f)
                    quadTo(730.6f, 1152.7f, 769.8f, 1129.9f)
                    quadTo(809.0f, 1107.1f, 832.1f, 1068.1f)
                    quadTo(855.1f, 1029.1f, 855.1f, 982.5f)
                    verticalLineTo(744.0f)
                    quadTo(855.1f, 697.4f, 832.1f, 657.9f)
                    quadTo(809.0f, 618.5f, 769.8f, 595.6f)
                    quadTo(730.6f, 572.8f, 684.2f, 572.8f)
                    quadTo(637.9f, 572.8f, 598.4f, 595.6f)
                    quadTo(558.9f, 618.5f, 535.6f, 657.9f)
                    quadTo(512.3f, 697.4f, 512.3f, 744.0f)
                    close()
                }
            }
        }.build()
        // Returns the instance now held in _micMedium.
        return _micMedium!!
    }

/**
 * Cache for the Medium weight. It is null until the Medium getter first runs.
 */
private var _micMedium: ImageVector? = null

/**
 * Heaviest of the five weights. It follows the same build-once pattern, backed by _micDemibold.
 */
public val MiuixIcons.Demibold.Mic: ImageVector
    get() {
        if (_micDemibold != null) return _micDemibold!!
        // The viewport is 1376.4 units square, the largest here, so one unit is about 0.0174 dp at
        // 24 dp.
        _micDemibold = ImageVector.Builder(
            name = "Mic.Demibold",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 1376.4f,
            viewportHeight = 1376.4f,
        ).apply {
            // The flip maps y to 1376.4 − y. For example, the stem bottom at 114.7 lands at
            // 1261.7, the capsule's top coordinate.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1376.4f,
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The band is 115 units thick at the bottom (401.7 − 286.7) and 117 on the
                    // right arm (1145.7 − 1028.7). That is nearly double the 61 units of the Light
                    // weight.
                    moveTo(1145.7f, 734.7f)
                    verticalLineTo(778.7f)
                    quadTo(1145.7f, 799.0f, 1134.7f, 811.4f)
                    quadTo(1123.7f, 823.7f, 1102.7f, 823.7f)
                    horizontalLineTo(1071.7f)
                    quadTo(1050.7f, 823.7f, 1039.7f, 811.4f)
                    quadTo(1028.7f, 799.0f, 1028.7f, 778.7f)
                    verticalLineTo(734.7f)
                    quadTo(1028.7f, 643.8f, 983.7f, 567.2f)
                    quadTo(938.7f, 490.7f, 860.7f, 446.2f)
                    quadTo(782.7f, 401.7f, 688.7f, 401.7f)
                    quadTo(593.7f, 401.7f, 515.7f, 446.2f)
                    quadTo(437.7f, 490.7f, 392.7f, 567.2f)
                    quadTo(347.7f, 643.8f, 347.7f, 734.7f)
                    verticalLineTo(779.7f)
                    quadTo(347.7f, 798.8f, 336.7f, 811.2f)
                    quadTo(325.7f, 823.7f, 301.7f, 823.7f)
                    horizontalLineTo(276.7f)
                    quadTo(252.7f, 823.7f, 241.7f, 810.7f)
                    quadTo(230.7f, 797.7f, 230.7f, 779.7f)
                    verticalLineTo(734.7f)
                    quadTo(230.7f, 612.7f, 291.7f, 509.7f)
                    quadTo(352.7f, 406.7f, 457.9f, 346.7f)
                    quadTo(563.1f, 286.7f, 688.7f, 286.7f)
                    quadTo(814.7f, 286.7f, 919.2f, 346.7f)
                    quadTo(1023.7f, 406.7f, 1084.7f, 509.9f)
                    quadTo(1145.7f, 613.1f, 1145.7f, 734.7f)
                    close()
                    // The stem is 111 units wide (632.7 to 743.7). Its top at 368.7 lies inside
                    // the band's bottom wall (286.7 to 401.7).
                    moveTo(743.7f, 155.7f)
                    verticalLineTo(368.7f)
                    horizontalLineTo(632.7f)
                    verticalLineTo(155.7f)
                    quadTo(632.7f, 139.0f, 644.2f, 126.8f)
                    quadTo(655.7f, 114.7f, 671.7f, 114.7f)
                    horizontalLineTo(704.7f)
                    quadTo(720.7f, 114.7f, 732.2f, 126.8f)
                    quadTo(743.7f, 139.0f, 743.7f, 155.7f)
                    close()
                    // The capsule spans x 411.7 to 965.7 with straight sides from y 751.7 to
                    // 985.7. It is traced up the right side, like every outer capsule outline in
                    // this file.
                    moveTo(965.7f, 751.7f)
                    verticalLineTo(985.7f)
                    quadTo(965.7f, 1060.7f, 928.2f, 1124.2f)
                    quadTo(890.7f, 1187.8f, 827.2f, 1224.7f)
                    quadTo(763.7f, 1261.7f, 688.7f, 1261.7f)
                    quadTo(612.7f, 1261.7f, 549.2f, 1224.7f)
                    quadTo(485.6f, 1187.8f, 448.7f, 1124.2f)
                    quadTo(411.7f, 1060.7f, 411.7f, 985.7f)
                    verticalLineTo(751.7f)
                    quadTo(411.7f, 676.7f, 448.7f, 612.7f)
                    quadTo(485.6f, 548.6f, 549.2f, 511.7f)
                    quadTo(612.7f, 474.7f, 688.7f, 474.7f)
                    quadTo(763.7f, 474.7f, 827.2f, 512.2f)
                    quadTo(890.7f, 549.7f, 928.2f, 613.2f)
                    quadTo(965.7f, 676.7f, 965.7f, 751.7f)
                    close()
                    // The inset is 111 on the left (522.7 − 411.7) and 113 on the right (965.7 −
                    // 852.7). The opposite tracing direction leaves the thickest ring of the five
                    // weights.
                    moveTo(522.7f, 751.7f)
                    verticalLineTo(985.7f)
                    quadTo(522.7f, 1030.6f, 545.2f, 1068.2f)
                    quadTo(567.6f, 1105.7f, 605.7f, 1127.7f)
                    quadTo(643.8f, 1149.7f, 688.7f, 1149.7f)
                    quadTo(732.7f, 1149.7f, 770.7f, 1127.7f)
                    quadTo(808.7f, 1105.7f, 830.7f, 1068.1f)
                    quadTo(852.7f, 1030.6f, 852.7f, 985.7f)
                    verticalLineTo(751.7f)
                    quadTo(852.7f, 706.8f, 830.7f, 668.7f)
                    quadTo(808.7f, 630.7f, 770.7f, 608.7f)
                    quadTo(732.7f, 586.7f, 688.2f, 586.7f)
                    quadTo(643.7f, 586.7f, 605.7f, 608.7f)
                    quadTo(567.6f, 630.7f, 545.2f, 668.7f)
                    quadTo(522.7f, 706.8f, 522.7f, 751.7f)
                    close()
                }
            }
        }.build()
        // Returns the instance cached in _micDemibold. Later reads skip the builder.
        return _micDemibold!!
    }

/**
 * Cache for the Demibold weight. It is assigned only by the Demibold getter, on its first read.
 */
private var _micDemibold: ImageVector? = null
