/*
 * Builds a recording-tape icon as a Compose ImageVector in five stroke weights and exposes each
 * one as an extension property on a MiuixIcons receiver. The unqualified MiuixIcons.RecordingTape
 * returns the Regular weight. Each getter is lazy: on its first read it runs the vector Builder,
 * stores the result in its own private top-level variable and returns it, and every later read
 * returns that stored instance without rebuilding. All five variants share one layout: a square
 * viewport, a 24 dp default size, a group that flips the y axis, and one black-filled path of five
 * closed subpaths. Those subpaths are an outer rounded frame, its inner cut-out, a two-reel shape
 * joined by a band, and a hole in each reel. The variants differ only in viewport size and
 * coordinates, and the viewport grows with the weight so the frame stays about 20 dp wide at the
 * default size.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Cache for the Demibold variant. It is null until MiuixIcons.Demibold.RecordingTape is first
 * read, then holds the built vector. Each weight has its own variable, so building one weight
 * never builds or replaces another.
 */
private var _recordingtapeDemibold: ImageVector? = null
/**
 * Cache for Light, filled on the first read of MiuixIcons.Light.RecordingTape. Because it is
 * private to this file, only that getter writes it.
 */
private var _recordingtapeLight: ImageVector? = null
/**
 * Cache for Medium, set once by the Medium getter and returned unchanged by that getter
 * afterwards.
 */
private var _recordingtapeMedium: ImageVector? = null
/**
 * Cache for Normal, written only by the Normal getter.
 */
private var _recordingtapeNormal: ImageVector? = null
/**
 * Cache for Regular. It also serves the unqualified MiuixIcons.RecordingTape, because that
 * property reads the Regular getter, so both names share one built instance.
 */
private var _recordingtapeRegular: ImageVector? = null

/**
 * Default weight. It delegates to the Regular getter instead of building its own vector, so its
 * first use triggers the Regular build, and it then returns the same object as
 * MiuixIcons.Regular.RecordingTape.
 */
public val MiuixIcons.RecordingTape: ImageVector
    get() = MiuixIcons.Regular.RecordingTape

/**
 * Thinnest variant. The frame's outer edge at x 99.1 and inner edge at x 158.1 are 59 units apart,
 * which is 59 × 24 / 1189.2 ≈ 1.19 dp at the default size.
 */
