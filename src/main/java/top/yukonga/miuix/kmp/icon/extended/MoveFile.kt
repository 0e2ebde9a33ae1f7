/*
 * Builds the move-file icon as a Compose ImageVector in five weights: Light, Normal, Regular,
 * Medium and Demibold. Each weight is an extension property on its own receiver, and an
 * unqualified property returns the Regular weight. Each weighted getter builds its vector on the
 * first read and stores it in a private nullable top-level variable, so later reads return that
 * same instance. Every vector is 24 by 24 dp over a square viewport and holds one Y-flipping group
 * with one black-filled path. That path has two closed subpaths: an arrow pointing toward larger
 * x, and a band that runs around the arrow and is open on the right. Heavier weights make the band
 * and the arrow bar thicker and use a larger viewport, so each weight's coordinates are specific
 * to its own viewport.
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
 * This property keeps no cache of its own. Each read goes through the Regular getter, so it
 * returns that getter's single built instance, and any edit to the Regular path also changes this
 * property's result.
 */
public val MiuixIcons.MoveFile: ImageVector get() = MiuixIcons.Regular.MoveFile

/**
 * Light weight, with the thinnest strokes. The band and the arrow bar are both 60 viewport units
 * thick: 243.6 - 183.6 at the band's bottom and 470.6 - 410.6 for the bar. At 24 dp over a
 * 1261.2-unit viewport, one unit is about 0.0190 dp, so 60 units draw about 1.14 dp wide.
 */
