/*
 * Defines the Download icon as five vector images, one per stroke weight (Light, Normal, Regular,
 * Medium, Demibold), plus an unqualified MiuixIcons.Download that returns the Regular one. Each
 * weight's getter checks its own private cache field at the bottom of the file. On the first read
 * it assembles an ImageVector with the Compose builder: a 24 by 24 dp image with a square
 * viewport, holding one group that flips the y axis and one black path of two closed contours. It
 * stores the result in the field and returns it, and later reads skip the builder and return the
 * stored instance. All five weights use the same node layout and differ only in their coordinates
 * and viewport size, so a change to the shape has to be repeated in each getter.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Unqualified access resolves to the Regular weight and builds nothing itself. It goes through the
 * Regular getter and therefore shares that weight's cache field, so once built,
 * MiuixIcons.Download and MiuixIcons.Regular.Download return the same ImageVector instance.
 * Changing which weight is the default means changing only this one delegate.
 */
public val MiuixIcons.Download: ImageVector
    get() = MiuixIcons.Regular.Download

/**
 * Light is the thinnest weight in this file and has the smallest viewport, 1248 units. At the
 * fixed 24 dp size one unit is 24 / 1248 ≈ 0.0192 dp. The arrow shaft below runs from x 594 to
 * 654, which is 60 units, so it renders at about 60 × 0.0192 ≈ 1.15 dp wide.
 */