public val MiuixIcons.Light.RecordingTape: ImageVector
    get() {
        // Fast path: once the vector is built, a read costs only this null check and no path
        // construction.
        if (_recordingtapeLight != null) {
            // The !! cannot throw here, because the variable was just seen non-null and only this
            // getter assigns it.
            return _recordingtapeLight!!
        }
        // A viewport of 1189.2 units maps to 24 dp, so one dp is about 49.55 units. The frame
        // spans x 99.1 to 1090.1, which is 991 units, or 991 × 24 / 1189.2 ≈ 20.0 dp. The group's
        // translationY equals the viewport height, so a path point at y lands at 1189.2 − y.
        _recordingtapeLight = Builder(name = "RecordingTape.Light", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1189.2F, viewportHeight = 1189.2F).apply {
            // Vertical flip of the path data into the viewport
            group(translationY = 1189.2F, scaleX = 1.0F, scaleY = -1.0F) {
                // A single fill covers all five subpaths. The empty areas come from subpath
                // nesting and opposite winding, not from separate paths or colors, so the whole
                // icon is one black shape.
                path(fill = SolidColor(Color.Black)) {
                    // Outer frame, traced up the right side, left along the top, down the left
                    // side and right along the bottom. The quadTo calls form the rounded corners,
                    // and the straight runs use verticalLineTo and horizontalLineTo. Its top edge
                    // at y 1005.6 flips to 1189.2 − 1005.6 = 183.6, and its bottom edge at 183.6
                    // flips to 1005.6. Because the frame is centered on 594.6, half the viewport,
                    // the flip leaves its bounds where they were.
                    moveTo(996.9F, 204.5F)
                    quadTo(1045.1F, 229.5F, 1069.2F, 277.7F)
                    quadTo(1083.1F, 304.6F, 1086.6F, 344.1F)
                    quadTo(1090.1F, 383.6F, 1090.1F, 478.6F)
                    verticalLineTo(711.6F)
                    quadTo(1090.1F, 806.6F, 1086.6F, 845.6F)
                    quadTo(1083.1F, 884.6F, 1069.2F, 912.4F)
                    quadTo(1044.2F, 959.7F, 996.9F, 984.7F)
                    quadTo(969.1F, 998.6F, 930.1F, 1002.1F)
                    quadTo(891.1F, 1005.6F, 796.1F, 1005.6F)
                    horizontalLineTo(394.1F)
                    quadTo(299.1F, 1005.6F, 259.6F, 1002.1F)
                    quadTo(220.1F, 998.6F, 193.2F, 984.7F)
                    quadTo(145.0F, 960.6F, 120.0F, 912.4F)
                    quadTo(106.1F, 884.6F, 102.6F, 845.6F)
                    quadTo(99.1F, 806.6F, 99.1F, 711.6F)
                    verticalLineTo(478.6F)
                    quadTo(99.1F, 383.6F, 102.6F, 344.1F)
                    quadTo(106.1F, 304.6F, 120.0F, 277.7F)
                    quadTo(144.1F, 228.6F, 193.2F, 204.5F)
                    quadTo(220.1F, 190.6F, 259.6F, 187.1F)
                    quadTo(299.1F, 183.6F, 394.1F, 183.6F)
                    horizontalLineTo(796.1F)
                    quadTo(891.1F, 183.6F, 930.1F, 187.1F)
                    quadTo(969.1F, 190.6F, 996.9F, 204.5F)
                    close()
                    // Inner outline of the frame, traced the opposite way: up the left side first,
                    // then right along the top. Nested inside the outer outline with reverse
                    // winding, its area stays unfilled. This turns the solid rounded rectangle
                    // into a frame 59 units thick on every side: 158.1 − 99.1 on the left, 1090.1
                    // − 1031.1 on the right, and 242.6 − 183.6 at the bottom.
                    moveTo(224.1F, 256.7F)
                    quadTo(189.1F, 273.6F, 172.2F, 308.6F)
                    quadTo(162.1F, 326.6F, 160.1F, 351.6F)
                    quadTo(158.1F, 376.6F, 158.1F, 433.6F)
                    verticalLineTo(756.6F)
                    quadTo(158.1F, 812.6F, 160.1F, 838.1F)
                    quadTo(162.1F, 863.6F, 172.2F, 881.7F)
                    quadTo(188.0F, 914.4F, 224.1F, 933.6F)
                    quadTo(242.1F, 942.6F, 267.1F, 944.6F)
                    quadTo(292.1F, 946.6F, 348.1F, 946.6F)
                    horizontalLineTo(840.1F)
                    quadTo(897.1F, 946.6F, 922.1F, 944.6F)
                    quadTo(947.1F, 942.6F, 965.1F, 933.6F)
                    quadTo(998.9F, 915.5F, 1018.1F, 881.7F)
                    quadTo(1027.1F, 863.6F, 1029.1F, 838.1F)
                    quadTo(1031.1F, 812.6F, 1031.1F, 756.6F)
                    verticalLineTo(433.6F)
                    quadTo(1031.1F, 376.6F, 1029.1F, 351.6F)
                    quadTo(1027.1F, 326.6F, 1018.2F, 308.3F)
                    quadTo(998.1F, 271.6F, 965.2F, 256.4F)
                    quadTo(947.1F, 246.6F, 922.1F, 244.6F)
                    quadTo(897.1F, 242.6F, 840.1F, 242.6F)
                    horizontalLineTo(348.1F)
                    quadTo(292.1F, 242.6F, 267.1F, 244.6F)
                    quadTo(242.1F, 246.6F, 224.1F, 256.7F)
                    close()
                    // Reel-and-band shape. It starts at the right edge of the left reel and runs
                    // along a short edge at y 664.6 from x 520.1 to 669.6 between the reels. It
                    // then goes around the underside and right of the right reel, back left along
                    // a straight band topped at y 724.6, and around the left reel to close. Both
                    // reels are centered at y 594.6 with a radius of about 129 units. After the
                    // flip, the band's 664.6 to 724.6 becomes screen y 524.6 to 464.6, above the
                    // reel centers, so on screen the band crosses the tops of the reels.
                    moveTo(538.1F, 594.6F)
                    quadTo(538.1F, 629.6F, 518.1F, 660.6F)
                    quadTo(515.1F, 664.6F, 520.1F, 664.6F)
                    horizontalLineTo(669.6F)
                    quadTo(671.1F, 664.6F, 672.1F, 663.6F)
                    quadTo(673.1F, 662.6F, 672.1F, 661.6F)
                    quadTo(650.1F, 629.3F, 650.1F, 594.6F)
                    quadTo(650.1F, 559.6F, 667.6F, 530.1F)
                    quadTo(685.1F, 500.6F, 714.9F, 483.1F)
                    quadTo(744.7F, 465.6F, 779.9F, 465.6F)
                    quadTo(815.1F, 465.6F, 845.1F, 483.1F)
                    quadTo(875.1F, 500.6F, 892.6F, 530.3F)
                    quadTo(910.1F, 560.1F, 910.1F, 594.3F)
                    quadTo(910.1F, 637.6F, 885.7F, 670.3F)
                    quadTo(861.3F, 702.9F, 825.1F, 715.6F)
                    quadTo(807.1F, 721.6F, 780.6F, 723.1F)
                    quadTo(754.1F, 724.6F, 704.1F, 724.6F)
                    horizontalLineTo(485.1F)
                    quadTo(435.1F, 724.6F, 409.1F, 723.1F)
                    quadTo(383.1F, 721.6F, 365.1F, 715.6F)
                    quadTo(327.1F, 703.0F, 303.1F, 669.5F)
                    quadTo(279.1F, 636.1F, 279.1F, 594.6F)
                    quadTo(279.1F, 559.6F, 296.6F, 530.1F)
                    quadTo(314.1F, 500.6F, 343.6F, 483.1F)
                    quadTo(373.1F, 465.6F, 407.6F, 465.6F)
                    quadTo(443.1F, 465.6F, 473.1F, 483.1F)
                    quadTo(503.1F, 500.6F, 520.6F, 530.1F)
                    quadTo(538.1F, 559.6F, 538.1F, 594.6F)
                    close()
                    // Hole in the left reel, centered at (408.1, 594.6) with a radius of about 70
                    // units (x 338.1 to 478.1). It winds opposite to the reel outline, so the disc
                    // stays empty. The reel then reads as a ring 338.1 − 279.1 = 59 units thick,
                    // the same thickness as the frame.
                    moveTo(338.1F, 594.6F)
                    quadTo(338.1F, 624.6F, 358.6F, 644.6F)
                    quadTo(379.1F, 664.6F, 408.1F, 664.6F)
                    quadTo(437.6F, 664.6F, 457.8F, 644.3F)
                    quadTo(478.1F, 624.1F, 478.1F, 594.6F)
                    quadTo(478.1F, 565.1F, 457.8F, 544.9F)
                    quadTo(437.6F, 524.6F, 408.1F, 524.6F)
                    quadTo(379.1F, 524.6F, 358.6F, 544.6F)
                    quadTo(338.1F, 564.6F, 338.1F, 594.6F)
                    close()
                    // Hole in the right reel, centered near (780.6, 594.6). That is about 186
                    // units right of the viewport center 594.6, just as the left hole sits about
                    // 186.5 units to its left, so the two reels are close to mirror images.
                    moveTo(710.1F, 594.6F)
                    quadTo(710.1F, 624.6F, 730.6F, 644.6F)
                    quadTo(751.1F, 664.6F, 780.1F, 664.6F)
                    quadTo(809.5F, 664.6F, 830.3F, 644.6F)
                    quadTo(851.1F, 624.6F, 851.1F, 594.6F)
                    quadTo(851.1F, 564.6F, 830.3F, 544.6F)
                    quadTo(809.5F, 524.6F, 780.1F, 524.6F)
                    quadTo(751.1F, 524.6F, 730.6F, 544.6F)
                    quadTo(710.1F, 564.6F, 710.1F, 594.6F)
                    close()
                }
            }
        }.build()

        // Returns the vector just stored by the assignment above, so the !! reads a non-null
        // value.
        return _recordingtapeLight!!
    }