public val MiuixIcons.Light.MoveFile: ImageVector
    get() {
        // This is the fast path after the first build. The !! is needed because Kotlin does not
        // smart-cast a mutable top-level var, even right after a null check.
        if (_movefileLight != null) return _movefileLight!!

        // Builder(...).apply{...}.build() is a single expression. apply adds the group and the
        // path to the builder, and build() turns them into the ImageVector that goes into the
        // cache. The name string only labels the vector; the default size stays 24 dp in every
        // weight while the viewport changes.
        _movefileLight = ImageVector.Builder(
            name = "MoveFile.Light",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1261.2f,
            viewportHeight = 1261.2f
        ).apply {
            // This group flips the Y axis: scaleY = -1 mirrors the drawing, and translationY moves
            // it back into the viewport. A path point y lands at 1261.2 - y. For example,
            // moveTo(929.1, 201.6) is drawn at y = 1059.6. translationY must stay equal to
            // viewportHeight; if they differ, the shape shifts out of the box.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1261.2f
            ) {
                // One path holds both subpaths. In these coordinates the arrow spans x 591.1 to
                // 1156.1 and y 196.6 to 684.6, which stays clear of the band's filled area, so the
                // two shapes don't overlap and the path's fill rule doesn't change what is drawn.
                path(fill = SolidColor(Color.Black)) {
                    // The arrow starts at the lower arm's outer end. The next line is the outer
                    // edge of that arm at 45 degrees: 218 units in x and 219 in y up to (1147.1,
                    // 420.6).
                    moveTo(929.1f, 201.6f)
                    lineTo(1147.1f, 420.6f)
                    // These two quads round the arrow tip. The tip point (1156.1, 440.6) lies on
                    // the bar's centre line, halfway between its edges at 410.6 and 470.6.
                    quadTo(1156.1f, 429.6f, 1156.1f, 440.6f)
                    quadTo(1156.1f, 451.6f, 1147.1f, 460.6f)
                    // This is the upper arm's outer edge, the mirror of the lower one: 220 units
                    // back in x and 219 up in y.
                    lineTo(927.1f, 679.6f)
                    quadTo(923.1f, 684.6f, 916.6f, 684.6f)
                    quadTo(910.1f, 684.6f, 905.1f, 679.6f)
                    // This short segment and the quads around it form the rounded cap of the upper
                    // arm.
                    lineTo(886.1f, 660.6f)
                    quadTo(881.1f, 655.6f, 881.1f, 649.1f)
                    quadTo(881.1f, 642.6f, 886.1f, 638.6f)
                    // The upper arm's inner edge runs back at 45 degrees, 168 units in both x and
                    // y, and meets the bar's upper edge at x 1054.1.
                    lineTo(1054.1f, 470.6f)
                    // The bar's edge at y 470.6 runs left to x 606.1. After the flip, y 470.6
                    // lands at 790.6, which is above the other bar edge at 850.6.
                    horizontalLineTo(606.1f)
                    quadTo(599.1f, 470.6f, 595.1f, 465.6f)
                    quadTo(591.1f, 460.6f, 591.1f, 453.6f)
                    // This is the bar's left end at x 591.1. It is 26 units of straight edge
                    // between two corner quads that each span 22 units of height.
                    verticalLineTo(427.6f)
                    quadTo(591.1f, 420.6f, 595.1f, 415.6f)
                    quadTo(599.1f, 410.6f, 606.1f, 410.6f)
                    horizontalLineTo(1054.1f)
                    // The lower arm's inner edge goes 167 units in x and 168 in y from the bar's
                    // end at x 1054.1. Together with the upper arm it keeps the arrowhead
                    // symmetric about y 440.6.
                    lineTo(887.1f, 242.6f)
                    quadTo(883.1f, 237.6f, 883.1f, 231.1f)
                    quadTo(883.1f, 224.6f, 887.1f, 220.6f)
                    // This is the cap of the lower arm. The two quads after it bring the path back
                    // to the start point (929.1, 201.6), and close() joins the two.
                    lineTo(906.1f, 201.6f)
                    quadTo(911.1f, 196.6f, 917.6f, 196.6f)
                    quadTo(924.1f, 196.6f, 929.1f, 201.6f)
                    // close() ends the arrow subpath, so the next moveTo starts a separate contour
                    // instead of drawing a line from the arrow.
                    close()
                    // The band is one closed loop. It starts at its lower open end at x 787.1,
                    // traces the inner contour left, up and right, then runs the outer contour
                    // back. The result is a ring of stroke width that is open where the arrow
                    // leaves.
                    moveTo(787.1f, 201.6f)
                    // This rises from the rounded end at 201.6 to the inner edge. The two quads
                    // then bend it onto the inner bottom edge at y 243.6.
                    verticalLineTo(225.6f)
                    quadTo(787.1f, 234.6f, 782.1f, 239.1f)
                    quadTo(777.1f, 243.6f, 767.1f, 243.6f)
                    // This is the inner bottom edge. The quads from here to x 163.1 round the
                    // inner lower-left corner; after the flip, this corner appears at the bottom
                    // left.
                    horizontalLineTo(352.1f)
                    quadTo(298.1f, 243.6f, 273.1f, 245.6f)
                    quadTo(248.1f, 247.6f, 231.1f, 256.6f)
                    quadTo(195.1f, 273.6f, 177.1f, 310.6f)
                    quadTo(167.1f, 328.6f, 165.1f, 353.1f)
                    quadTo(163.1f, 377.6f, 163.1f, 431.6f)
                    // This is the inner left edge at x 163.1, 58 units from the outer left edge at
                    // x 105.1.
                    verticalLineTo(830.6f)
                    quadTo(163.1f, 884.6f, 165.1f, 909.1f)
                    quadTo(167.1f, 933.6f, 177.1f, 951.6f)
                    quadTo(195.1f, 988.6f, 231.1f, 1004.6f)
                    quadTo(248.1f, 1013.6f, 273.1f, 1015.6f)
                    quadTo(298.1f, 1017.6f, 352.1f, 1017.6f)
                    // Here the inner top edge at y 1017.6 ends at x 394.1. The quads that follow
                    // step it down to y 908.6, a drop of 109 units. That leaves the left part of
                    // the top raised; after the flip it appears higher on screen, at 243.6 against
                    // 352.6.
                    horizontalLineTo(394.1f)
                    quadTo(423.1f, 1017.6f, 432.1f, 1015.6f)
                    quadTo(452.1f, 1009.6f, 460.1f, 1003.6f)
                    quadTo(470.1f, 996.6f, 487.1f, 977.6f)
                    quadTo(514.1f, 945.6f, 534.1f, 930.6f)
                    quadTo(560.1f, 915.6f, 576.1f, 912.6f)
                    quadTo(586.1f, 909.6f, 602.6f, 909.1f)
                    quadTo(619.1f, 908.6f, 642.1f, 908.6f)
                    // This is the inner top edge of the lower, right part, at y 908.6. Near x 988
                    // it curves down toward the band's upper open end.
                    horizontalLineTo(882.1f)
                    quadTo(931.1f, 908.6f, 957.6f, 882.6f)
                    quadTo(984.1f, 856.6f, 988.1f, 790.6f)
                    quadTo(988.1f, 787.6f, 989.1f, 786.6f)
                    quadTo(990.1f, 775.6f, 992.6f, 767.6f)
                    quadTo(995.1f, 759.6f, 1001.1f, 754.6f)
                    // This diagonal is the band's upper open end. The quads after it round the end
                    // out to x 1056.1, where the outer edge begins. The lowest y of this end
                    // (about 721) stays above the arrowhead's top at 684.6.
                    lineTo(1038.1f, 723.6f)
                    quadTo(1044.1f, 718.6f, 1050.1f, 721.6f)
                    quadTo(1056.1f, 724.6f, 1056.1f, 730.6f)
                    // From here the outer edge climbs from x 1056.1 and bends over onto the outer
                    // top edge at y 967.6.
                    quadTo(1056.1f, 770.6f, 1052.1f, 809.6f)
                    quadTo(1045.1f, 883.6f, 1011.1f, 921.6f)
                    quadTo(977.1f, 959.6f, 901.1f, 965.6f)
                    quadTo(869.1f, 967.6f, 807.1f, 967.6f)
                    // This is the outer top edge of the right part, at y 967.6, 59 units above the
                    // inner edge at 908.6. The quads after it step up to the raised left part at y
                    // 1077.6, matching the inner step.
                    horizontalLineTo(628.1f)
                    quadTo(599.1f, 967.6f, 590.1f, 969.6f)
                    quadTo(576.1f, 972.6f, 562.1f, 981.6f)
                    quadTo(554.1f, 987.6f, 530.1f, 1014.6f)
                    quadTo(505.1f, 1042.6f, 489.1f, 1053.6f)
                    quadTo(472.1f, 1066.6f, 443.1f, 1073.6f)
                    quadTo(433.1f, 1076.6f, 418.1f, 1077.1f)
                    quadTo(403.1f, 1077.6f, 382.1f, 1077.6f)
                    quadTo(301.1f, 1077.6f, 267.1f, 1075.1f)
                    quadTo(233.1f, 1072.6f, 210.1f, 1062.6f)
                    quadTo(180.1f, 1049.6f, 156.6f, 1026.1f)
                    quadTo(133.1f, 1002.6f, 119.1f, 971.6f)
                    quadTo(109.1f, 947.6f, 107.1f, 914.6f)
                    quadTo(105.1f, 881.6f, 105.1f, 800.6f)
                    // This is the outer left edge at x 105.1, from 800.6 down to 474.6. The quads
                    // round the outer corners at both ends.
                    verticalLineTo(474.6f)
                    quadTo(105.1f, 382.6f, 108.1f, 344.6f)
                    quadTo(111.1f, 306.6f, 124.1f, 280.6f)
                    quadTo(147.1f, 231.6f, 201.1f, 203.6f)
                    quadTo(227.1f, 189.6f, 265.1f, 186.6f)
                    quadTo(303.1f, 183.6f, 395.1f, 183.6f)
                    // The outer bottom edge at y 183.6 runs to x 767.1. The two quads then round
                    // the end back up to the start point (787.1, 201.6).
                    horizontalLineTo(767.1f)
                    quadTo(777.1f, 183.6f, 782.1f, 188.6f)
                    quadTo(787.1f, 193.6f, 787.1f, 201.6f)
                    // close() seals the band as one contour. Its stroke comes from the gap between
                    // the inner and outer edges, not from a stroke width.
                    close()
                }
            }
        }.build()

        // Returns the instance that was just stored, and the same object on every later read.
        return _movefileLight!!
    }