public val MiuixIcons.Light.Download: ImageVector
    get() {
        // A non-null field means an earlier read already built this weight, so the builder below
        // is skipped and no new path lists are allocated.
        if (_downloadLight != null) {
            // The double-bang is needed because Kotlin will not smart-cast a mutable top-level
            // property after a null check, even though the value was just tested on this same
            // path.
            return _downloadLight!!
        }
        // The vector is built here and assigned to the cache field before the getter returns. The
        // name is the label stored on the ImageVector and differs per weight. The 24 dp width and
        // height are the default on-screen size. The 1248-unit square viewport is the coordinate
        // space the path numbers are written in, so the drawing is scaled by 24 dp divided by
        // 1248. apply returns the builder itself, which is why build() can be chained after the
        // block.
        _downloadLight = Builder(name = "Download.Light", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 1248.0f, viewportHeight = 1248.0f).apply {
            // This group mirrors the y axis. scaleY of -1 flips it, and translationY equal to the
            // viewport height moves the flipped drawing back into view, so a path point at y lands
            // at 1248 minus y. For example, the frame edge at y 104 ends at 1144, near the bottom
            // of the viewport, and the arrow's point near y 369 ends at 879. If this translation
            // did not match the viewport height, the flipped drawing would shift partly or wholly
            // out of view. Rotation is zero and the clip path is empty, so nothing is rotated or
            // clipped.
            group(translationX = 0.0f, translationY = 1248.0f, scaleX = 1.0f, scaleY = -1.0f, rotate = 0f, clipPathData = EmptyPath
                ) {
                // This is one path with two closed contours, each ended by Close. The first traces
                // both edges of a rounded frame in a single loop: the outer edge runs from x 187
                // to 1061 and the inner edge from x 246 to 1001, so the band is 59 units thick.
                // After the flip, its top edge stays open between x 491 and 756. The second
                // contour starts at MoveTo(654, 385) and outlines an arrow whose shaft, x 594 to
                // 654, passes through that gap without touching the frame. Both shapes are centred
                // on x 624, half the viewport: (187 + 1061) / 2 = (594 + 654) / 2 = 624.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(964.0f, 124.0f),
                        PathNode.QuadTo(990.0f, 137.0f, 1009.0f, 156.0f),
                        PathNode.QuadTo(1028.0f, 175.0f, 1041.0f, 201.0f),
                        PathNode.QuadTo(1055.0f, 227.0f, 1058.0f, 265.0f),
                        PathNode.QuadTo(1061.0f, 303.0f, 1061.0f, 395.0f),
                        PathNode.VerticalTo(662.0f),
                        PathNode.QuadTo(1061.0f, 737.0f, 1059.0f, 767.5f),
                        PathNode.QuadTo(1057.0f, 798.0f, 1048.0f, 820.0f),
                        PathNode.QuadTo(1035.0f, 854.0f, 1009.5f, 879.5f),
                        PathNode.QuadTo(984.0f, 905.0f, 950.0f, 918.0f),
                        PathNode.QuadTo(928.0f, 927.0f, 893.0f, 929.0f),
                        PathNode.QuadTo(858.0f, 931.0f, 775.0f, 931.0f),
                        PathNode.QuadTo(767.0f, 931.0f, 761.5f, 926.5f),
                        PathNode.QuadTo(756.0f, 922.0f, 756.0f, 912.0f),
                        PathNode.VerticalTo(892.0f),
                        PathNode.QuadTo(756.0f, 880.0f, 761.5f, 875.5f),
                        PathNode.QuadTo(767.0f, 871.0f, 777.0f, 871.0f),
                        PathNode.HorizontalTo(814.0f),
                        PathNode.QuadTo(868.0f, 871.0f, 892.5f, 869.0f),
                        PathNode.QuadTo(917.0f, 867.0f, 935.0f, 859.0f),
                        PathNode.QuadTo(952.0f, 851.0f, 965.5f, 836.5f),
                        PathNode.QuadTo(979.0f, 822.0f, 988.0f, 805.0f),
                        PathNode.QuadTo(997.0f, 787.0f, 999.0f, 762.5f),
                        PathNode.QuadTo(1001.0f, 738.0f, 1001.0f, 684.0f),
                        PathNode.VerticalTo(352.0f),
                        PathNode.QuadTo(1001.0f, 298.0f, 999.0f, 273.5f),
                        PathNode.QuadTo(997.0f, 249.0f, 988.0f, 231.0f),
                        PathNode.QuadTo(980.0f, 214.0f, 966.0f, 199.5f),
                        PathNode.QuadTo(952.0f, 185.0f, 935.0f, 177.0f),
                        PathNode.QuadTo(917.0f, 168.0f, 892.5f, 166.0f),
                        PathNode.QuadTo(868.0f, 164.0f, 814.0f, 164.0f),
                        PathNode.HorizontalTo(434.0f),
                        PathNode.QuadTo(380.0f, 164.0f, 355.5f, 166.0f),
                        PathNode.QuadTo(331.0f, 168.0f, 313.0f, 177.0f),
                        PathNode.QuadTo(296.0f, 185.0f, 281.5f, 199.5f),
                        PathNode.QuadTo(267.0f, 214.0f, 259.0f, 231.0f),
                        PathNode.QuadTo(250.0f, 249.0f, 248.0f, 273.5f),
                        PathNode.QuadTo(246.0f, 298.0f, 246.0f, 352.0f),
                        PathNode.VerticalTo(684.0f),
                        PathNode.QuadTo(246.0f, 738.0f, 248.0f, 762.5f),
                        PathNode.QuadTo(250.0f, 787.0f, 259.0f, 805.0f),
                        PathNode.QuadTo(276.0f, 840.0f, 313.0f, 859.0f),
                        PathNode.QuadTo(331.0f, 867.0f, 355.5f, 869.0f),
                        PathNode.QuadTo(380.0f, 871.0f, 434.0f, 871.0f),
                        PathNode.HorizontalTo(471.0f),
                        PathNode.QuadTo(481.0f, 871.0f, 486.0f, 876.0f),
                        PathNode.QuadTo(491.0f, 881.0f, 491.0f, 893.0f),
                        PathNode.VerticalTo(912.0f),
                        PathNode.QuadTo(491.0f, 931.0f, 472.0f, 931.0f),
                        PathNode.QuadTo(388.0f, 931.0f, 354.0f, 929.0f),
                        PathNode.QuadTo(320.0f, 927.0f, 298.0f, 919.0f),
                        PathNode.QuadTo(264.0f, 905.0f, 238.5f, 879.5f),
                        PathNode.QuadTo(213.0f, 854.0f, 199.0f, 820.0f),
                        PathNode.QuadTo(191.0f, 798.0f, 189.0f, 767.5f),
                        PathNode.QuadTo(187.0f, 737.0f, 187.0f, 662.0f),
                        PathNode.VerticalTo(395.0f),
                        PathNode.QuadTo(187.0f, 303.0f, 190.0f, 265.0f),
                        PathNode.QuadTo(193.0f, 227.0f, 206.0f, 201.0f),
                        PathNode.QuadTo(233.0f, 150.0f, 283.0f, 124.0f),
                        PathNode.QuadTo(309.0f, 110.0f, 347.0f, 107.0f),
                        PathNode.QuadTo(385.0f, 104.0f, 478.0f, 104.0f),
                        PathNode.HorizontalTo(770.0f),
                        PathNode.QuadTo(862.0f, 104.0f, 900.0f, 107.0f),
                        PathNode.QuadTo(938.0f, 110.0f, 964.0f, 124.0f),
                        PathNode.Close,
                        PathNode.MoveTo(654.0f, 385.0f),
                        PathNode.LineTo(852.0f, 582.0f),
                        PathNode.QuadTo(858.0f, 589.0f, 858.5f, 596.0f),
                        PathNode.QuadTo(859.0f, 603.0f, 852.0f, 610.0f),
                        PathNode.LineTo(836.0f, 625.0f),
                        PathNode.QuadTo(829.0f, 631.0f, 821.5f, 630.0f),
                        PathNode.QuadTo(814.0f, 629.0f, 810.0f, 624.0f),
                        PathNode.LineTo(654.0f, 468.0f),
                        PathNode.VerticalTo(1126.0f),
                        PathNode.QuadTo(654.0f, 1134.0f, 649.0f, 1139.0f),
                        PathNode.QuadTo(644.0f, 1144.0f, 636.0f, 1144.0f),
                        PathNode.HorizontalTo(612.0f),
                        PathNode.QuadTo(605.0f, 1144.0f, 599.5f, 1139.0f),
                        PathNode.QuadTo(594.0f, 1134.0f, 594.0f, 1126.0f),
                        PathNode.VerticalTo(468.0f),
                        PathNode.LineTo(436.0f, 625.0f),
                        PathNode.QuadTo(431.0f, 630.0f, 424.0f, 630.5f),
                        PathNode.QuadTo(417.0f, 631.0f, 411.0f, 625.0f),
                        PathNode.LineTo(395.0f, 608.0f),
                        PathNode.QuadTo(389.0f, 602.0f, 389.5f, 594.5f),
                        PathNode.QuadTo(390.0f, 587.0f, 398.0f, 578.0f),
                        PathNode.LineTo(593.0f, 385.0f),
                        PathNode.QuadTo(610.0f, 369.0f, 623.5f, 369.0f),
                        PathNode.QuadTo(637.0f, 369.0f, 654.0f, 385.0f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                )
            }
        }.build()
        // This reads back the value the builder just assigned. The double-bang is there only
        // because the top-level property is mutable, so the compiler cannot treat it as non-null.
        return _downloadLight!!
    }

/**
 * Normal is the second-lightest weight, with a 1266.1-unit viewport, so one unit is about 24 /
 * 1266.1 ≈ 0.01896 dp. The arrow shaft runs from x 594.1 to 672.0, which is 77.9 units, so it
 * renders at about 1.48 dp wide, heavier than Light's 1.15 dp at the same 24 dp size.
 */