/**
 * Second-lightest variant. The frame is 177.8 − 100.9 = 76.9 units thick, which is 76.9 × 24 /
 * 1210.6 ≈ 1.52 dp at the default size.
 */
public val MiuixIcons.Normal.RecordingTape: ImageVector
    get() {
        // Same cache check as the other weights; a built vector is returned without touching the
        // Builder.
        if (_recordingtapeNormal != null) {
            // The !! holds because the check just passed and no other code writes this variable.
            return _recordingtapeNormal!!
        }
        // Viewport and flip offset are both 1210.6, so a path point at y lands at 1210.6 − y. The
        // frame spans x 100.9 to 1109.8, which is 1008.9 units, or ≈ 20.0 dp, matching the Light
        // frame width despite different coordinates.
        _recordingtapeNormal = Builder(name = "RecordingTape.Normal", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 1210.6F, viewportHeight = 1210.6F).apply {
            // Vertical flip of the path data into the viewport
            group(translationY = 1210.6F, scaleX = 1.0F, scaleY = -1.0F) {
                // The five subpaths below follow the same order and winding as the Light variant,
                // with only the numbers changed.
                path(fill = SolidColor(Color.Black)) {
                    // Outer frame. Its bottom edge at 185.4 and top edge at 1025.3 average to
                    // 605.35, about half of 1210.6, so the flip keeps the frame in place.
                    moveTo(1011.9F, 207.0F)
                    quadTo(1062.7F, 233.4F, 1088.1F, 284.2F)
                    quadTo(1102.8F, 312.6F, 1106.3F, 353.1F)
                    quadTo(1109.8F, 393.6F, 1109.8F, 489.3F)
                    verticalLineTo(722.3F)
                    quadTo(1109.8F, 818.0F, 1106.3F, 858.0F)
                    quadTo(1102.8F, 898.1F, 1088.1F, 927.4F)
                    quadTo(1061.7F, 977.2F, 1011.9F, 1003.6F)
                    quadTo(982.6F, 1018.3F, 942.5F, 1021.8F)
                    quadTo(902.5F, 1025.3F, 806.8F, 1025.3F)
                    horizontalLineTo(404.8F)
                    quadTo(309.1F, 1025.3F, 268.6F, 1021.8F)
                    quadTo(228.1F, 1018.3F, 199.7F, 1003.6F)
                    quadTo(148.9F, 978.2F, 122.5F, 927.4F)
                    quadTo(107.9F, 898.1F, 104.4F, 858.0F)
                    quadTo(100.9F, 818.0F, 100.9F, 722.3F)
                    verticalLineTo(489.3F)
                    quadTo(100.9F, 393.6F, 104.4F, 353.1F)
                    quadTo(107.9F, 312.6F, 122.5F, 284.2F)
                    quadTo(147.9F, 232.4F, 199.7F, 207.0F)
                    quadTo(228.1F, 192.4F, 268.6F, 188.9F)
                    quadTo(309.1F, 185.4F, 404.8F, 185.4F)
                    horizontalLineTo(806.8F)
                    quadTo(902.5F, 185.4F, 942.5F, 188.9F)
                    quadTo(982.6F, 192.4F, 1011.9F, 207.0F)
                    close()
                    // Inner cut-out of the frame, wound opposite to the outer outline so that it
                    // stays empty and leaves a 76.9-unit border.
                    moveTo(238.9F, 275.6F)
                    quadTo(206.7F, 291.2F, 191.1F, 323.4F)
                    quadTo(181.8F, 340.1F, 179.8F, 364.0F)
                    quadTo(177.8F, 388.0F, 177.8F, 444.3F)
                    verticalLineTo(767.3F)
                    quadTo(177.8F, 822.6F, 179.8F, 847.1F)
                    quadTo(181.8F, 871.6F, 191.1F, 888.2F)
                    quadTo(205.7F, 918.4F, 238.9F, 936.1F)
                    quadTo(255.6F, 944.4F, 279.5F, 946.4F)
                    quadTo(303.5F, 948.4F, 358.8F, 948.4F)
                    horizontalLineTo(850.8F)
                    quadTo(907.1F, 948.4F, 931.1F, 946.4F)
                    quadTo(955.1F, 944.4F, 971.7F, 936.1F)
                    quadTo(1002.9F, 919.4F, 1020.6F, 888.2F)
                    quadTo(1028.9F, 871.6F, 1030.9F, 847.1F)
                    quadTo(1032.9F, 822.6F, 1032.9F, 767.3F)
                    verticalLineTo(444.3F)
                    quadTo(1032.9F, 388.0F, 1030.9F, 364.0F)
                    quadTo(1028.9F, 340.1F, 1020.6F, 323.3F)
                    quadTo(1001.9F, 289.9F, 971.7F, 275.5F)
                    quadTo(955.1F, 266.3F, 931.1F, 264.3F)
                    quadTo(907.1F, 262.3F, 850.8F, 262.3F)
                    horizontalLineTo(358.8F)
                    quadTo(303.5F, 262.3F, 279.5F, 264.3F)
                    quadTo(255.6F, 266.3F, 238.9F, 275.6F)
                    close()
                    // Reel-and-band shape centered at y 605.3. The edge between the reels at y
                    // 666.4 runs from x 547.3 to 664.2, which is 116.9 units, narrower than
                    // Light's 149.5 because the thicker reels leave a smaller gap. The band top is
                    // at 744.3, which flips to 1210.6 − 744.3 = 466.3.
                    moveTo(557.8F, 605.3F)
                    quadTo(557.8F, 635.5F, 545.3F, 661.7F)
                    quadTo(543.0F, 666.4F, 547.3F, 666.4F)
                    horizontalLineTo(664.2F)
                    quadTo(665.3F, 666.4F, 666.3F, 665.4F)
                    quadTo(667.3F, 664.4F, 666.3F, 663.4F)
                    quadTo(651.9F, 635.4F, 651.9F, 605.3F)
                    quadTo(651.9F, 568.3F, 670.4F, 536.4F)
                    quadTo(688.9F, 504.4F, 720.9F, 485.9F)
                    quadTo(752.9F, 467.4F, 790.8F, 467.4F)
                    quadTo(828.6F, 467.4F, 860.6F, 485.9F)
                    quadTo(892.7F, 504.4F, 911.2F, 536.4F)
                    quadTo(929.8F, 568.4F, 929.8F, 605.2F)
                    quadTo(929.8F, 651.8F, 903.6F, 686.7F)
                    quadTo(877.4F, 721.7F, 838.6F, 735.3F)
                    quadTo(819.2F, 741.3F, 792.0F, 742.8F)
                    quadTo(764.8F, 744.3F, 714.8F, 744.3F)
                    horizontalLineTo(495.8F)
                    quadTo(445.8F, 744.3F, 418.8F, 742.8F)
                    quadTo(391.8F, 741.3F, 373.1F, 735.3F)
                    quadTo(332.3F, 721.7F, 306.6F, 685.8F)
                    quadTo(280.9F, 649.9F, 280.9F, 605.3F)
                    quadTo(280.9F, 568.3F, 299.4F, 536.4F)
                    quadTo(317.9F, 504.4F, 349.9F, 485.9F)
                    quadTo(381.8F, 467.4F, 418.7F, 467.4F)
                    quadTo(456.6F, 467.4F, 488.6F, 485.9F)
                    quadTo(520.7F, 504.4F, 539.2F, 536.4F)
                    quadTo(557.8F, 568.3F, 557.8F, 605.3F)
                    close()
                    // Left reel hole, centered near (418.8, 605.3) with a radius of about 61 units
                    // (x 357.8 to 479.9). The ring around it is 357.8 − 280.9 = 76.9 units, equal
                    // to the frame thickness.
                    moveTo(357.8F, 605.3F)
                    quadTo(357.8F, 631.2F, 375.9F, 648.8F)
                    quadTo(393.9F, 666.4F, 418.8F, 666.4F)
                    quadTo(444.5F, 666.4F, 462.2F, 648.7F)
                    quadTo(479.9F, 631.0F, 479.9F, 605.3F)
                    quadTo(479.9F, 579.6F, 462.2F, 561.9F)
                    quadTo(444.5F, 544.3F, 418.8F, 544.3F)
                    quadTo(393.9F, 544.3F, 375.9F, 561.9F)
                    quadTo(357.8F, 579.4F, 357.8F, 605.3F)
                    close()
                    // Right reel hole, spanning x 729.8 to 852.9 around y 605.3. The ring outside
                    // it is 729.8 − 651.9 = 77.9 units on its inner side.
                    moveTo(729.8F, 605.3F)
                    quadTo(729.8F, 631.2F, 747.9F, 648.8F)
                    quadTo(765.9F, 666.4F, 790.8F, 666.4F)
                    quadTo(816.5F, 666.4F, 834.7F, 648.8F)
                    quadTo(852.9F, 631.2F, 852.9F, 605.3F)
                    quadTo(852.9F, 579.4F, 834.7F, 561.9F)
                    quadTo(816.5F, 544.3F, 790.8F, 544.3F)
                    quadTo(765.9F, 544.3F, 747.9F, 561.9F)
                    quadTo(729.8F, 579.4F, 729.8F, 605.3F)
                    close()
                }
            }
        }.build()

        // Returns the vector assigned just above.
        return _recordingtapeNormal!!
    }