/**
 * Cache for the Light weight. It is null until the getter's first read, set once there, and never
 * reset in this file. Being private at top level, it is visible only in this file.
 */
private var _movefileLight: ImageVector? = null

/**
 * Normal weight. The viewport is 1283.5 and the band and bar are 77.9 units thick (263.7 - 185.8
 * and 490.7 - 412.8). One unit is 24 / 1283.5, about 0.0187 dp, so the strokes draw about 1.46 dp
 * wide.
 */
public val MiuixIcons.Normal.MoveFile: ImageVector
    get() {
        // This cache check works as in the Light getter; the !! is needed for the same reason,
        // because the cache is a mutable top-level var.
        if (_movefileNormal != null) return _movefileNormal!!

        // The build follows the same pattern as Light, with only the viewport, the flip offset and
        // the coordinates changed.
        _movefileNormal = ImageVector.Builder(
            name = "MoveFile.Normal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1283.5f,
            viewportHeight = 1283.5f
        ).apply {
            // This Y flip maps y to 1283.5 - y. For example, moveTo(949.5, 210.0) is drawn at y =
            // 1073.5. translationY must track viewportHeight.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1283.5f
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The arrow tip is at (1176.5, 451.7), on the bar's centre line, (412.8 +
                    // 490.7) / 2 ≈ 451.75.
                    moveTo(949.5f, 210.0f)
                    lineTo(1166.1f, 426.9f)
                    quadTo(1176.5f, 437.3f, 1176.5f, 451.7f)
                    quadTo(1176.5f, 466.2f, 1166.1f, 476.5f)
                    lineTo(948.2f, 693.5f)
                    quadTo(942.1f, 700.5f, 933.6f, 700.5f)
                    quadTo(925.0f, 700.5f, 918.6f, 693.5f)
                    lineTo(894.1f, 669.0f)
                    quadTo(887.8f, 662.6f, 887.8f, 654.0f)
                    quadTo(887.8f, 645.5f, 894.1f, 639.4f)
                    // The upper arm's inner edge runs 148.8 units in x and 148.7 in y to the bar's
                    // end at x 1042.9. That end is 11.2 units left of Light's, which shortens the
                    // bar as the head thickens.
                    lineTo(1042.9f, 490.7f)
                    horizontalLineTo(622.4f)
                    quadTo(613.3f, 490.7f, 607.6f, 484.3f)
                    quadTo(601.9f, 477.9f, 601.9f, 468.9f)
                    verticalLineTo(434.6f)
                    quadTo(601.9f, 425.5f, 607.6f, 419.2f)
                    quadTo(613.3f, 412.8f, 622.4f, 412.8f)
                    horizontalLineTo(1042.9f)
                    lineTo(895.1f, 264.0f)
                    quadTo(889.1f, 257.7f, 889.1f, 249.1f)
                    quadTo(889.1f, 240.5f, 895.1f, 234.5f)
                    lineTo(919.6f, 210.0f)
                    quadTo(926.0f, 203.6f, 934.6f, 203.6f)
                    quadTo(943.1f, 203.6f, 949.5f, 210.0f)
                    close()
                    // The band starts at x 797.9. Its inner left edge at x 183.5 is 76.5 units
                    // from the outer one at 107.0, slightly less than the 77.9 at the bottom, so
                    // the band's width is not exactly uniform.
                    moveTo(797.9f, 209.3f)
                    verticalLineTo(240.2f)
                    quadTo(797.9f, 251.9f, 791.5f, 257.8f)
                    quadTo(785.1f, 263.7f, 772.4f, 263.7f)
                    horizontalLineTo(362.9f)
                    quadTo(309.6f, 263.7f, 286.0f, 265.7f)
                    quadTo(262.3f, 267.7f, 246.0f, 276.0f)
                    quadTo(212.1f, 291.6f, 196.1f, 325.9f)
                    quadTo(187.5f, 342.5f, 185.5f, 366.0f)
                    quadTo(183.5f, 389.4f, 183.5f, 442.7f)
                    verticalLineTo(841.7f)
                    quadTo(183.5f, 895.0f, 185.5f, 918.2f)
                    quadTo(187.5f, 941.3f, 196.1f, 958.6f)
                    quadTo(212.8f, 992.2f, 246.0f, 1007.5f)
                    quadTo(262.3f, 1015.8f, 286.0f, 1017.8f)
                    quadTo(309.6f, 1019.8f, 362.9f, 1019.8f)
                    horizontalLineTo(406.3f)
                    quadTo(433.9f, 1019.8f, 442.2f, 1017.8f)
                    quadTo(458.1f, 1013.9f, 466.8f, 1007.2f)
                    quadTo(475.4f, 1000.9f, 492.4f, 982.5f)
                    quadTo(523.5f, 946.4f, 541.5f, 934.2f)
                    quadTo(565.4f, 919.9f, 586.2f, 914.8f)
                    quadTo(596.9f, 911.8f, 614.1f, 911.3f)
                    quadTo(631.3f, 910.8f, 654.3f, 910.8f)
                    horizontalLineTo(891.5f)
                    quadTo(930.2f, 910.8f, 955.0f, 889.6f)
                    quadTo(979.8f, 868.4f, 985.8f, 823.0f)
                    quadTo(986.5f, 820.0f, 986.8f, 817.7f)
                    quadTo(989.2f, 801.2f, 992.4f, 790.8f)
                    quadTo(995.6f, 780.4f, 1003.6f, 773.3f)
                    // This is the band's upper open end. The quads round it out to x 1076.5, where
                    // the outer edge climbs toward y 987.7.
                    lineTo(1054.4f, 729.2f)
                    quadTo(1061.1f, 723.5f, 1068.8f, 727.2f)
                    quadTo(1076.5f, 730.9f, 1076.5f, 737.6f)
                    quadTo(1076.5f, 777.6f, 1072.5f, 822.1f)
                    quadTo(1064.8f, 898.9f, 1028.8f, 938.9f)
                    quadTo(992.7f, 979.0f, 912.6f, 985.7f)
                    quadTo(880.6f, 987.7f, 817.9f, 987.7f)
                    horizontalLineTo(638.2f)
                    quadTo(610.6f, 987.7f, 602.3f, 989.7f)
                    quadTo(589.0f, 992.7f, 577.7f, 1000.3f)
                    quadTo(570.4f, 1005.6f, 547.1f, 1031.9f)
                    quadTo(522.1f, 1060.6f, 504.7f, 1072.3f)
                    quadTo(485.0f, 1086.7f, 455.3f, 1093.7f)
                    quadTo(445.3f, 1096.7f, 429.6f, 1097.2f)
                    quadTo(413.9f, 1097.7f, 392.2f, 1097.7f)
                    quadTo(311.2f, 1097.7f, 276.5f, 1095.2f)
                    quadTo(241.8f, 1092.7f, 217.5f, 1082.0f)
                    quadTo(186.1f, 1068.3f, 161.2f, 1043.4f)
                    quadTo(136.3f, 1018.5f, 121.6f, 986.2f)
                    quadTo(111.6f, 961.5f, 109.3f, 927.1f)
                    quadTo(107.0f, 892.7f, 107.0f, 811.7f)
                    verticalLineTo(485.7f)
                    quadTo(107.0f, 393.0f, 110.0f, 354.0f)
                    quadTo(113.0f, 315.0f, 126.6f, 287.6f)
                    quadTo(152.4f, 235.2f, 207.8f, 206.5f)
                    quadTo(235.1f, 192.5f, 274.2f, 189.1f)
                    quadTo(313.2f, 185.8f, 405.9f, 185.8f)
                    horizontalLineTo(772.4f)
                    quadTo(784.5f, 185.8f, 791.2f, 192.2f)
                    quadTo(797.9f, 198.5f, 797.9f, 209.3f)
                    close()
                }
            }
        }.build()

        // Returns the cached Normal instance.
        return _movefileNormal!!
    }