public val MiuixIcons.Normal.Download: ImageVector
    get() {
        // This getter only consults _downloadNormal, so building or caching any other weight has
        // no effect here.
        if (_downloadNormal != null) {
            // The double-bang is needed for the same reason as in the other getters: the mutable
            // top-level field cannot be smart-cast after the null check.
            return _downloadNormal!!
        }
        // This is the same builder call as for Light, with its own name and a 1266.1-unit
        // viewport. The default width and height stay at 24 dp, so the heavier look of this weight
        // comes only from the larger viewport together with the thicker coordinates below.
        _downloadNormal = Builder(name = "Download.Normal", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 1266.1f, viewportHeight = 1266.1f).apply {
            // translationY is 1266.1 to match this viewport, so a point at y lands at 1266.1 minus
            // y. For example, the frame edge at y 105.5 ends at 1160.6, close to the bottom.
            group(translationX = 0.0f, translationY = 1266.1f, scaleX = 1.0f, scaleY = -1.0f, rotate = 0f, clipPathData = EmptyPath
                ) {
                // The two contours use the same node sequence as the Light path. The frame's outer
                // edge is at x 187.1 and its inner edge at x 264.0, so the band is 76.9 units
                // thick. The opening in its top edge spans x 502.8 to 762.3, and the shaft from x
                // 594.1 to 672.0 fits within it. The centre is (187.1 + 1079.0) / 2 = 633.05,
                // which is half of 1266.1, so the icon stays horizontally centred.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(977.2f, 126.2f),
                        PathNode.QuadTo(1003.9f, 139.2f, 1024.6f, 159.9f),
                        PathNode.QuadTo(1045.3f, 180.6f, 1058.3f, 207.3f),
                        PathNode.QuadTo(1072.3f, 234.7f, 1075.7f, 273.7f),
                        PathNode.QuadTo(1079.0f, 312.8f, 1079.0f, 405.4f),
                        PathNode.VerticalTo(672.4f),
                        PathNode.QuadTo(1079.0f, 747.4f, 1077.0f, 779.3f),
                        PathNode.QuadTo(1075.0f, 811.2f, 1065.3f, 833.9f),
                        PathNode.QuadTo(1051.6f, 869.3f, 1024.8f, 896.1f),
                        PathNode.QuadTo(997.9f, 923.0f, 962.5f, 936.7f),
                        PathNode.QuadTo(939.8f, 946.4f, 905.9f, 948.4f),
                        PathNode.QuadTo(871.9f, 950.4f, 788.9f, 950.4f),
                        PathNode.QuadTo(777.4f, 950.4f, 769.9f, 944.5f),
                        PathNode.QuadTo(762.3f, 938.6f, 762.3f, 924.5f),
                        PathNode.VerticalTo(901.8f),
                        PathNode.QuadTo(762.3f, 884.9f, 770.2f, 878.7f),
                        PathNode.QuadTo(778.1f, 872.5f, 792.3f, 872.5f),
                        PathNode.HorizontalTo(823.1f),
                        PathNode.QuadTo(876.4f, 872.5f, 899.5f, 870.9f),
                        PathNode.QuadTo(922.6f, 869.2f, 939.9f, 861.2f),
                        PathNode.QuadTo(955.6f, 853.2f, 968.4f, 840.1f),
                        PathNode.QuadTo(981.2f, 826.9f, 988.8f, 811.3f),
                        PathNode.QuadTo(997.1f, 794.0f, 999.1f, 770.9f),
                        PathNode.QuadTo(1001.1f, 747.8f, 1001.1f, 694.4f),
                        PathNode.VerticalTo(362.4f),
                        PathNode.QuadTo(1001.1f, 309.1f, 999.1f, 285.7f),
                        PathNode.QuadTo(997.1f, 262.2f, 988.8f, 245.6f),
                        PathNode.QuadTo(981.5f, 229.3f, 968.5f, 216.5f),
                        PathNode.QuadTo(955.6f, 203.7f, 939.9f, 195.7f),
                        PathNode.QuadTo(922.6f, 187.4f, 899.5f, 185.4f),
                        PathNode.QuadTo(876.4f, 183.4f, 823.1f, 183.4f),
                        PathNode.HorizontalTo(443.1f),
                        PathNode.QuadTo(389.8f, 183.4f, 366.3f, 185.4f),
                        PathNode.QuadTo(342.8f, 187.4f, 326.2f, 195.7f),
                        PathNode.QuadTo(309.9f, 203.0f, 297.1f, 216.1f),
                        PathNode.QuadTo(284.3f, 229.3f, 276.3f, 245.6f),
                        PathNode.QuadTo(268.0f, 262.2f, 266.0f, 285.7f),
                        PathNode.QuadTo(264.0f, 309.1f, 264.0f, 362.4f),
                        PathNode.VerticalTo(694.4f),
                        PathNode.QuadTo(264.0f, 747.8f, 266.0f, 770.9f),
                        PathNode.QuadTo(268.0f, 794.0f, 276.3f, 811.3f),
                        PathNode.QuadTo(291.9f, 843.6f, 326.2f, 861.2f),
                        PathNode.QuadTo(342.8f, 869.2f, 366.3f, 870.9f),
                        PathNode.QuadTo(389.8f, 872.5f, 443.1f, 872.5f),
                        PathNode.HorizontalTo(474.6f),
                        PathNode.QuadTo(488.7f, 872.5f, 495.8f, 879.2f),
                        PathNode.QuadTo(502.8f, 885.9f, 502.8f, 902.8f),
                        PathNode.VerticalTo(924.5f),
                        PathNode.QuadTo(502.8f, 950.4f, 476.9f, 950.4f),
                        PathNode.QuadTo(393.6f, 950.4f, 360.0f, 948.4f),
                        PathNode.QuadTo(326.3f, 946.4f, 303.6f, 937.7f),
                        PathNode.QuadTo(268.3f, 923.0f, 241.4f, 896.1f),
                        PathNode.QuadTo(214.5f, 869.3f, 199.8f, 833.9f),
                        PathNode.QuadTo(191.1f, 811.2f, 189.1f, 779.3f),
                        PathNode.QuadTo(187.1f, 747.4f, 187.1f, 672.4f),
                        PathNode.VerticalTo(405.4f),
                        PathNode.QuadTo(187.1f, 312.8f, 190.1f, 273.7f),
                        PathNode.QuadTo(193.1f, 234.7f, 206.8f, 207.3f),
                        PathNode.QuadTo(235.2f, 153.6f, 287.9f, 126.2f),
                        PathNode.QuadTo(315.3f, 112.2f, 354.7f, 108.9f),
                        PathNode.QuadTo(394.1f, 105.5f, 487.1f, 105.5f),
                        PathNode.HorizontalTo(779.1f),
                        PathNode.QuadTo(871.8f, 105.5f, 910.8f, 108.9f),
                        PathNode.QuadTo(949.8f, 112.2f, 977.2f, 126.2f),
                        PathNode.Close,
                        PathNode.MoveTo(669.3f, 389.3f),
                        PathNode.LineTo(869.3f, 588.3f),
                        PathNode.QuadTo(876.7f, 596.0f, 877.5f, 606.1f),
                        PathNode.QuadTo(878.4f, 616.2f, 869.3f, 625.3f),
                        PathNode.LineTo(849.9f, 643.7f),
                        PathNode.QuadTo(840.1f, 652.4f, 830.6f, 651.1f),
                        PathNode.QuadTo(821.0f, 649.8f, 814.3f, 642.7f),
                        PathNode.LineTo(672.0f, 500.4f),
                        PathNode.VerticalTo(1136.4f),
                        PathNode.QuadTo(672.0f, 1146.5f, 664.9f, 1153.6f),
                        PathNode.QuadTo(657.9f, 1160.6f, 647.8f, 1160.6f),
                        PathNode.HorizontalTo(617.6f),
                        PathNode.QuadTo(607.9f, 1160.6f, 601.0f, 1153.6f),
                        PathNode.QuadTo(594.1f, 1146.5f, 594.1f, 1136.4f),
                        PathNode.VerticalTo(500.4f),
                        PathNode.LineTo(449.2f, 643.7f),
                        PathNode.QuadTo(442.1f, 650.8f, 433.1f, 651.3f),
                        PathNode.QuadTo(424.0f, 651.8f, 415.9f, 643.7f),
                        PathNode.LineTo(395.8f, 623.3f),
                        PathNode.QuadTo(387.8f, 615.2f, 388.3f, 604.9f),
                        PathNode.QuadTo(388.8f, 594.7f, 400.9f, 582.3f),
                        PathNode.LineTo(595.9f, 389.3f),
                        PathNode.QuadTo(615.6f, 369.8f, 632.9f, 370.2f),
                        PathNode.QuadTo(650.2f, 370.5f, 669.3f, 389.3f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                )
            }
        }.build()
        // This returns the vector cached a few lines earlier. Every later call takes the early
        // return above instead of reaching this line.
        return _downloadNormal!!
    }