/**
 * Middle weight, which the unqualified MiuixIcons.RecordingTape also returns. The frame is 186.7 −
 * 101.7 = 85 units thick, or 85 × 24 / 1220.4 ≈ 1.67 dp.
 */
public val MiuixIcons.Regular.RecordingTape: ImageVector
    get() {
        // Cache check shared by both property names that resolve to this getter.
        if (_recordingtapeRegular != null) {
            // The !! holds because the check just passed and no other code writes this variable.
            return _recordingtapeRegular!!
        }
        // Viewport 1220.4, with the flip mapping y to 1220.4 − y. The frame spans x 101.7 to
        // 1118.7, which is 1017 units, or 1017 × 24 / 1220.4 ≈ 20.0 dp.
        _recordingtapeRegular = Builder(name = "RecordingTape.Regular", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 1220.4F, viewportHeight = 1220.4F).apply {
            // Vertical flip of the path data into the viewport
            group(translationY = 1220.4F, scaleX = 1.0F, scaleY = -1.0F) {
                // Same five-subpath structure and winding as the lighter weights, so the same
                // nesting produces the holes.
                path(fill = SolidColor(Color.Black)) {
                    // Outer frame from y 186.2 to 1034.2, centered on 610.2, exactly half of
                    // 1220.4, so the flip maps its top and bottom onto each other.
                    moveTo(1018.7F, 208.2F)
                    quadTo(1070.7F, 235.2F, 1096.7F, 287.2F)
                    quadTo(1111.7F, 316.2F, 1115.2F, 357.2F)
                    quadTo(1118.7F, 398.2F, 1118.7F, 494.2F)
                    verticalLineTo(727.2F)
                    quadTo(1118.7F, 823.2F, 1115.2F, 863.7F)
                    quadTo(1111.7F, 904.2F, 1096.7F, 934.2F)
                    quadTo(1069.7F, 985.2F, 1018.7F, 1012.2F)
                    quadTo(988.7F, 1027.2F, 948.2F, 1030.7F)
                    quadTo(907.7F, 1034.2F, 811.7F, 1034.2F)
                    horizontalLineTo(409.7F)
                    quadTo(313.7F, 1034.2F, 272.7F, 1030.7F)
                    quadTo(231.7F, 1027.2F, 202.7F, 1012.2F)
                    quadTo(150.7F, 986.2F, 123.7F, 934.2F)
                    quadTo(108.7F, 904.2F, 105.2F, 863.7F)
                    quadTo(101.7F, 823.2F, 101.7F, 727.2F)
                    verticalLineTo(494.2F)
                    quadTo(101.7F, 398.2F, 105.2F, 357.2F)
                    quadTo(108.7F, 316.2F, 123.7F, 287.2F)
                    quadTo(149.7F, 234.2F, 202.7F, 208.2F)
                    quadTo(231.7F, 193.2F, 272.7F, 189.7F)
                    quadTo(313.7F, 186.2F, 409.7F, 186.2F)
                    horizontalLineTo(811.7F)
                    quadTo(907.7F, 186.2F, 948.2F, 189.7F)
                    quadTo(988.7F, 193.2F, 1018.7F, 208.2F)
                    close()
                    // Inner cut-out, 85 units inside the outer edge on the left (186.7 − 101.7)
                    // and on the right (1118.7 − 1033.7).
                    moveTo(245.7F, 284.2F)
                    quadTo(214.7F, 299.2F, 199.7F, 330.2F)
                    quadTo(190.7F, 346.2F, 188.7F, 369.7F)
                    quadTo(186.7F, 393.2F, 186.7F, 449.2F)
                    verticalLineTo(772.2F)
                    quadTo(186.7F, 827.2F, 188.7F, 851.2F)
                    quadTo(190.7F, 875.2F, 199.7F, 891.2F)
                    quadTo(213.7F, 920.2F, 245.7F, 937.2F)
                    quadTo(261.7F, 945.2F, 285.2F, 947.2F)
                    quadTo(308.7F, 949.2F, 363.7F, 949.2F)
                    horizontalLineTo(855.7F)
                    quadTo(911.7F, 949.2F, 935.2F, 947.2F)
                    quadTo(958.7F, 945.2F, 974.7F, 937.2F)
                    quadTo(1004.7F, 921.2F, 1021.7F, 891.2F)
                    quadTo(1029.7F, 875.2F, 1031.7F, 851.2F)
                    quadTo(1033.7F, 827.2F, 1033.7F, 772.2F)
                    verticalLineTo(449.2F)
                    quadTo(1033.7F, 393.2F, 1031.7F, 369.7F)
                    quadTo(1029.7F, 346.2F, 1021.7F, 330.2F)
                    quadTo(1003.7F, 298.2F, 974.7F, 284.2F)
                    quadTo(958.7F, 275.2F, 935.2F, 273.2F)
                    quadTo(911.7F, 271.2F, 855.7F, 271.2F)
                    horizontalLineTo(363.7F)
                    quadTo(308.7F, 271.2F, 285.2F, 273.2F)
                    quadTo(261.7F, 275.2F, 245.7F, 284.2F)
                    close()
                    // Reel-and-band shape centered at y 610.2. The edge between the reels at y
                    // 667.2 spans x 559.7 to 661.7, which is 102 units. The band top at 753.2
                    // flips to 1220.4 − 753.2 = 467.2.
                    moveTo(566.7F, 610.2F)
                    quadTo(566.7F, 638.2F, 557.7F, 662.2F)
                    quadTo(555.7F, 667.2F, 559.7F, 667.2F)
                    horizontalLineTo(661.7F)
                    quadTo(662.7F, 667.2F, 663.7F, 666.2F)
                    quadTo(664.7F, 665.2F, 663.7F, 664.2F)
                    quadTo(652.7F, 638.2F, 652.7F, 610.2F)
                    quadTo(652.7F, 572.2F, 671.7F, 539.2F)
                    quadTo(690.7F, 506.2F, 723.7F, 487.2F)
                    quadTo(756.7F, 468.2F, 795.7F, 468.2F)
                    quadTo(834.7F, 468.2F, 867.7F, 487.2F)
                    quadTo(900.7F, 506.2F, 919.7F, 539.2F)
                    quadTo(938.7F, 572.2F, 938.7F, 610.2F)
                    quadTo(938.7F, 658.2F, 911.7F, 694.2F)
                    quadTo(884.7F, 730.2F, 844.7F, 744.2F)
                    quadTo(824.7F, 750.2F, 797.2F, 751.7F)
                    quadTo(769.7F, 753.2F, 719.7F, 753.2F)
                    horizontalLineTo(500.7F)
                    quadTo(450.7F, 753.2F, 423.2F, 751.7F)
                    quadTo(395.7F, 750.2F, 376.7F, 744.2F)
                    quadTo(334.7F, 730.2F, 308.2F, 693.2F)
                    quadTo(281.7F, 656.2F, 281.7F, 610.2F)
                    quadTo(281.7F, 572.2F, 300.7F, 539.2F)
                    quadTo(319.7F, 506.2F, 352.7F, 487.2F)
                    quadTo(385.7F, 468.2F, 423.7F, 468.2F)
                    quadTo(462.7F, 468.2F, 495.7F, 487.2F)
                    quadTo(528.7F, 506.2F, 547.7F, 539.2F)
                    quadTo(566.7F, 572.2F, 566.7F, 610.2F)
                    close()
                    // Left reel hole, centered at (423.7, 610.2) with a radius of 57 units (x
                    // 366.7 to 480.7). The ring outside it is 366.7 − 281.7 = 85 units, matching
                    // the frame.
                    moveTo(366.7F, 610.2F)
                    quadTo(366.7F, 634.2F, 383.7F, 650.7F)
                    quadTo(400.7F, 667.2F, 423.7F, 667.2F)
                    quadTo(447.7F, 667.2F, 464.2F, 650.7F)
                    quadTo(480.7F, 634.2F, 480.7F, 610.2F)
                    quadTo(480.7F, 586.2F, 464.2F, 569.7F)
                    quadTo(447.7F, 553.2F, 423.7F, 553.2F)
                    quadTo(400.7F, 553.2F, 383.7F, 569.7F)
                    quadTo(366.7F, 586.2F, 366.7F, 610.2F)
                    close()
                    // Right reel hole, spanning x 738.7 to 853.7 around y 610.2. It leaves an
                    // 86-unit ring on the side facing the left reel (738.7 − 652.7).
                    moveTo(738.7F, 610.2F)
                    quadTo(738.7F, 634.2F, 755.7F, 650.7F)
                    quadTo(772.7F, 667.2F, 795.7F, 667.2F)
                    quadTo(819.7F, 667.2F, 836.7F, 650.7F)
                    quadTo(853.7F, 634.2F, 853.7F, 610.2F)
                    quadTo(853.7F, 586.2F, 836.7F, 569.7F)
                    quadTo(819.7F, 553.2F, 795.7F, 553.2F)
                    quadTo(772.7F, 553.2F, 755.7F, 569.7F)
                    quadTo(738.7F, 586.2F, 738.7F, 610.2F)
                    close()
                }
            }
        }.build()

        // Returns the vector assigned just above.
        return _recordingtapeRegular!!
    }