/**
 * Cache for the Normal weight. It is null until the first read and assigned only inside its
 * getter.
 */
private var _movefileNormal: ImageVector? = null

/**
 * Regular weight, which MiuixIcons.MoveFile also returns. The viewport is 1293.6 and the strokes
 * are 86 units thick (272.8 - 186.8 and 499.8 - 413.8). One unit is about 0.01855 dp, so the
 * strokes draw about 1.60 dp wide.
 */
public val MiuixIcons.Regular.MoveFile: ImageVector
    get() {
        // Because the unqualified property reads through this getter, this single cache also
        // serves it.
        if (_movefileRegular != null) return _movefileRegular!!

        // The build is the same as for the other weights; only the viewport, the flip offset and
        // the path coordinates differ.
        _movefileRegular = ImageVector.Builder(
            name = "MoveFile.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1293.6f,
            viewportHeight = 1293.6f
        ).apply {
            // The flip maps y to 1293.6 - y. For example, moveTo(958.8, 213.8) is drawn at y =
            // 1079.8. Keep translationY equal to viewportHeight.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1293.6f
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The arrow tip is at (1185.8, 456.8), exactly the bar's centre, (413.8 +
                    // 499.8) / 2.
                    moveTo(958.8f, 213.8f)
                    lineTo(1174.8f, 429.8f)
                    quadTo(1185.8f, 440.8f, 1185.8f, 456.8f)
                    quadTo(1185.8f, 472.8f, 1174.8f, 483.8f)
                    lineTo(957.8f, 699.8f)
                    quadTo(950.8f, 707.8f, 941.3f, 707.8f)
                    quadTo(931.8f, 707.8f, 924.8f, 699.8f)
                    lineTo(897.8f, 672.8f)
                    quadTo(890.8f, 665.8f, 890.8f, 656.3f)
                    quadTo(890.8f, 646.8f, 897.8f, 639.8f)
                    // The upper arm's inner edge runs 140 units in x and 140 in y to the bar's end
                    // at x 1037.8.
                    lineTo(1037.8f, 499.8f)
                    horizontalLineTo(629.8f)
                    quadTo(619.8f, 499.8f, 613.3f, 492.8f)
                    quadTo(606.8f, 485.8f, 606.8f, 475.8f)
                    verticalLineTo(437.8f)
                    quadTo(606.8f, 427.8f, 613.3f, 420.8f)
                    quadTo(619.8f, 413.8f, 629.8f, 413.8f)
                    horizontalLineTo(1037.8f)
                    lineTo(898.8f, 273.8f)
                    quadTo(891.8f, 266.8f, 891.8f, 257.3f)
                    quadTo(891.8f, 247.8f, 898.8f, 240.8f)
                    lineTo(925.8f, 213.8f)
                    quadTo(932.8f, 206.8f, 942.3f, 206.8f)
                    quadTo(951.8f, 206.8f, 958.8f, 213.8f)
                    close()
                    // The band starts at x 802.8. Its inner left edge at 192.8 is 85 units from
                    // the outer edge at 107.8.
                    moveTo(802.8f, 212.8f)
                    verticalLineTo(246.8f)
                    quadTo(802.8f, 259.8f, 795.8f, 266.3f)
                    quadTo(788.8f, 272.8f, 774.8f, 272.8f)
                    horizontalLineTo(367.8f)
                    quadTo(314.8f, 272.8f, 291.8f, 274.8f)
                    quadTo(268.8f, 276.8f, 252.8f, 284.8f)
                    quadTo(219.8f, 299.8f, 204.8f, 332.8f)
                    quadTo(196.8f, 348.8f, 194.8f, 371.8f)
                    quadTo(192.8f, 394.8f, 192.8f, 447.8f)
                    verticalLineTo(846.8f)
                    quadTo(192.8f, 899.8f, 194.8f, 922.3f)
                    quadTo(196.8f, 944.8f, 204.8f, 961.8f)
                    quadTo(220.8f, 993.8f, 252.8f, 1008.8f)
                    quadTo(268.8f, 1016.8f, 291.8f, 1018.8f)
                    quadTo(314.8f, 1020.8f, 367.8f, 1020.8f)
                    horizontalLineTo(411.8f)
                    quadTo(438.8f, 1020.8f, 446.8f, 1018.8f)
                    quadTo(460.8f, 1015.8f, 469.8f, 1008.8f)
                    quadTo(477.8f, 1002.8f, 494.8f, 984.8f)
                    quadTo(527.8f, 946.8f, 544.8f, 935.8f)
                    quadTo(567.8f, 921.8f, 590.8f, 915.8f)
                    quadTo(601.8f, 912.8f, 619.3f, 912.3f)
                    quadTo(636.8f, 911.8f, 659.8f, 911.8f)
                    horizontalLineTo(895.8f)
                    quadTo(929.8f, 911.8f, 953.8f, 892.8f)
                    quadTo(977.8f, 873.8f, 984.8f, 837.8f)
                    quadTo(985.8f, 834.8f, 985.8f, 831.8f)
                    quadTo(988.8f, 812.8f, 992.3f, 801.3f)
                    quadTo(995.8f, 789.8f, 1004.8f, 781.8f)
                    // This is the band's upper open end. The quads round it out to x 1085.8 before
                    // the outer edge rises.
                    lineTo(1061.8f, 731.8f)
                    quadTo(1068.8f, 725.8f, 1077.3f, 729.8f)
                    quadTo(1085.8f, 733.8f, 1085.8f, 740.8f)
                    quadTo(1085.8f, 780.8f, 1081.8f, 827.8f)
                    quadTo(1073.8f, 905.8f, 1036.8f, 946.8f)
                    quadTo(999.8f, 987.8f, 917.8f, 994.8f)
                    quadTo(885.8f, 996.8f, 822.8f, 996.8f)
                    horizontalLineTo(642.8f)
                    quadTo(615.8f, 996.8f, 607.8f, 998.8f)
                    quadTo(594.8f, 1001.8f, 584.8f, 1008.8f)
                    quadTo(577.8f, 1013.8f, 554.8f, 1039.8f)
                    quadTo(529.8f, 1068.8f, 511.8f, 1080.8f)
                    quadTo(490.8f, 1095.8f, 460.8f, 1102.8f)
                    quadTo(450.8f, 1105.8f, 434.8f, 1106.3f)
                    quadTo(418.8f, 1106.8f, 396.8f, 1106.8f)
                    quadTo(315.8f, 1106.8f, 280.8f, 1104.3f)
                    quadTo(245.8f, 1101.8f, 220.8f, 1090.8f)
                    quadTo(188.8f, 1076.8f, 163.3f, 1051.3f)
                    quadTo(137.8f, 1025.8f, 122.8f, 992.8f)
                    quadTo(112.8f, 967.8f, 110.3f, 932.8f)
                    quadTo(107.8f, 897.8f, 107.8f, 816.8f)
                    verticalLineTo(490.8f)
                    quadTo(107.8f, 397.8f, 110.8f, 358.3f)
                    quadTo(113.8f, 318.8f, 127.8f, 290.8f)
                    quadTo(154.8f, 236.8f, 210.8f, 207.8f)
                    quadTo(238.8f, 193.8f, 278.3f, 190.3f)
                    quadTo(317.8f, 186.8f, 410.8f, 186.8f)
                    horizontalLineTo(774.8f)
                    quadTo(787.8f, 186.8f, 795.3f, 193.8f)
                    quadTo(802.8f, 200.8f, 802.8f, 212.8f)
                    close()
                }
            }
        }.build()

        // Returns the cached Regular instance, shared with MiuixIcons.MoveFile.
        return _movefileRegular!!
    }