/**
 * Regular is the middle weight and is also what the unqualified MiuixIcons.Download returns. Its
 * viewport is 1274.4 units. The arrow shaft spans x 594.2 to 680.2, which is 86 units, so at 24 dp
 * it is about 86 × 24 / 1274.4 ≈ 1.62 dp wide.
 */
public val MiuixIcons.Regular.Download: ImageVector
    get() {
        // This check guards _downloadRegular, which is the cache both this getter and the
        // unqualified Download property end up reading.
        if (_downloadRegular != null) {
            // The early return avoids rebuilding the path lists. The double-bang is needed because
            // the field is a mutable top-level property.
            return _downloadRegular!!
        }
        // The builder is given a 1274.4-unit viewport and the name "Download.Regular". As with the
        // other weights, the 24 dp default size is fixed, and stroke weight is expressed only
        // through viewport and coordinates.
        _downloadRegular = Builder(name = "Download.Regular", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 1274.4f, viewportHeight = 1274.4f).apply {
            // Here the translation is 1274.4, so y maps to 1274.4 minus y. For example, the frame
            // edge at y 106.2 lands at 1168.2. The translation has to track this weight's viewport
            // and not another weight's value.
            group(translationX = 0.0f, translationY = 1274.4f, scaleX = 1.0f, scaleY = -1.0f, rotate = 0f, clipPathData = EmptyPath
                ) {
                // The frame's outer edge is at x 187.2 and its inner edge at x 272.2, giving an
                // 85-unit band. Its top opening runs from x 508.2 to 765.2, leaving room for the
                // shaft from x 594.2 to 680.2. The shape is centred on (187.2 + 1087.2) / 2 =
                // 637.2, which is half of 1274.4. Any edit that moves one side should move the
                // matching side by the same amount to keep that centring.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(983.2f, 127.2f),
                        PathNode.QuadTo(1010.2f, 140.2f, 1031.7f, 161.7f),
                        PathNode.QuadTo(1053.2f, 183.2f, 1066.2f, 210.2f),
                        PathNode.QuadTo(1080.2f, 238.2f, 1083.7f, 277.7f),
                        PathNode.QuadTo(1087.2f, 317.2f, 1087.2f, 410.2f),
                        PathNode.VerticalTo(677.2f),
                        PathNode.QuadTo(1087.2f, 752.2f, 1085.2f, 784.7f),
                        PathNode.QuadTo(1083.2f, 817.2f, 1073.2f, 840.2f),
                        PathNode.QuadTo(1059.2f, 876.2f, 1031.7f, 903.7f),
                        PathNode.QuadTo(1004.2f, 931.2f, 968.2f, 945.2f),
                        PathNode.QuadTo(945.2f, 955.2f, 911.7f, 957.2f),
                        PathNode.QuadTo(878.2f, 959.2f, 795.2f, 959.2f),
                        PathNode.QuadTo(782.2f, 959.2f, 773.7f, 952.7f),
                        PathNode.QuadTo(765.2f, 946.2f, 765.2f, 930.2f),
                        PathNode.VerticalTo(906.2f),
                        PathNode.QuadTo(765.2f, 887.2f, 774.2f, 880.2f),
                        PathNode.QuadTo(783.2f, 873.2f, 799.2f, 873.2f),
                        PathNode.HorizontalTo(827.2f),
                        PathNode.QuadTo(880.2f, 873.2f, 902.7f, 871.7f),
                        PathNode.QuadTo(925.2f, 870.2f, 942.2f, 862.2f),
                        PathNode.QuadTo(957.2f, 854.2f, 969.7f, 841.7f),
                        PathNode.QuadTo(982.2f, 829.2f, 989.2f, 814.2f),
                        PathNode.QuadTo(997.2f, 797.2f, 999.2f, 774.7f),
                        PathNode.QuadTo(1001.2f, 752.2f, 1001.2f, 699.2f),
                        PathNode.VerticalTo(367.2f),
                        PathNode.QuadTo(1001.2f, 314.2f, 999.2f, 291.2f),
                        PathNode.QuadTo(997.2f, 268.2f, 989.2f, 252.2f),
                        PathNode.QuadTo(982.2f, 236.2f, 969.7f, 224.2f),
                        PathNode.QuadTo(957.2f, 212.2f, 942.2f, 204.2f),
                        PathNode.QuadTo(925.2f, 196.2f, 902.7f, 194.2f),
                        PathNode.QuadTo(880.2f, 192.2f, 827.2f, 192.2f),
                        PathNode.HorizontalTo(447.2f),
                        PathNode.QuadTo(394.2f, 192.2f, 371.2f, 194.2f),
                        PathNode.QuadTo(348.2f, 196.2f, 332.2f, 204.2f),
                        PathNode.QuadTo(316.2f, 211.2f, 304.2f, 223.7f),
                        PathNode.QuadTo(292.2f, 236.2f, 284.2f, 252.2f),
                        PathNode.QuadTo(276.2f, 268.2f, 274.2f, 291.2f),
                        PathNode.QuadTo(272.2f, 314.2f, 272.2f, 367.2f),
                        PathNode.VerticalTo(699.2f),
                        PathNode.QuadTo(272.2f, 752.2f, 274.2f, 774.7f),
                        PathNode.QuadTo(276.2f, 797.2f, 284.2f, 814.2f),
                        PathNode.QuadTo(299.2f, 845.2f, 332.2f, 862.2f),
                        PathNode.QuadTo(348.2f, 870.2f, 371.2f, 871.7f),
                        PathNode.QuadTo(394.2f, 873.2f, 447.2f, 873.2f),
                        PathNode.HorizontalTo(476.2f),
                        PathNode.QuadTo(492.2f, 873.2f, 500.2f, 880.7f),
                        PathNode.QuadTo(508.2f, 888.2f, 508.2f, 907.2f),
                        PathNode.VerticalTo(930.2f),
                        PathNode.QuadTo(508.2f, 959.2f, 479.2f, 959.2f),
                        PathNode.QuadTo(396.2f, 959.2f, 362.7f, 957.2f),
                        PathNode.QuadTo(329.2f, 955.2f, 306.2f, 946.2f),
                        PathNode.QuadTo(270.2f, 931.2f, 242.7f, 903.7f),
                        PathNode.QuadTo(215.2f, 876.2f, 200.2f, 840.2f),
                        PathNode.QuadTo(191.2f, 817.2f, 189.2f, 784.7f),
                        PathNode.QuadTo(187.2f, 752.2f, 187.2f, 677.2f),
                        PathNode.VerticalTo(410.2f),
                        PathNode.QuadTo(187.2f, 317.2f, 190.2f, 277.7f),
                        PathNode.QuadTo(193.2f, 238.2f, 207.2f, 210.2f),
                        PathNode.QuadTo(236.2f, 155.2f, 290.2f, 127.2f),
                        PathNode.QuadTo(318.2f, 113.2f, 358.2f, 109.7f),
                        PathNode.QuadTo(398.2f, 106.2f, 491.2f, 106.2f),
                        PathNode.HorizontalTo(783.2f),
                        PathNode.QuadTo(876.2f, 106.2f, 915.7f, 109.7f),
                        PathNode.QuadTo(955.2f, 113.2f, 983.2f, 127.2f),
                        PathNode.Close,
                        PathNode.MoveTo(676.2f, 391.2f),
                        PathNode.LineTo(877.2f, 591.2f),
                        PathNode.QuadTo(885.2f, 599.2f, 886.2f, 610.7f),
                        PathNode.QuadTo(887.2f, 622.2f, 877.2f, 632.2f),
                        PathNode.LineTo(856.2f, 652.2f),
                        PathNode.QuadTo(845.2f, 662.2f, 834.7f, 660.7f),
                        PathNode.QuadTo(824.2f, 659.2f, 816.2f, 651.2f),
                        PathNode.LineTo(680.2f, 515.2f),
                        PathNode.VerticalTo(1141.2f),
                        PathNode.QuadTo(680.2f, 1152.2f, 672.2f, 1160.2f),
                        PathNode.QuadTo(664.2f, 1168.2f, 653.2f, 1168.2f),
                        PathNode.HorizontalTo(620.2f),
                        PathNode.QuadTo(609.2f, 1168.2f, 601.7f, 1160.2f),
                        PathNode.QuadTo(594.2f, 1152.2f, 594.2f, 1141.2f),
                        PathNode.VerticalTo(515.2f),
                        PathNode.LineTo(455.2f, 652.2f),
                        PathNode.QuadTo(447.2f, 660.2f, 437.2f, 660.7f),
                        PathNode.QuadTo(427.2f, 661.2f, 418.2f, 652.2f),
                        PathNode.LineTo(396.2f, 630.2f),
                        PathNode.QuadTo(387.2f, 621.2f, 387.7f, 609.7f),
                        PathNode.QuadTo(388.2f, 598.2f, 402.2f, 584.2f),
                        PathNode.LineTo(597.2f, 391.2f),
                        PathNode.QuadTo(618.2f, 370.2f, 637.2f, 370.7f),
                        PathNode.QuadTo(656.2f, 371.2f, 676.2f, 391.2f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                )
            }
        }.build()
        // This returns the freshly built Regular vector. From now on this getter and
        // MiuixIcons.Download both return this same instance.
        return _downloadRegular!!
    }