/**
 * Second-heaviest variant. The frame is 204.8 − 103.3 = 101.5 units thick, or 101.5 × 24 / 1240.2
 * ≈ 1.96 dp.
 */
public val MiuixIcons.Medium.RecordingTape: ImageVector
    get() {
        // Cache check, as for the other weights.
        if (_recordingtapeMedium != null) {
            // The !! holds because the check just passed and no other code writes this variable.
            return _recordingtapeMedium!!
        }
        // Viewport 1240.2, with the flip mapping y to 1240.2 − y. The frame spans x 103.3 to
        // 1136.8, which is 1033.5 units, or ≈ 20.0 dp.
        _recordingtapeMedium = Builder(name = "RecordingTape.Medium", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 1240.2F, viewportHeight = 1240.2F).apply {
            // Vertical flip of the path data into the viewport
            group(translationY = 1240.2F, scaleX = 1.0F, scaleY = -1.0F) {
                // Same five-subpath structure as the other weights, with one black fill.
                path(fill = SolidColor(Color.Black)) {
                    // Outer frame from y 187.8 to 1052.3. Its midpoint 620.05 is within 0.05 of
                    // half the viewport (620.1), so the flip leaves it essentially in place.
                    moveTo(1032.2F, 210.9F)
                    quadTo(1086.5F, 238.6F, 1113.6F, 293.6F)
                    quadTo(1129.2F, 323.7F, 1133.0F, 365.6F)
                    quadTo(1136.8F, 407.5F, 1136.8F, 504.1F)
                    verticalLineTo(737.1F)
                    quadTo(1136.8F, 833.1F, 1133.0F, 874.8F)
                    quadTo(1129.2F, 916.4F, 1113.6F, 947.6F)
                    quadTo(1086.1F, 1001.6F, 1032.1F, 1029.1F)
                    quadTo(1000.9F, 1044.7F, 959.3F, 1048.5F)
                    quadTo(917.6F, 1052.3F, 821.6F, 1052.3F)
                    horizontalLineTo(419.6F)
                    quadTo(323.0F, 1052.3F, 281.1F, 1048.5F)
                    quadTo(239.2F, 1044.7F, 209.1F, 1029.1F)
                    quadTo(154.1F, 1002.0F, 126.4F, 947.7F)
                    quadTo(110.9F, 916.4F, 107.1F, 874.8F)
                    quadTo(103.3F, 833.1F, 103.3F, 737.1F)
                    verticalLineTo(504.1F)
                    quadTo(103.3F, 407.5F, 107.1F, 365.6F)
                    quadTo(110.9F, 323.7F, 126.6F, 293.5F)
                    quadTo(153.7F, 238.2F, 209.0F, 211.1F)
                    quadTo(239.2F, 195.4F, 281.1F, 191.6F)
                    quadTo(323.0F, 187.8F, 419.6F, 187.8F)
                    horizontalLineTo(821.6F)
                    quadTo(917.6F, 187.8F, 959.3F, 191.6F)
                    quadTo(1000.9F, 195.4F, 1032.2F, 210.9F)
                    close()
                    // Inner cut-out, wound opposite to the outer frame so that it stays empty and
                    // leaves a border about 101.5 units thick.
                    moveTo(259.3F, 301.3F)
                    quadTo(231.1F, 315.6F, 216.8F, 343.8F)
                    quadTo(208.2F, 358.4F, 206.5F, 381.1F)
                    quadTo(204.8F, 403.7F, 204.8F, 459.1F)
                    verticalLineTo(782.1F)
                    quadTo(204.8F, 837.1F, 206.5F, 859.9F)
                    quadTo(208.2F, 882.7F, 216.6F, 897.6F)
                    quadTo(230.1F, 923.6F, 259.3F, 939.8F)
                    quadTo(273.9F, 947.4F, 296.6F, 949.1F)
                    quadTo(319.2F, 950.8F, 373.6F, 950.8F)
                    horizontalLineTo(865.6F)
                    quadTo(921.0F, 950.8F, 943.6F, 949.1F)
                    quadTo(966.2F, 947.4F, 981.0F, 940.0F)
                    quadTo(1008.8F, 925.3F, 1024.5F, 897.5F)
                    quadTo(1031.9F, 882.7F, 1033.6F, 859.9F)
                    quadTo(1035.3F, 837.1F, 1035.3F, 782.1F)
                    verticalLineTo(459.1F)
                    quadTo(1035.3F, 403.7F, 1033.6F, 381.1F)
                    quadTo(1031.9F, 358.4F, 1024.7F, 343.8F)
                    quadTo(1008.3F, 314.6F, 981.2F, 301.3F)
                    quadTo(966.2F, 292.7F, 943.6F, 291.0F)
                    quadTo(921.0F, 289.3F, 865.6F, 289.3F)
                    horizontalLineTo(373.6F)
                    quadTo(319.2F, 289.3F, 296.6F, 291.0F)
                    quadTo(273.9F, 292.7F, 259.3F, 301.3F)
                    close()
                    // Reel-and-band shape centered near y 620.1. The edge between the reels at y
                    // 673.0 spans x 574.9 to 666.3, which is 91.4 units. The band top at 766.6
                    // flips to 1240.2 − 766.6 = 473.6.
                    moveTo(579.5F, 620.1F)
                    quadTo(579.5F, 647.5F, 571.7F, 667.4F)
                    quadTo(570.3F, 673.0F, 574.9F, 673.0F)
                    horizontalLineTo(666.3F)
                    quadTo(667.6F, 673.0F, 668.7F, 671.6F)
                    quadTo(669.9F, 670.2F, 668.9F, 668.8F)
                    quadTo(659.6F, 646.9F, 659.6F, 620.1F)
                    quadTo(659.6F, 581.1F, 679.2F, 547.3F)
                    quadTo(698.7F, 513.5F, 732.6F, 494.0F)
                    quadTo(766.6F, 474.6F, 806.2F, 474.6F)
                    quadTo(845.8F, 474.6F, 879.7F, 494.0F)
                    quadTo(913.6F, 513.5F, 933.2F, 547.3F)
                    quadTo(952.7F, 581.1F, 952.7F, 620.1F)
                    quadTo(952.7F, 669.3F, 925.0F, 706.2F)
                    quadTo(897.3F, 743.2F, 856.3F, 757.6F)
                    quadTo(836.3F, 763.6F, 808.6F, 765.1F)
                    quadTo(781.0F, 766.6F, 730.8F, 766.6F)
                    horizontalLineTo(509.4F)
                    quadTo(459.4F, 766.6F, 431.9F, 765.1F)
                    quadTo(404.4F, 763.6F, 384.9F, 757.5F)
                    quadTo(341.8F, 743.1F, 314.6F, 705.1F)
                    quadTo(287.5F, 667.1F, 287.5F, 619.9F)
                    quadTo(287.5F, 580.9F, 307.1F, 547.3F)
                    quadTo(326.6F, 513.7F, 360.2F, 494.1F)
                    quadTo(393.8F, 474.6F, 433.0F, 474.6F)
                    quadTo(473.2F, 474.6F, 506.8F, 494.1F)
                    quadTo(540.3F, 513.7F, 559.9F, 547.3F)
                    quadTo(579.5F, 580.9F, 579.5F, 620.1F)
                    close()
                    // Left reel hole spanning x 380.1 to 485.3 around y 620.2, with a radius of
                    // about 52.6 units. The ring outside it is 380.1 − 287.5 = 92.6 units, thinner
                    // here than the 101.5-unit frame.
                    moveTo(380.1F, 620.2F)
                    quadTo(380.1F, 642.3F, 395.9F, 657.6F)
                    quadTo(411.7F, 673.0F, 433.0F, 673.0F)
                    quadTo(454.6F, 673.0F, 470.0F, 657.6F)
                    quadTo(485.3F, 642.3F, 485.3F, 620.2F)
                    quadTo(485.3F, 598.2F, 470.0F, 583.0F)
                    quadTo(454.6F, 567.8F, 432.7F, 567.8F)
                    quadTo(411.8F, 567.8F, 395.9F, 583.0F)
                    quadTo(380.1F, 598.2F, 380.1F, 620.2F)
                    close()
                    // Right reel hole spanning x 753.9 to 860.1. Its ring on the inner side is
                    // 753.9 − 659.6 = 94.3 units.
                    moveTo(753.9F, 620.2F)
                    quadTo(753.9F, 642.3F, 769.5F, 657.6F)
                    quadTo(785.2F, 673.0F, 806.3F, 673.0F)
                    quadTo(828.4F, 673.0F, 844.2F, 657.6F)
                    quadTo(860.1F, 642.3F, 860.1F, 620.2F)
                    quadTo(860.1F, 598.2F, 843.9F, 583.0F)
                    quadTo(827.8F, 567.8F, 805.9F, 567.8F)
                    quadTo(784.9F, 567.8F, 769.4F, 583.0F)
                    quadTo(753.9F, 598.2F, 753.9F, 620.2F)
                    close()
                }
            }
        }.build()

        // Returns the vector assigned just above.
        return _recordingtapeMedium!!
    }