/**
 * Cache for the Regular weight, shared by both the Regular property and the unqualified property.
 */
private var _movefileRegular: ImageVector? = null

/**
 * Medium weight. The viewport is 1314.1, the bar and the band's bottom are 102.5 units thick, and
 * the left side is 100.9. One unit is 24 / 1314.1, about 0.01826 dp, so the strokes draw about
 * 1.87 dp wide.
 */
public val MiuixIcons.Medium.MoveFile: ImageVector
    get() {
        // This is the same cache check as in the other getters.
        if (_movefileMedium != null) return _movefileMedium!!

        // The builder is the same as the others except for the viewport and the coordinates.
        _movefileMedium = ImageVector.Builder(
            name = "MoveFile.Medium",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1314.1f,
            viewportHeight = 1314.1f
        ).apply {
            // The flip maps y to 1314.1 - y. For example, moveTo(974.6, 217.6) is drawn at y =
            // 1096.5. translationY must match viewportHeight.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1314.1f
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The arrow tip comes out at (1204.6, 466.2), 0.35 units off the bar's exact
                    // centre of (414.6 + 517.1) / 2 = 465.85.
                    moveTo(974.6f, 217.6f)
                    lineTo(1190.6f, 433.6f)
                    quadTo(1204.6f, 446.9f, 1204.6f, 466.2f)
                    quadTo(1204.6f, 485.4f, 1190.6f, 498.7f)
                    lineTo(974.2f, 714.7f)
                    quadTo(964.9f, 724.5f, 951.5f, 724.5f)
                    quadTo(938.2f, 724.5f, 928.9f, 714.7f)
                    lineTo(902.4f, 687.7f)
                    quadTo(893.1f, 679.0f, 893.1f, 665.9f)
                    quadTo(893.1f, 652.9f, 902.4f, 643.6f)
                    // The upper arm's inner edge runs 126.5 units in x and y to the bar's end at x
                    // 1028.9.
                    lineTo(1028.9f, 517.1f)
                    horizontalLineTo(639.7f)
                    quadTo(626.8f, 517.1f, 617.9f, 507.7f)
                    quadTo(609.1f, 498.4f, 609.1f, 484.9f)
                    verticalLineTo(446.9f)
                    quadTo(609.1f, 433.9f, 617.9f, 424.3f)
                    quadTo(626.8f, 414.6f, 639.7f, 414.6f)
                    horizontalLineTo(1028.9f)
                    lineTo(903.4f, 288.7f)
                    quadTo(894.1f, 279.4f, 894.1f, 266.4f)
                    quadTo(894.1f, 253.3f, 903.4f, 244.6f)
                    lineTo(930.4f, 217.6f)
                    quadTo(939.8f, 208.2f, 952.8f, 208.2f)
                    quadTo(965.9f, 208.2f, 974.6f, 217.6f)
                    close()
                    // The band starts at x 809.8 and y 223.0. It climbs to the inner edge at 291.3
                    // before turning left.
                    moveTo(809.8f, 223.0f)
                    verticalLineTo(257.0f)
                    quadTo(809.8f, 273.6f, 800.4f, 282.4f)
                    quadTo(791.1f, 291.3f, 774.2f, 291.3f)
                    horizontalLineTo(377.7f)
                    quadTo(324.7f, 291.3f, 302.6f, 293.0f)
                    quadTo(280.5f, 294.7f, 266.3f, 302.1f)
                    quadTo(236.2f, 315.9f, 221.8f, 346.6f)
                    quadTo(213.8f, 361.4f, 212.1f, 383.2f)
                    quadTo(210.4f, 405.0f, 210.4f, 458.0f)
                    verticalLineTo(857.0f)
                    quadTo(210.4f, 910.0f, 212.1f, 931.4f)
                    quadTo(213.8f, 952.7f, 221.8f, 968.5f)
                    quadTo(237.2f, 998.2f, 266.3f, 1012.0f)
                    quadTo(280.5f, 1019.4f, 302.6f, 1021.1f)
                    quadTo(324.7f, 1022.8f, 377.7f, 1022.8f)
                    horizontalLineTo(421.7f)
                    quadTo(447.6f, 1022.8f, 454.4f, 1021.4f)
                    quadTo(467.2f, 1018.4f, 475.0f, 1012.6f)
                    quadTo(478.3f, 1010.1f, 498.3f, 989.7f)
                    quadTo(532.4f, 950.6f, 550.0f, 939.6f)
                    quadTo(574.2f, 924.4f, 598.4f, 918.4f)
                    quadTo(610.0f, 915.4f, 628.1f, 914.6f)
                    quadTo(646.2f, 913.8f, 669.7f, 913.8f)
                    horizontalLineTo(909.3f)
                    quadTo(940.3f, 913.8f, 960.8f, 898.3f)
                    quadTo(981.3f, 882.9f, 986.5f, 852.2f)
                    quadTo(986.9f, 849.2f, 987.5f, 847.3f)
                    quadTo(989.9f, 831.3f, 993.4f, 821.2f)
                    quadTo(996.9f, 811.2f, 1005.3f, 803.2f)
                    // This is the band's upper open end. The quads after it round it to x 1102.8
                    // on the outer edge.
                    lineTo(1070.6f, 745.6f)
                    quadTo(1081.7f, 735.4f, 1091.9f, 740.3f)
                    quadTo(1102.2f, 745.2f, 1102.8f, 756.9f)
                    quadTo(1102.8f, 796.3f, 1099.4f, 844.5f)
                    quadTo(1093.2f, 920.7f, 1053.5f, 963.2f)
                    quadTo(1013.9f, 1005.7f, 927.7f, 1013.3f)
                    quadTo(895.7f, 1015.3f, 832.7f, 1015.3f)
                    horizontalLineTo(652.7f)
                    quadTo(626.3f, 1015.3f, 619.5f, 1016.7f)
                    quadTo(607.7f, 1019.7f, 598.9f, 1025.5f)
                    quadTo(593.6f, 1029.3f, 570.6f, 1055.3f)
                    quadTo(546.8f, 1083.7f, 526.4f, 1097.5f)
                    quadTo(503.1f, 1113.7f, 472.5f, 1120.7f)
                    quadTo(461.3f, 1123.7f, 445.0f, 1124.5f)
                    quadTo(428.7f, 1125.3f, 406.7f, 1125.3f)
                    quadTo(325.2f, 1125.3f, 289.3f, 1122.5f)
                    quadTo(253.4f, 1119.7f, 227.2f, 1108.1f)
                    quadTo(193.4f, 1093.5f, 167.1f, 1067.1f)
                    quadTo(140.7f, 1040.7f, 125.1f, 1006.6f)
                    quadTo(114.5f, 980.4f, 112.0f, 944.5f)
                    quadTo(109.5f, 908.6f, 109.5f, 827.0f)
                    verticalLineTo(501.0f)
                    quadTo(109.5f, 408.0f, 112.8f, 367.4f)
                    quadTo(116.1f, 326.7f, 130.1f, 297.5f)
                    quadTo(158.9f, 240.6f, 216.6f, 211.0f)
                    quadTo(245.8f, 195.8f, 286.5f, 192.3f)
                    quadTo(327.2f, 188.8f, 420.7f, 188.8f)
                    horizontalLineTo(774.2f)
                    quadTo(790.7f, 188.8f, 800.2f, 198.2f)
                    quadTo(809.8f, 207.5f, 809.8f, 223.0f)
                    close()
                }
            }
        }.build()

        // Returns the cached Medium instance.
        return _movefileMedium!!
    }