/**
 * Medium sits between Regular and Demibold and has a 1295.6-unit viewport. Its arrow shaft spans x
 * 596.6 to 699.0, which is 102.4 units, so at 24 dp it renders at about 102.4 × 24 / 1295.6 ≈ 1.90
 * dp wide.
 */
public val MiuixIcons.Medium.Download: ImageVector
    get() {
        // This weight's cache is _downloadMedium, which is independent of the other four fields.
        if (_downloadMedium != null) {
            // The double-bang is required because Kotlin cannot smart-cast the mutable top-level
            // field, even right after testing it.
            return _downloadMedium!!
        }
        // The builder is given a 1295.6-unit viewport and the name "Download.Medium". At the same
        // 24 dp size, the larger viewport shrinks each unit slightly, which the thicker
        // coordinates more than offset.
        _downloadMedium = Builder(name = "Download.Medium", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 1295.6f, viewportHeight = 1295.6f).apply {
            // The y axis is flipped about this viewport's height, so y becomes 1295.6 minus y. For
            // example, the frame edge at y 108.0 lands at 1187.6.
            group(translationX = 0.0f, translationY = 1295.6f, scaleX = 1.0f, scaleY = -1.0f, rotate = 0f, clipPathData = EmptyPath
                ) {
                // The frame band runs from x 188.4 outside to x 292.2 inside, which is 103.8 units
                // thick. Its top opening spans x 509.4 to 785.2, and the shaft from x 596.6 to
                // 699.0 passes through it. The centre, (188.4 + 1107.2) / 2 = 647.8, is half of
                // 1295.6, so this weight is also centred horizontally in its viewport.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(997.9f, 130.1f),
                        PathNode.QuadTo(1026.1f, 143.7f, 1048.8f, 166.4f),
                        PathNode.QuadTo(1071.4f, 189.1f, 1085.0f, 217.3f),
                        PathNode.QuadTo(1100.2f, 246.4f, 1103.7f, 287.1f),
                        PathNode.QuadTo(1107.2f, 327.8f, 1107.2f, 421.4f),
                        PathNode.VerticalTo(688.4f),
                        PathNode.QuadTo(1107.2f, 764.0f, 1104.9f, 797.3f),
                        PathNode.QuadTo(1102.6f, 830.7f, 1092.6f, 854.9f),
                        PathNode.QuadTo(1077.4f, 892.7f, 1048.8f, 921.3f),
                        PathNode.QuadTo(1020.1f, 950.0f, 982.3f, 965.2f),
                        PathNode.QuadTo(957.6f, 975.8f, 924.9f, 977.8f),
                        PathNode.QuadTo(892.3f, 979.8f, 818.1f, 979.8f),
                        PathNode.QuadTo(803.4f, 979.8f, 794.3f, 972.4f),
                        PathNode.QuadTo(785.2f, 965.0f, 785.2f, 947.8f),
                        PathNode.VerticalTo(909.7f),
                        PathNode.QuadTo(785.2f, 890.7f, 794.5f, 882.8f),
                        PathNode.QuadTo(803.8f, 875.0f, 821.0f, 875.0f),
                        PathNode.HorizontalTo(845.4f),
                        PathNode.QuadTo(892.0f, 875.0f, 912.7f, 873.5f),
                        PathNode.QuadTo(933.4f, 872.0f, 948.7f, 865.1f),
                        PathNode.QuadTo(962.5f, 857.1f, 973.5f, 846.1f),
                        PathNode.QuadTo(984.6f, 835.1f, 991.6f, 821.3f),
                        PathNode.QuadTo(999.0f, 805.4f, 1000.7f, 784.1f),
                        PathNode.QuadTo(1002.4f, 762.8f, 1002.4f, 710.4f),
                        PathNode.VerticalTo(378.4f),
                        PathNode.QuadTo(1002.4f, 325.4f, 1000.7f, 303.6f),
                        PathNode.QuadTo(999.0f, 281.7f, 991.6f, 267.5f),
                        PathNode.QuadTo(984.6f, 253.3f, 973.5f, 242.1f),
                        PathNode.QuadTo(962.5f, 231.0f, 948.7f, 223.6f),
                        PathNode.QuadTo(932.8f, 216.2f, 911.5f, 214.5f),
                        PathNode.QuadTo(890.2f, 212.8f, 837.8f, 212.8f),
                        PathNode.HorizontalTo(457.8f),
                        PathNode.QuadTo(404.8f, 212.8f, 383.0f, 214.5f),
                        PathNode.QuadTo(361.1f, 216.2f, 346.9f, 223.6f),
                        PathNode.QuadTo(332.7f, 230.6f, 321.6f, 241.6f),
                        PathNode.QuadTo(310.4f, 252.7f, 303.0f, 267.5f),
                        PathNode.QuadTo(295.6f, 281.7f, 293.9f, 303.6f),
                        PathNode.QuadTo(292.2f, 325.4f, 292.2f, 378.4f),
                        PathNode.VerticalTo(710.4f),
                        PathNode.QuadTo(292.2f, 762.8f, 293.9f, 784.1f),
                        PathNode.QuadTo(295.6f, 805.4f, 303.0f, 821.3f),
                        PathNode.QuadTo(317.4f, 849.3f, 346.9f, 865.1f),
                        PathNode.QuadTo(361.7f, 872.0f, 382.4f, 873.5f),
                        PathNode.QuadTo(403.0f, 875.0f, 449.6f, 875.0f),
                        PathNode.HorizontalTo(475.6f),
                        PathNode.QuadTo(492.2f, 875.0f, 500.8f, 883.1f),
                        PathNode.QuadTo(509.4f, 891.1f, 509.4f, 910.7f),
                        PathNode.VerticalTo(947.8f),
                        PathNode.QuadTo(509.4f, 979.8f, 477.4f, 979.8f),
                        PathNode.QuadTo(403.3f, 979.8f, 370.6f, 977.8f),
                        PathNode.QuadTo(338.0f, 975.8f, 313.3f, 966.2f),
                        PathNode.QuadTo(275.5f, 950.6f, 246.8f, 921.6f),
                        PathNode.QuadTo(218.1f, 892.7f, 202.0f, 854.9f),
                        PathNode.QuadTo(192.4f, 830.7f, 190.4f, 797.3f),
                        PathNode.QuadTo(188.4f, 764.0f, 188.4f, 688.4f),
                        PathNode.VerticalTo(421.4f),
                        PathNode.QuadTo(188.4f, 327.8f, 191.7f, 287.1f),
                        PathNode.QuadTo(195.0f, 246.4f, 209.6f, 217.3f),
                        PathNode.QuadTo(239.7f, 158.7f, 296.7f, 130.1f),
                        PathNode.QuadTo(325.8f, 115.0f, 367.0f, 111.5f),
                        PathNode.QuadTo(408.2f, 108.0f, 501.8f, 108.0f),
                        PathNode.HorizontalTo(793.8f),
                        PathNode.QuadTo(887.4f, 108.0f, 928.1f, 111.5f),
                        PathNode.QuadTo(968.7f, 115.0f, 997.9f, 130.1f),
                        PathNode.Close,
                        PathNode.MoveTo(692.7f, 396.5f),
                        PathNode.LineTo(890.7f, 594.1f),
                        PathNode.QuadTo(901.7f, 604.5f, 902.7f, 619.2f),
                        PathNode.QuadTo(903.7f, 634.0f, 890.7f, 646.3f),
                        PathNode.LineTo(869.7f, 666.9f),
                        PathNode.QuadTo(856.4f, 679.3f, 842.3f, 677.5f),
                        PathNode.QuadTo(828.3f, 675.7f, 818.6f, 665.3f),
                        PathNode.LineTo(699.0f, 543.4f),
                        PathNode.VerticalTo(1152.4f),
                        PathNode.QuadTo(699.0f, 1166.9f, 688.7f, 1177.3f),
                        PathNode.QuadTo(678.3f, 1187.6f, 663.8f, 1187.6f),
                        PathNode.HorizontalTo(630.8f),
                        PathNode.QuadTo(616.8f, 1187.6f, 606.7f, 1177.0f),
                        PathNode.QuadTo(596.6f, 1166.3f, 596.6f, 1152.4f),
                        PathNode.VerticalTo(543.4f),
                        PathNode.LineTo(474.0f, 666.3f),
                        PathNode.QuadTo(463.7f, 677.3f, 450.4f, 677.5f),
                        PathNode.QuadTo(437.2f, 677.7f, 425.8f, 666.3f),
                        PathNode.LineTo(403.8f, 644.3f),
                        PathNode.QuadTo(391.9f, 633.0f, 392.4f, 618.2f),
                        PathNode.QuadTo(392.9f, 603.5f, 409.8f, 587.1f),
                        PathNode.LineTo(601.9f, 396.5f),
                        PathNode.QuadTo(625.3f, 373.1f, 647.8f, 373.6f),
                        PathNode.QuadTo(670.3f, 374.1f, 692.7f, 396.5f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                )
            }
        }.build()
        // This returns the cached Medium vector that was just stored in its field.
        return _downloadMedium!!
    }