/**
 * Heaviest variant. The frame is 217.5 − 104.5 = 113 units thick, or 113 × 24 / 1254 ≈ 2.16 dp.
 * Across the five weights the thickness rises from 1.19 dp (Light) to 2.16 dp here.
 */
public val MiuixIcons.Demibold.RecordingTape: ImageVector
    get() {
        // Cache check, as for the other weights.
        if (_recordingtapeDemibold != null) {
            // The !! holds because the check just passed and no other code writes this variable.
            return _recordingtapeDemibold!!
        }
        // Viewport 1254.0, with the flip mapping y to 1254 − y. The frame spans x 104.5 to 1149.5,
        // which is 1045 units, or 1045 × 24 / 1254 = 20.0 dp.
        _recordingtapeDemibold = Builder(name = "RecordingTape.Demibold", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 1254.0F, viewportHeight = 1254.0F).apply {
            // Vertical flip of the path data into the viewport
            group(translationY = 1254.0F, scaleX = 1.0F, scaleY = -1.0F) {
                // Same five-subpath structure as the other weights, with one black fill.
                path(fill = SolidColor(Color.Black)) {
                    // Outer frame from y 189.0 to 1065.0, centered on 627.0, exactly half of 1254,
                    // so the flip leaves its bounds unchanged.
                    moveTo(1041.7F, 212.7F)
                    quadTo(1097.5F, 241.0F, 1125.5F, 298.0F)
                    quadTo(1141.5F, 329.0F, 1145.5F, 371.5F)
                    quadTo(1149.5F, 414.0F, 1149.5F, 511.0F)
                    verticalLineTo(744.0F)
                    quadTo(1149.5F, 840.0F, 1145.5F, 882.5F)
                    quadTo(1141.5F, 925.0F, 1125.5F, 957.0F)
                    quadTo(1097.5F, 1013.0F, 1041.5F, 1041.0F)
                    quadTo(1009.5F, 1057.0F, 967.0F, 1061.0F)
                    quadTo(924.5F, 1065.0F, 828.5F, 1065.0F)
                    horizontalLineTo(426.5F)
                    quadTo(329.5F, 1065.0F, 287.0F, 1061.0F)
                    quadTo(244.5F, 1057.0F, 213.5F, 1041.0F)
                    quadTo(156.5F, 1013.0F, 128.2F, 957.2F)
                    quadTo(112.5F, 925.0F, 108.5F, 882.5F)
                    quadTo(104.5F, 840.0F, 104.5F, 744.0F)
                    verticalLineTo(511.0F)
                    quadTo(104.5F, 414.0F, 108.5F, 371.5F)
                    quadTo(112.5F, 329.0F, 128.6F, 297.9F)
                    quadTo(156.5F, 241.0F, 213.4F, 213.1F)
                    quadTo(244.5F, 197.0F, 287.0F, 193.0F)
                    quadTo(329.5F, 189.0F, 426.5F, 189.0F)
                    horizontalLineTo(828.5F)
                    quadTo(924.5F, 189.0F, 967.0F, 193.0F)
                    quadTo(1009.5F, 197.0F, 1041.7F, 212.7F)
                    close()
                    // Inner cut-out, 113 units inside the outer edge on the left and 1149.5 −
                    // 1036.5 = 113 on the right.
                    moveTo(268.9F, 313.2F)
                    quadTo(242.5F, 327.0F, 228.8F, 353.4F)
                    quadTo(220.5F, 367.0F, 219.0F, 389.0F)
                    quadTo(217.5F, 411.0F, 217.5F, 466.0F)
                    verticalLineTo(789.0F)
                    quadTo(217.5F, 844.0F, 219.0F, 866.0F)
                    quadTo(220.5F, 888.0F, 228.5F, 902.0F)
                    quadTo(241.5F, 926.0F, 268.8F, 941.6F)
                    quadTo(282.5F, 949.0F, 304.5F, 950.5F)
                    quadTo(326.5F, 952.0F, 380.5F, 952.0F)
                    horizontalLineTo(872.5F)
                    quadTo(927.5F, 952.0F, 949.5F, 950.5F)
                    quadTo(971.5F, 949.0F, 985.5F, 942.0F)
                    quadTo(1011.7F, 928.1F, 1026.5F, 901.9F)
                    quadTo(1033.5F, 888.0F, 1035.0F, 866.0F)
                    quadTo(1036.5F, 844.0F, 1036.5F, 789.0F)
                    verticalLineTo(466.0F)
                    quadTo(1036.5F, 411.0F, 1035.0F, 389.0F)
                    quadTo(1033.5F, 367.0F, 1026.7F, 353.3F)
                    quadTo(1011.5F, 326.0F, 985.7F, 313.2F)
                    quadTo(971.5F, 305.0F, 949.5F, 303.5F)
                    quadTo(927.5F, 302.0F, 872.5F, 302.0F)
                    horizontalLineTo(380.5F)
                    quadTo(326.5F, 302.0F, 304.5F, 303.5F)
                    quadTo(282.5F, 305.0F, 268.9F, 313.2F)
                    close()
                    // Reel-and-band shape centered at y 627. The edge between the reels at y 677
                    // spans x 585.5 to 669.5, only 84 units, the narrowest gap of the five
                    // weights. The band top at 776 flips to 1254 − 776 = 478.
                    moveTo(588.5F, 627.0F)
                    quadTo(588.5F, 654.0F, 581.5F, 671.0F)
                    quadTo(580.5F, 677.0F, 585.5F, 677.0F)
                    horizontalLineTo(669.5F)
                    quadTo(671.0F, 677.0F, 672.2F, 675.3F)
                    quadTo(673.5F, 673.7F, 672.5F, 672.0F)
                    quadTo(664.5F, 653.0F, 664.5F, 627.0F)
                    quadTo(664.5F, 587.4F, 684.4F, 553.0F)
                    quadTo(704.3F, 518.6F, 738.9F, 498.8F)
                    quadTo(773.5F, 479.0F, 813.5F, 479.0F)
                    quadTo(853.5F, 479.0F, 888.1F, 498.8F)
                    quadTo(922.7F, 518.6F, 942.6F, 553.0F)
                    quadTo(962.5F, 587.4F, 962.5F, 627.0F)
                    quadTo(962.5F, 677.0F, 934.4F, 714.7F)
                    quadTo(906.2F, 752.3F, 864.5F, 767.0F)
                    quadTo(844.3F, 773.0F, 816.6F, 774.5F)
                    quadTo(788.9F, 776.0F, 738.5F, 776.0F)
                    horizontalLineTo(515.5F)
                    quadTo(465.5F, 776.0F, 438.0F, 774.5F)
                    quadTo(410.5F, 773.0F, 390.7F, 766.7F)
                    quadTo(346.8F, 752.1F, 319.2F, 713.4F)
                    quadTo(291.5F, 674.8F, 291.5F, 626.7F)
                    quadTo(291.5F, 587.0F, 311.5F, 553.0F)
                    quadTo(331.5F, 519.0F, 365.5F, 499.0F)
                    quadTo(399.5F, 479.0F, 439.5F, 479.0F)
                    quadTo(480.5F, 479.0F, 514.5F, 499.0F)
                    quadTo(548.5F, 519.0F, 568.5F, 553.0F)
                    quadTo(588.5F, 587.0F, 588.5F, 627.0F)
                    close()
                    // Left reel hole, centered near (439.0, 627.3) with a radius of 49.5 units (x
                    // 389.5 to 488.5). The ring outside it is 389.5 − 291.5 = 98 units.
                    moveTo(389.5F, 627.3F)
                    quadTo(389.5F, 648.0F, 404.4F, 662.5F)
                    quadTo(419.3F, 677.0F, 439.5F, 677.0F)
                    quadTo(459.5F, 677.0F, 474.0F, 662.5F)
                    quadTo(488.5F, 648.0F, 488.5F, 627.3F)
                    quadTo(488.5F, 606.5F, 474.0F, 592.3F)
                    quadTo(459.5F, 578.0F, 439.1F, 578.0F)
                    quadTo(419.5F, 578.0F, 404.5F, 592.3F)
                    quadTo(389.5F, 606.5F, 389.5F, 627.3F)
                    close()
                    // Right reel hole spanning x 764.5 to 864.5, which leaves a ring of 764.5 −
                    // 664.5 = 100 units on the side facing the left reel.
                    moveTo(764.5F, 627.3F)
                    quadTo(764.5F, 648.0F, 779.2F, 662.5F)
                    quadTo(793.9F, 677.0F, 813.8F, 677.0F)
                    quadTo(834.5F, 677.0F, 849.5F, 662.5F)
                    quadTo(864.5F, 648.0F, 864.5F, 627.3F)
                    quadTo(864.5F, 606.5F, 849.0F, 592.3F)
                    quadTo(833.5F, 578.0F, 813.1F, 578.0F)
                    quadTo(793.5F, 578.0F, 779.0F, 592.3F)
                    quadTo(764.5F, 606.5F, 764.5F, 627.3F)
                    close()
                }
            }
        }.build()

        // Returns the vector assigned just above.
        return _recordingtapeDemibold!!
    }