/**
 * Cache for the Medium weight. It is null until the first read of its getter.
 */
private var _movefileMedium: ImageVector? = null

/**
 * Demibold weight, the heaviest here. The viewport is 1328.4 and the strokes are 114 units thick
 * (529.2 - 415.2 and 304.2 - 190.2). One unit is about 0.01807 dp, so the strokes draw about 2.06
 * dp wide. The bar's right end, 1022.7, is the leftmost of all five weights.
 */
public val MiuixIcons.Demibold.MoveFile: ImageVector
    get() {
        // This is the same cache check as in the other getters.
        if (_movefileDemibold != null) return _movefileDemibold!!

        // The builder is the same as the others except for the viewport and the coordinates.
        _movefileDemibold = ImageVector.Builder(
            name = "MoveFile.Demibold",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1328.4f,
            viewportHeight = 1328.4f
        ).apply {
            // The flip maps y to 1328.4 - y. For example, moveTo(985.7, 220.2) is drawn at y =
            // 1108.2. Keep translationY equal to viewportHeight.
            group(
                clipPathData = EmptyPath,
                scaleX = 1.0f,
                scaleY = -1.0f,
                translationX = 0.0f,
                translationY = 1328.4f
            ) {
                path(fill = SolidColor(Color.Black)) {
                    // The arrow tip is at (1217.7, 472.7), 0.5 units above the bar's centre of
                    // (415.2 + 529.2) / 2 = 472.2.
                    moveTo(985.7f, 220.2f)
                    lineTo(1201.7f, 436.2f)
                    quadTo(1217.7f, 451.2f, 1217.7f, 472.7f)
                    quadTo(1217.7f, 494.2f, 1201.7f, 509.2f)
                    lineTo(985.7f, 725.2f)
                    quadTo(974.7f, 736.2f, 958.7f, 736.2f)
                    quadTo(942.7f, 736.2f, 931.7f, 725.2f)
                    lineTo(905.7f, 698.2f)
                    quadTo(894.7f, 688.2f, 894.7f, 672.7f)
                    quadTo(894.7f, 657.2f, 905.7f, 646.2f)
                    // The upper arm's inner edge runs 117 units in x and y to the bar's end at x
                    // 1022.7.
                    lineTo(1022.7f, 529.2f)
                    horizontalLineTo(646.7f)
                    quadTo(631.7f, 529.2f, 621.2f, 518.2f)
                    quadTo(610.7f, 507.2f, 610.7f, 491.2f)
                    verticalLineTo(453.2f)
                    quadTo(610.7f, 438.2f, 621.2f, 426.7f)
                    quadTo(631.7f, 415.2f, 646.7f, 415.2f)
                    horizontalLineTo(1022.7f)
                    lineTo(906.7f, 299.2f)
                    quadTo(895.7f, 288.2f, 895.7f, 272.7f)
                    quadTo(895.7f, 257.2f, 906.7f, 247.2f)
                    lineTo(933.7f, 220.2f)
                    quadTo(944.7f, 209.2f, 960.2f, 209.2f)
                    quadTo(975.7f, 209.2f, 985.7f, 220.2f)
                    close()
                    // The band starts at x 814.7. Its inner left edge at 222.7 is 112 units from
                    // the outer edge at 110.7.
                    moveTo(814.7f, 230.2f)
                    verticalLineTo(264.2f)
                    quadTo(814.7f, 283.2f, 803.7f, 293.7f)
                    quadTo(792.7f, 304.2f, 773.7f, 304.2f)
                    horizontalLineTo(384.7f)
                    quadTo(331.7f, 304.2f, 310.2f, 305.7f)
                    quadTo(288.7f, 307.2f, 275.7f, 314.2f)
                    quadTo(247.7f, 327.2f, 233.7f, 356.2f)
                    quadTo(225.7f, 370.2f, 224.2f, 391.2f)
                    quadTo(222.7f, 412.2f, 222.7f, 465.2f)
                    verticalLineTo(864.2f)
                    quadTo(222.7f, 917.2f, 224.2f, 937.7f)
                    quadTo(225.7f, 958.2f, 233.7f, 973.2f)
                    quadTo(248.7f, 1001.2f, 275.7f, 1014.2f)
                    quadTo(288.7f, 1021.2f, 310.2f, 1022.7f)
                    quadTo(331.7f, 1024.2f, 384.7f, 1024.2f)
                    horizontalLineTo(428.7f)
                    quadTo(453.7f, 1024.2f, 459.7f, 1023.2f)
                    quadTo(471.7f, 1020.2f, 478.7f, 1015.2f)
                    // The control point equals the current point (478.7, 1015.2) left by the line
                    // above, so this quad draws as a straight segment to (500.7, 993.2).
                    quadTo(478.7f, 1015.2f, 500.7f, 993.2f)
                    quadTo(535.7f, 953.2f, 553.7f, 942.2f)
                    quadTo(578.7f, 926.2f, 603.7f, 920.2f)
                    quadTo(615.7f, 917.2f, 634.2f, 916.2f)
                    quadTo(652.7f, 915.2f, 676.7f, 915.2f)
                    horizontalLineTo(918.7f)
                    quadTo(947.7f, 915.2f, 965.7f, 902.2f)
                    quadTo(983.7f, 889.2f, 987.7f, 862.2f)
                    quadTo(987.7f, 859.2f, 988.7f, 858.2f)
                    quadTo(990.7f, 844.2f, 994.2f, 835.2f)
                    quadTo(997.7f, 826.2f, 1005.7f, 818.2f)
                    // This is the band's upper open end. The quads round it out to x 1114.7 before
                    // the outer edge rises toward y 1028.2.
                    lineTo(1076.7f, 755.2f)
                    quadTo(1090.7f, 742.2f, 1102.2f, 747.7f)
                    quadTo(1113.7f, 753.2f, 1114.7f, 768.2f)
                    quadTo(1114.7f, 807.2f, 1111.7f, 856.2f)
                    quadTo(1106.7f, 931.2f, 1065.2f, 974.7f)
                    quadTo(1023.7f, 1018.2f, 934.7f, 1026.2f)
                    quadTo(902.7f, 1028.2f, 839.7f, 1028.2f)
                    horizontalLineTo(659.7f)
                    quadTo(633.7f, 1028.2f, 627.7f, 1029.2f)
                    quadTo(616.7f, 1032.2f, 608.7f, 1037.2f)
                    quadTo(604.7f, 1040.2f, 581.7f, 1066.2f)
                    quadTo(558.7f, 1094.2f, 536.7f, 1109.2f)
                    quadTo(511.7f, 1126.2f, 480.7f, 1133.2f)
                    quadTo(468.7f, 1136.2f, 452.2f, 1137.2f)
                    quadTo(435.7f, 1138.2f, 413.7f, 1138.2f)
                    quadTo(331.7f, 1138.2f, 295.2f, 1135.2f)
                    quadTo(258.7f, 1132.2f, 231.7f, 1120.2f)
                    quadTo(196.7f, 1105.2f, 169.7f, 1078.2f)
                    quadTo(142.7f, 1051.2f, 126.7f, 1016.2f)
                    quadTo(115.7f, 989.2f, 113.2f, 952.7f)
                    quadTo(110.7f, 916.2f, 110.7f, 834.2f)
                    verticalLineTo(508.2f)
                    quadTo(110.7f, 415.2f, 114.2f, 373.7f)
                    quadTo(117.7f, 332.2f, 131.7f, 302.2f)
                    quadTo(161.7f, 243.2f, 220.7f, 213.2f)
                    quadTo(250.7f, 197.2f, 292.2f, 193.7f)
                    quadTo(333.7f, 190.2f, 427.7f, 190.2f)
                    horizontalLineTo(773.7f)
                    quadTo(792.7f, 190.2f, 803.7f, 201.2f)
                    quadTo(814.7f, 212.2f, 814.7f, 230.2f)
                    close()
                }
            }
        }.build()

        // Returns the cached Demibold instance.
        return _movefileDemibold!!
    }

/**
 * Cache for the Demibold weight. It is null until the first read and assigned only by its getter.
 */
private var _movefileDemibold: ImageVector? = null