/**
 * Demibold is the heaviest weight here and has the largest viewport, 1310.4 units. Its shaft spans
 * x 598.2 to 712.2, which is 114 units, so at 24 dp it is about 114 × 24 / 1310.4 ≈ 2.09 dp wide.
 * Across the five weights the shaft therefore grows from about 1.15 to 2.09 dp.
 */
public val MiuixIcons.Demibold.Download: ImageVector
    get() {
        // This is the null check on _downloadDemibold. Only this getter reads or writes that
        // field.
        if (_downloadDemibold != null) {
            // The early return reuses the earlier build. The double-bang is needed because mutable
            // top-level properties are not smart-cast.
            return _downloadDemibold!!
        }
        // The builder is given a 1310.4-unit viewport and the name "Download.Demibold". The
        // default size is still 24 dp, so this icon lays out at the same size as the lighter
        // weights.
        _downloadDemibold = Builder(name = "Download.Demibold", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 1310.4f, viewportHeight = 1310.4f).apply {
            // The y axis is flipped about 1310.4, so y becomes 1310.4 minus y. For example, the
            // frame edge at y 109.2 lands at 1201.2, and the shaft's far end at y 1201.2 lands at
            // 109.2, near the top.
            group(translationX = 0.0f, translationY = 1310.4f, scaleX = 1.0f, scaleY = -1.0f, rotate = 0f, clipPathData = EmptyPath
                ) {
                // The frame band runs from x 189.2 outside to x 306.2 inside, which is 117 units
                // thick. Its top opening spans x 510.2 to 799.2 around the shaft from x 598.2 to
                // 712.2. The centre, (189.2 + 1121.2) / 2 = 655.2, is half of 1310.4. The node
                // order matches the other weights, so the same edit can be applied to each.
                addPath(
                    pathData = listOf(
                        PathNode.MoveTo(1008.2f, 132.2f),
                        PathNode.QuadTo(1037.2f, 146.2f, 1060.7f, 169.7f),
                        PathNode.QuadTo(1084.2f, 193.2f, 1098.2f, 222.2f),
                        PathNode.QuadTo(1114.2f, 252.2f, 1117.7f, 293.7f),
                        PathNode.QuadTo(1121.2f, 335.2f, 1121.2f, 429.2f),
                        PathNode.VerticalTo(696.2f),
                        PathNode.QuadTo(1121.2f, 772.2f, 1118.7f, 806.2f),
                        PathNode.QuadTo(1116.2f, 840.2f, 1106.2f, 865.2f),
                        PathNode.QuadTo(1090.2f, 904.2f, 1060.7f, 933.7f),
                        PathNode.QuadTo(1031.2f, 963.2f, 992.2f, 979.2f),
                        PathNode.QuadTo(966.2f, 990.2f, 934.2f, 992.2f),
                        PathNode.QuadTo(902.2f, 994.2f, 834.2f, 994.2f),
                        PathNode.QuadTo(818.2f, 994.2f, 808.7f, 986.2f),
                        PathNode.QuadTo(799.2f, 978.2f, 799.2f, 960.2f),
                        PathNode.VerticalTo(912.2f),
                        PathNode.QuadTo(799.2f, 893.2f, 808.7f, 884.7f),
                        PathNode.QuadTo(818.2f, 876.2f, 836.2f, 876.2f),
                        PathNode.HorizontalTo(858.2f),
                        PathNode.QuadTo(900.2f, 876.2f, 919.7f, 874.7f),
                        PathNode.QuadTo(939.2f, 873.2f, 953.2f, 867.2f),
                        PathNode.QuadTo(966.2f, 859.2f, 976.2f, 849.2f),
                        PathNode.QuadTo(986.2f, 839.2f, 993.2f, 826.2f),
                        PathNode.QuadTo(1000.2f, 811.2f, 1001.7f, 790.7f),
                        PathNode.QuadTo(1003.2f, 770.2f, 1003.2f, 718.2f),
                        PathNode.VerticalTo(386.2f),
                        PathNode.QuadTo(1003.2f, 333.2f, 1001.7f, 312.2f),
                        PathNode.QuadTo(1000.2f, 291.2f, 993.2f, 278.2f),
                        PathNode.QuadTo(986.2f, 265.2f, 976.2f, 254.7f),
                        PathNode.QuadTo(966.2f, 244.2f, 953.2f, 237.2f),
                        PathNode.QuadTo(938.2f, 230.2f, 917.7f, 228.7f),
                        PathNode.QuadTo(897.2f, 227.2f, 845.2f, 227.2f),
                        PathNode.HorizontalTo(465.2f),
                        PathNode.QuadTo(412.2f, 227.2f, 391.2f, 228.7f),
                        PathNode.QuadTo(370.2f, 230.2f, 357.2f, 237.2f),
                        PathNode.QuadTo(344.2f, 244.2f, 333.7f, 254.2f),
                        PathNode.QuadTo(323.2f, 264.2f, 316.2f, 278.2f),
                        PathNode.QuadTo(309.2f, 291.2f, 307.7f, 312.2f),
                        PathNode.QuadTo(306.2f, 333.2f, 306.2f, 386.2f),
                        PathNode.VerticalTo(718.2f),
                        PathNode.QuadTo(306.2f, 770.2f, 307.7f, 790.7f),
                        PathNode.QuadTo(309.2f, 811.2f, 316.2f, 826.2f),
                        PathNode.QuadTo(330.2f, 852.2f, 357.2f, 867.2f),
                        PathNode.QuadTo(371.2f, 873.2f, 390.2f, 874.7f),
                        PathNode.QuadTo(409.2f, 876.2f, 451.2f, 876.2f),
                        PathNode.HorizontalTo(475.2f),
                        PathNode.QuadTo(492.2f, 876.2f, 501.2f, 884.7f),
                        PathNode.QuadTo(510.2f, 893.2f, 510.2f, 913.2f),
                        PathNode.VerticalTo(960.2f),
                        PathNode.QuadTo(510.2f, 994.2f, 476.2f, 994.2f),
                        PathNode.QuadTo(408.2f, 994.2f, 376.2f, 992.2f),
                        PathNode.QuadTo(344.2f, 990.2f, 318.2f, 980.2f),
                        PathNode.QuadTo(279.2f, 964.2f, 249.7f, 934.2f),
                        PathNode.QuadTo(220.2f, 904.2f, 203.2f, 865.2f),
                        PathNode.QuadTo(193.2f, 840.2f, 191.2f, 806.2f),
                        PathNode.QuadTo(189.2f, 772.2f, 189.2f, 696.2f),
                        PathNode.VerticalTo(429.2f),
                        PathNode.QuadTo(189.2f, 335.2f, 192.7f, 293.7f),
                        PathNode.QuadTo(196.2f, 252.2f, 211.2f, 222.2f),
                        PathNode.QuadTo(242.2f, 161.2f, 301.2f, 132.2f),
                        PathNode.QuadTo(331.2f, 116.2f, 373.2f, 112.7f),
                        PathNode.QuadTo(415.2f, 109.2f, 509.2f, 109.2f),
                        PathNode.HorizontalTo(801.2f),
                        PathNode.QuadTo(895.2f, 109.2f, 936.7f, 112.7f),
                        PathNode.QuadTo(978.2f, 116.2f, 1008.2f, 132.2f),
                        PathNode.Close,
                        PathNode.MoveTo(704.2f, 400.2f),
                        PathNode.LineTo(900.2f, 596.2f),
                        PathNode.QuadTo(913.2f, 608.2f, 914.2f, 625.2f),
                        PathNode.QuadTo(915.2f, 642.2f, 900.2f, 656.2f),
                        PathNode.LineTo(879.2f, 677.2f),
                        PathNode.QuadTo(864.2f, 691.2f, 847.7f, 689.2f),
                        PathNode.QuadTo(831.2f, 687.2f, 820.2f, 675.2f),
                        PathNode.LineTo(712.2f, 563.2f),
                        PathNode.VerticalTo(1160.2f),
                        PathNode.QuadTo(712.2f, 1177.2f, 700.2f, 1189.2f),
                        PathNode.QuadTo(688.2f, 1201.2f, 671.2f, 1201.2f),
                        PathNode.HorizontalTo(638.2f),
                        PathNode.QuadTo(622.2f, 1201.2f, 610.2f, 1188.7f),
                        PathNode.QuadTo(598.2f, 1176.2f, 598.2f, 1160.2f),
                        PathNode.VerticalTo(563.2f),
                        PathNode.LineTo(487.2f, 676.2f),
                        PathNode.QuadTo(475.2f, 689.2f, 459.7f, 689.2f),
                        PathNode.QuadTo(444.2f, 689.2f, 431.2f, 676.2f),
                        PathNode.LineTo(409.2f, 654.2f),
                        PathNode.QuadTo(395.2f, 641.2f, 395.7f, 624.2f),
                        PathNode.QuadTo(396.2f, 607.2f, 415.2f, 589.2f),
                        PathNode.LineTo(605.2f, 400.2f),
                        PathNode.QuadTo(630.2f, 375.2f, 655.2f, 375.7f),
                        PathNode.QuadTo(680.2f, 376.2f, 704.2f, 400.2f),
                        PathNode.Close,
                    ),
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1.0f,
                )
            }
        }.build()
        // This returns the just-built Demibold vector, which later reads reuse through the early
        // return.
        return _downloadDemibold!!
    }

/**
 * Cache for the Demibold image. It stays null until that getter first runs and then holds the
 * built vector. It is private to this file, so only the Demibold getter writes it, and nothing
 * here ever sets it back to null.
 */
private var _downloadDemibold: ImageVector? = null

/**
 * Cache for the Light image, filled on the first read of MiuixIcons.Light.Download and reused by
 * every later read.
 */
private var _downloadLight: ImageVector? = null

/**
 * Cache for the Medium image. Because it starts as null, that weight's path lists are not
 * allocated until the icon is first requested.
 */
private var _downloadMedium: ImageVector? = null

/**
 * Cache for the Normal image, written only by the MiuixIcons.Normal.Download getter.
 */
private var _downloadNormal: ImageVector? = null

/**
 * Cache for the Regular image. It is shared in effect by two entry points, because both
 * MiuixIcons.Regular.Download and the unqualified MiuixIcons.Download read it through the Regular
 * getter.
 */
private var _downloadRegular: ImageVector? = null
