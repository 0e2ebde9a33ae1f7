/*
 * Builds the Blocklist icon as a Compose ImageVector in five stroke weights (Light, Normal,
 * Regular, Medium, Demibold), each exposed as an extension property on the matching MiuixIcons
 * weight object, with the unqualified MiuixIcons.Blocklist forwarding to Regular. Each getter
 * builds its vector on first read, stores it in its own private file-level nullable variable, and
 * returns that same instance on later reads. Every variant declares a 24dp square icon over a
 * square viewport that grows with weight. It draws one black NonZero path inside a group that
 * flips the y axis. The path is a band along the bottom, a ring above it and a disc crossed by a
 * diagonal bar at the lower right; heavier weights differ only in coordinates, with thicker
 * strokes.
 */
package top.yukonga.miuix.kmp.icon.extended

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.icon.MiuixIcons

/**
 * Reading this property runs the Regular getter, so it shares that getter's cache and never builds
 * a separate vector.
 */
public val MiuixIcons.Blocklist: ImageVector
    get() = MiuixIcons.Regular.Blocklist

/**
 * Cache for the Light vector; null until the first read of MiuixIcons.Light.Blocklist. It is
 * private to this file and only assigned inside that getter.
 */
private var _blocklistLight: ImageVector? = null

/**
 * Lazily built: the first read runs the builder and fills _blocklistLight, and every later read
 * returns the cached object instead of rebuilding the path.
 */
public val MiuixIcons.Light.Blocklist: ImageVector
    get() {
        // Once the cache is non-null the getter returns here, so the builder below runs at most
        // once per cache fill.
        if (_blocklistLight != null) {
            return _blocklistLight!!
        }
        // The 1255.2-unit viewport is scaled into 24dp, about 0.019dp per unit; the 59-unit
        // strokes of this weight (for example, the bottom band spans y 170.6 to 229.6) come out
        // near 1.13dp.
        _blocklistLight = ImageVector.Builder(name = "Blocklist.Light", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1255.2f, viewportHeight = 1255.2f).apply {
            // Flip vertically: the path data uses a bottom-up y axis
            group(
                scaleY = -1.0f,
                translationY = 1255.2f
            ) {
                // NonZero fill: a closed subpath that winds opposite to the shape enclosing it
                // becomes a hole. The disc cut-outs and the inner ring circle below rely on that,
                // so reversing one of their point orders would fill the hole in.
                path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, pathFillType = PathFillType.NonZero) {
                    // First subpath: one closed outline of a band about 59 units thick. It runs
                    // along the bottom from x about 105 to 690, curves up the left side and ends
                    // in two rounded tips near x 660 to 690.
                    moveTo(668.6f, 191.6f)
                    lineTo(655.6f, 219.6f)
                    quadTo(652.6f, 224.6f, 648.6f, 227.1f)
                    quadTo(644.6f, 229.6f, 637.6f, 229.6f)
                    horizontalLineTo(194.6f)
                    quadTo(177.6f, 229.6f, 171.1f, 235.6f)
                    quadTo(164.6f, 241.6f, 164.6f, 260.6f)
                    verticalLineTo(306.6f)
                    verticalLineTo(317.6f)
                    quadTo(164.6f, 336.6f, 165.6f, 352.1f)
                    quadTo(166.6f, 367.6f, 170.6f, 378.6f)
                    quadTo(180.6f, 405.6f, 200.6f, 422.6f)
                    quadTo(208.6f, 429.6f, 220.6f, 435.1f)
                    quadTo(232.6f, 440.6f, 246.6f, 446.6f)
                    // From here the band's inner edge curves right along y about 450 to 507 toward
                    // the upper tip.
                    lineTo(257.6f, 450.6f)
                    quadTo(412.6f, 507.6f, 576.6f, 507.6f)
                    quadTo(612.6f, 507.6f, 658.6f, 504.6f)
                    quadTo(670.6f, 502.6f, 676.6f, 513.6f)
                    lineTo(691.6f, 538.6f)
                    quadTo(697.6f, 547.6f, 692.1f, 554.6f)
                    quadTo(686.6f, 561.6f, 676.6f, 562.6f)
                    // Start of the outer edge, which runs back left at y about 565 and down the
                    // left side, about 60 units outside the inner edge.
                    quadTo(637.6f, 565.6f, 586.6f, 565.6f)
                    quadTo(497.6f, 565.6f, 411.6f, 550.6f)
                    quadTo(325.6f, 535.6f, 241.6f, 507.6f)
                    quadTo(207.6f, 496.6f, 190.6f, 488.6f)
                    quadTo(173.6f, 480.6f, 158.6f, 467.6f)
                    quadTo(145.6f, 456.6f, 133.6f, 439.1f)
                    quadTo(121.6f, 421.6f, 115.6f, 406.6f)
                    quadTo(108.6f, 388.6f, 106.6f, 366.1f)
                    quadTo(104.6f, 343.6f, 104.6f, 296.6f)
                    verticalLineTo(287.6f)
                    quadTo(104.6f, 251.6f, 106.1f, 234.6f)
                    quadTo(107.6f, 217.6f, 111.6f, 207.6f)
                    quadTo(121.6f, 187.6f, 141.6f, 178.6f)
                    quadTo(153.6f, 173.6f, 169.6f, 172.1f)
                    quadTo(185.6f, 170.6f, 221.6f, 170.6f)
                    // Bottom outer edge at y 170.6, parallel to the inner edge at y 229.6 on the
                    // way out; this gap sets the band's thickness.
                    horizontalLineTo(651.6f)
                    quadTo(662.6f, 170.6f, 667.1f, 177.6f)
                    quadTo(671.6f, 184.6f, 668.6f, 191.6f)
                    close()
                    // First cut-out inside the disc, wound clockwise in these y-up coordinates,
                    // opposite to the disc outline, so it is left unfilled. Its left edge at x
                    // 787.6 sits 152 units from the disc centre, leaving a 59-unit ring.
                    moveTo(787.6f, 347.6f)
                    quadTo(787.6f, 393.6f, 813.6f, 431.6f)
                    // Straight chord along x + y ≈ 1245 that forms one side of the diagonal bar.
                    lineTo(1022.6f, 220.6f)
                    quadTo(1007.6f, 209.6f, 985.1f, 202.6f)
                    quadTo(962.6f, 195.6f, 939.6f, 195.6f)
                    quadTo(898.6f, 195.6f, 863.6f, 216.1f)
                    quadTo(828.6f, 236.6f, 808.1f, 271.6f)
                    quadTo(787.6f, 306.6f, 787.6f, 347.6f)
                    close()
                    // Disc outline centred at (939.6, 347.6) with radius 211, traced
                    // counter-clockwise from its rightmost point. It is the filled region the two
                    // cut-outs are carved from.
                    moveTo(1150.6f, 347.6f)
                    quadTo(1150.6f, 404.6f, 1122.1f, 453.1f)
                    quadTo(1093.6f, 501.6f, 1045.1f, 530.1f)
                    quadTo(996.6f, 558.6f, 939.6f, 558.6f)
                    quadTo(881.6f, 558.6f, 833.1f, 530.1f)
                    quadTo(784.6f, 501.6f, 756.1f, 453.1f)
                    quadTo(727.6f, 404.6f, 727.6f, 347.6f)
                    quadTo(727.6f, 289.6f, 756.1f, 241.6f)
                    quadTo(784.6f, 193.6f, 833.1f, 165.1f)
                    quadTo(881.6f, 136.6f, 939.6f, 136.6f)
                    quadTo(996.6f, 136.6f, 1045.1f, 165.1f)
                    quadTo(1093.6f, 193.6f, 1122.1f, 242.1f)
                    quadTo(1150.6f, 290.6f, 1150.6f, 347.6f)
                    close()
                    // Second cut-out on the other side of the bar, also clockwise. Its chord lies
                    // along x + y ≈ 1327, parallel to the first. The 82-unit offset divided by √2
                    // gives a bar about 58 units wide, matching the ring.
                    moveTo(939.6f, 498.6f)
                    quadTo(980.6f, 498.6f, 1015.6f, 478.1f)
                    quadTo(1050.6f, 457.6f, 1071.1f, 423.1f)
                    quadTo(1091.6f, 388.6f, 1091.6f, 347.6f)
                    quadTo(1091.6f, 301.6f, 1064.6f, 262.6f)
                    // After the flip, both chords run from top-left to bottom-right on screen, so
                    // the bar does too.
                    lineTo(856.6f, 472.6f)
                    quadTo(886.6f, 498.6f, 939.6f, 498.6f)
                    close()
                    // Outer circle of the ring, centre (595.6, 900.6) and radius 218,
                    // counter-clockwise. The flip puts its centre at screen y 1255.2 − 900.6 =
                    // 354.6, in the upper part of the icon.
                    moveTo(813.6f, 900.6f)
                    quadTo(813.6f, 959.6f, 784.1f, 1009.6f)
                    quadTo(754.6f, 1059.6f, 704.6f, 1089.1f)
                    quadTo(654.6f, 1118.6f, 595.6f, 1118.6f)
                    quadTo(536.6f, 1118.6f, 487.1f, 1089.1f)
                    quadTo(437.6f, 1059.6f, 408.1f, 1009.6f)
                    quadTo(378.6f, 959.6f, 378.6f, 900.6f)
                    quadTo(378.6f, 841.6f, 408.1f, 792.1f)
                    quadTo(437.6f, 742.6f, 487.1f, 713.1f)
                    quadTo(536.6f, 683.6f, 595.6f, 683.6f)
                    quadTo(654.6f, 683.6f, 704.6f, 713.1f)
                    quadTo(754.6f, 742.6f, 784.1f, 792.1f)
                    quadTo(813.6f, 841.6f, 813.6f, 900.6f)
                    close()
                    // Inner circle, radius about 156.5 and wound clockwise, so NonZero leaves it
                    // empty and a ring about 61 units thick remains.
                    moveTo(439.6f, 900.6f)
                    quadTo(439.6f, 943.6f, 460.6f, 979.6f)
                    quadTo(481.6f, 1015.6f, 517.6f, 1036.1f)
                    quadTo(553.6f, 1056.6f, 595.6f, 1056.6f)
                    quadTo(638.6f, 1056.6f, 674.6f, 1035.6f)
                    quadTo(710.6f, 1014.6f, 731.6f, 979.1f)
                    quadTo(752.6f, 943.6f, 752.6f, 900.6f)
                    quadTo(752.6f, 858.6f, 732.1f, 822.6f)
                    quadTo(711.6f, 786.6f, 675.6f, 765.6f)
                    quadTo(639.6f, 744.6f, 595.6f, 744.6f)
                    quadTo(553.6f, 744.6f, 517.6f, 765.6f)
                    quadTo(481.6f, 786.6f, 460.6f, 822.6f)
                    quadTo(439.6f, 858.6f, 439.6f, 900.6f)
                    close()
                }
            }
        }.build()

        // Non-null here because the assignment above has just stored the built vector.
        return _blocklistLight!!
    }

/**
 * Cache for the Normal vector, filled on the first read of MiuixIcons.Normal.Blocklist.
 */
private var _blocklistNormal: ImageVector? = null

/**
 * Same check, build, store and return sequence as the Light getter, but with its own cache and its
 * own coordinate set.
 */
public val MiuixIcons.Normal.Blocklist: ImageVector
    get() {
        if (_blocklistNormal != null) {
            return _blocklistNormal!!
        }
        // 1276.6-unit viewport into 24dp. Strokes here are about 77 units (bottom band y 172.4 to
        // 249.3), roughly 1.45dp on screen.
        _blocklistNormal = ImageVector.Builder(name = "Blocklist.Normal", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1276.6f, viewportHeight = 1276.6f).apply {
            // translationY equals the viewport height, so y' = 1276.6 − y maps the bottom-up path
            // into the 0 to 1276.6 range. With a different offset the drawing would shift out of
            // the viewport.
            group(
                scaleY = -1.0f,
                translationY = 1276.6f
            ) {
                // Same five subpaths in the same order and winding as the Light path, with the
                // coordinates widened for a heavier stroke.
                path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, pathFillType = PathFillType.NonZero) {
                    // The band's tips reach x about 705, and its outer edge rises to y 585.3, 20
                    // units higher than in Light.
                    moveTo(680.7f, 200.9f)
                    lineTo(664.3f, 235.8f)
                    quadTo(660.6f, 243.6f, 655.5f, 246.4f)
                    quadTo(650.5f, 249.3f, 640.1f, 249.3f)
                    horizontalLineTo(214.3f)
                    quadTo(195.9f, 249.3f, 190.1f, 254.9f)
                    quadTo(184.3f, 260.6f, 184.3f, 280.3f)
                    verticalLineTo(317.3f)
                    verticalLineTo(328.3f)
                    quadTo(184.3f, 346.6f, 185.3f, 360.8f)
                    quadTo(186.3f, 374.9f, 190.3f, 385.2f)
                    quadTo(198.9f, 410.1f, 217.5f, 425.1f)
                    quadTo(226.2f, 431.4f, 236.8f, 436.9f)
                    quadTo(247.4f, 442.4f, 260.8f, 448.4f)
                    lineTo(271.8f, 452.4f)
                    quadTo(422.6f, 509.4f, 587.3f, 509.4f)
                    quadTo(619.2f, 509.4f, 661.1f, 506.4f)
                    quadTo(676.5f, 504.4f, 684.6f, 517.4f)
                    lineTo(704.4f, 550f)
                    quadTo(712.4f, 562.4f, 704.5f, 572.2f)
                    quadTo(696.6f, 581.9f, 682.5f, 582.9f)
                    quadTo(651.1f, 585.3f, 597.3f, 585.3f)
                    quadTo(506.9f, 585.3f, 419.9f, 570.3f)
                    quadTo(332.9f, 555.3f, 249.6f, 526.6f)
                    quadTo(214.2f, 514.9f, 196.9f, 506.9f)
                    quadTo(179.5f, 498.9f, 163.1f, 485.2f)
                    quadTo(150.1f, 472.8f, 137.1f, 454.6f)
                    quadTo(124.1f, 436.4f, 117.4f, 420.8f)
                    quadTo(109.7f, 401.4f, 108f, 378.9f)
                    quadTo(106.4f, 356.4f, 106.4f, 307.3f)
                    verticalLineTo(298.3f)
                    quadTo(106.4f, 259.6f, 107.9f, 242.6f)
                    quadTo(109.4f, 225.6f, 114.1f, 214.2f)
                    quadTo(126.1f, 192.1f, 148.2f, 181.1f)
                    quadTo(160.2f, 175.4f, 176.9f, 173.9f)
                    quadTo(193.6f, 172.4f, 232.3f, 172.4f)
                    horizontalLineTo(657.5f)
                    quadTo(672.6f, 172.4f, 678.9f, 181.8f)
                    quadTo(685.1f, 191.2f, 680.7f, 200.9f)
                    close()
                    // Clockwise cut-out inside the disc centred (950.3, 358.3), radius 220. Its
                    // left edge at 807.3 leaves a ring about 77 units thick.
                    moveTo(807.3f, 358.3f)
                    quadTo(807.3f, 395.4f, 825.7f, 427.9f)
                    lineTo(1019.6f, 232.7f)
                    quadTo(1005.9f, 224.4f, 987.6f, 219.9f)
                    quadTo(969.2f, 215.3f, 950.3f, 215.3f)
                    quadTo(911.4f, 215.3f, 878.4f, 234.4f)
                    quadTo(845.5f, 253.5f, 826.4f, 286.4f)
                    quadTo(807.3f, 319.4f, 807.3f, 358.3f)
                    close()
                    // Counter-clockwise disc outline; without it the two clockwise cut-outs would
                    // wind by themselves and be filled.
                    moveTo(1170.3f, 358.3f)
                    quadTo(1170.3f, 418.1f, 1140.4f, 468.6f)
                    quadTo(1110.5f, 519.2f, 1060.3f, 548.7f)
                    quadTo(1010.1f, 578.3f, 950.3f, 578.3f)
                    quadTo(890.3f, 578.3f, 839.7f, 548.7f)
                    quadTo(789.1f, 519.2f, 759.3f, 468.6f)
                    quadTo(729.4f, 418.1f, 729.4f, 358.3f)
                    quadTo(729.4f, 298.3f, 759.3f, 247.9f)
                    quadTo(789.1f, 197.4f, 839.7f, 167.9f)
                    quadTo(890.3f, 138.4f, 950.3f, 138.4f)
                    quadTo(1010.1f, 138.4f, 1060.6f, 167.9f)
                    quadTo(1111.2f, 197.4f, 1140.7f, 248f)
                    quadTo(1170.3f, 298.6f, 1170.3f, 358.3f)
                    close()
                    // Second cut-out. Chords at x + y ≈ 1254 and ≈ 1362 are 108/√2 ≈ 76 units
                    // apart, the width of the bar between them.
                    moveTo(950.3f, 500.4f)
                    quadTo(989.3f, 500.4f, 1022.2f, 481.3f)
                    quadTo(1055.1f, 462.1f, 1074.3f, 429.4f)
                    quadTo(1093.4f, 396.6f, 1093.4f, 358.3f)
                    quadTo(1093.4f, 320.6f, 1073.9f, 287.8f)
                    lineTo(881.1f, 481.9f)
                    quadTo(907.6f, 500.4f, 950.3f, 500.4f)
                    close()
                    // Ring outer circle, centre (606.3, 911.3) and radius about 226.5.
                    moveTo(833.3f, 911.3f)
                    quadTo(833.3f, 972.4f, 802.7f, 1024.8f)
                    quadTo(772.2f, 1077.2f, 719.8f, 1107.7f)
                    quadTo(667.4f, 1138.3f, 606.3f, 1138.3f)
                    quadTo(545.3f, 1138.3f, 493.4f, 1107.7f)
                    quadTo(441.4f, 1077.2f, 410.9f, 1024.8f)
                    quadTo(380.4f, 972.4f, 380.4f, 911.3f)
                    quadTo(380.4f, 850.3f, 410.9f, 798.4f)
                    quadTo(441.4f, 746.4f, 493.4f, 715.9f)
                    quadTo(545.3f, 685.4f, 606.3f, 685.4f)
                    quadTo(667.4f, 685.4f, 719.8f, 715.9f)
                    quadTo(772.2f, 746.4f, 802.7f, 798.4f)
                    quadTo(833.3f, 850.3f, 833.3f, 911.3f)
                    close()
                    // Clockwise inner circle, radius about 147.5, leaving a ring about 79 units
                    // thick.
                    moveTo(459.3f, 911.3f)
                    quadTo(459.3f, 951.6f, 478.9f, 985.5f)
                    quadTo(498.5f, 1019.4f, 532.4f, 1038.9f)
                    quadTo(566.4f, 1058.4f, 606.3f, 1058.4f)
                    quadTo(647.3f, 1058.4f, 681.2f, 1038.8f)
                    quadTo(715.1f, 1019.1f, 734.8f, 985.4f)
                    quadTo(754.4f, 951.6f, 754.4f, 911.3f)
                    quadTo(754.4f, 871.4f, 734.9f, 837.4f)
                    quadTo(715.4f, 803.5f, 681.5f, 783.9f)
                    quadTo(647.6f, 764.3f, 606.3f, 764.3f)
                    quadTo(566.4f, 764.3f, 532.4f, 783.9f)
                    quadTo(498.5f, 803.5f, 478.9f, 837.4f)
                    quadTo(459.3f, 871.4f, 459.3f, 911.3f)
                    close()
                }
            }
        }.build()

        // Returns the freshly cached Normal instance.
        return _blocklistNormal!!
    }

/**
 * Cache for the Regular vector. Both MiuixIcons.Regular.Blocklist and MiuixIcons.Blocklist fill
 * and read it.
 */
private var _blocklistRegular: ImageVector? = null

/**
 * The default weight, reached directly or through MiuixIcons.Blocklist; it builds once on first
 * read from either property.
 */
public val MiuixIcons.Regular.Blocklist: ImageVector
    get() {
        if (_blocklistRegular != null) {
            return _blocklistRegular!!
        }
        // 1286.4-unit viewport into 24dp. Strokes of about 85 units (bottom band y 173.2 to 258.2)
        // render near 1.59dp.
        _blocklistRegular = ImageVector.Builder(name = "Blocklist.Regular", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1286.4f, viewportHeight = 1286.4f).apply {
            // The y flip uses translationY 1286.4, matching this variant's viewport height; each
            // variant pairs its own height here with its viewport.
            group(
                scaleY = -1.0f,
                translationY = 1286.4f
            ) {
                // Five subpaths: band, two disc cut-outs, disc, ring outer and inner circle. Holes
                // come only from opposite winding under NonZero.
                path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, pathFillType = PathFillType.NonZero) {
                    // Band start. The tips now reach x about 719, and the outer edge peaks at y
                    // 594.2.
                    moveTo(686.2f, 205.2f)
                    lineTo(668.2f, 243.2f)
                    quadTo(664.2f, 252.2f, 658.7f, 255.2f)
                    quadTo(653.2f, 258.2f, 641.2f, 258.2f)
                    horizontalLineTo(223.2f)
                    quadTo(204.2f, 258.2f, 198.7f, 263.7f)
                    quadTo(193.2f, 269.2f, 193.2f, 289.2f)
                    verticalLineTo(322.2f)
                    verticalLineTo(333.2f)
                    quadTo(193.2f, 351.2f, 194.2f, 364.7f)
                    quadTo(195.2f, 378.2f, 199.2f, 388.2f)
                    quadTo(207.2f, 412.2f, 225.2f, 426.2f)
                    quadTo(234.2f, 432.2f, 244.2f, 437.7f)
                    quadTo(254.2f, 443.2f, 267.2f, 449.2f)
                    lineTo(278.2f, 453.2f)
                    quadTo(427.2f, 510.2f, 592.2f, 510.2f)
                    quadTo(622.2f, 510.2f, 662.2f, 507.2f)
                    quadTo(679.2f, 505.2f, 688.2f, 519.2f)
                    lineTo(710.2f, 555.2f)
                    quadTo(719.2f, 569.2f, 710.2f, 580.2f)
                    quadTo(701.2f, 591.2f, 685.2f, 592.2f)
                    quadTo(657.2f, 594.2f, 602.2f, 594.2f)
                    quadTo(511.2f, 594.2f, 423.7f, 579.2f)
                    quadTo(336.2f, 564.2f, 253.2f, 535.2f)
                    quadTo(217.2f, 523.2f, 199.7f, 515.2f)
                    quadTo(182.2f, 507.2f, 165.2f, 493.2f)
                    quadTo(152.2f, 480.2f, 138.7f, 461.7f)
                    quadTo(125.2f, 443.2f, 118.2f, 427.2f)
                    quadTo(110.2f, 407.2f, 108.7f, 384.7f)
                    quadTo(107.2f, 362.2f, 107.2f, 312.2f)
                    verticalLineTo(303.2f)
                    quadTo(107.2f, 263.2f, 108.7f, 246.2f)
                    quadTo(110.2f, 229.2f, 115.2f, 217.2f)
                    quadTo(128.2f, 194.2f, 151.2f, 182.2f)
                    quadTo(163.2f, 176.2f, 180.2f, 174.7f)
                    quadTo(197.2f, 173.2f, 237.2f, 173.2f)
                    horizontalLineTo(660.2f)
                    quadTo(677.2f, 173.2f, 684.2f, 183.7f)
                    quadTo(691.2f, 194.2f, 686.2f, 205.2f)
                    close()
                    // Clockwise cut-out inside the disc centred (955.2, 363.2), radius 224. Its
                    // left edge at 816.2 gives a ring of 85.
                    moveTo(816.2f, 363.2f)
                    quadTo(816.2f, 396.2f, 831.2f, 426.2f)
                    lineTo(1018.2f, 238.2f)
                    quadTo(1005.2f, 231.2f, 988.7f, 227.7f)
                    quadTo(972.2f, 224.2f, 955.2f, 224.2f)
                    quadTo(917.2f, 224.2f, 885.2f, 242.7f)
                    quadTo(853.2f, 261.2f, 834.7f, 293.2f)
                    quadTo(816.2f, 325.2f, 816.2f, 363.2f)
                    close()
                    // Counter-clockwise outer disc that encloses both cut-outs.
                    moveTo(1179.2f, 363.2f)
                    quadTo(1179.2f, 424.2f, 1148.7f, 475.7f)
                    quadTo(1118.2f, 527.2f, 1067.2f, 557.2f)
                    quadTo(1016.2f, 587.2f, 955.2f, 587.2f)
                    quadTo(894.2f, 587.2f, 842.7f, 557.2f)
                    quadTo(791.2f, 527.2f, 760.7f, 475.7f)
                    quadTo(730.2f, 424.2f, 730.2f, 363.2f)
                    quadTo(730.2f, 302.2f, 760.7f, 250.7f)
                    quadTo(791.2f, 199.2f, 842.7f, 169.2f)
                    quadTo(894.2f, 139.2f, 955.2f, 139.2f)
                    quadTo(1016.2f, 139.2f, 1067.7f, 169.2f)
                    quadTo(1119.2f, 199.2f, 1149.2f, 250.7f)
                    quadTo(1179.2f, 302.2f, 1179.2f, 363.2f)
                    close()
                    // Second cut-out. Chords near x + y = 1257 and 1378 are about 121/√2 ≈ 86
                    // units apart, close to the ring thickness.
                    moveTo(955.2f, 501.2f)
                    quadTo(993.2f, 501.2f, 1025.2f, 482.7f)
                    quadTo(1057.2f, 464.2f, 1075.7f, 432.2f)
                    quadTo(1094.2f, 400.2f, 1094.2f, 363.2f)
                    quadTo(1094.2f, 329.2f, 1078.2f, 299.2f)
                    lineTo(892.2f, 486.2f)
                    quadTo(917.2f, 501.2f, 955.2f, 501.2f)
                    close()
                    // Ring outer circle, centre (611.7, 916.2), radius about 230.5.
                    moveTo(842.2f, 916.2f)
                    quadTo(842.2f, 978.2f, 811.2f, 1031.7f)
                    quadTo(780.2f, 1085.2f, 726.7f, 1116.2f)
                    quadTo(673.2f, 1147.2f, 611.2f, 1147.2f)
                    quadTo(549.2f, 1147.2f, 496.2f, 1116.2f)
                    quadTo(443.2f, 1085.2f, 412.2f, 1031.7f)
                    quadTo(381.2f, 978.2f, 381.2f, 916.2f)
                    quadTo(381.2f, 854.2f, 412.2f, 801.2f)
                    quadTo(443.2f, 748.2f, 496.2f, 717.2f)
                    quadTo(549.2f, 686.2f, 611.2f, 686.2f)
                    quadTo(673.2f, 686.2f, 726.7f, 717.2f)
                    quadTo(780.2f, 748.2f, 811.2f, 801.2f)
                    quadTo(842.2f, 854.2f, 842.2f, 916.2f)
                    close()
                    // Clockwise inner circle, radius 143.5. The ring is 230.5 − 143.5 = 87 units
                    // thick.
                    moveTo(468.2f, 916.2f)
                    quadTo(468.2f, 955.2f, 487.2f, 988.2f)
                    quadTo(506.2f, 1021.2f, 539.2f, 1040.2f)
                    quadTo(572.2f, 1059.2f, 611.2f, 1059.2f)
                    quadTo(651.2f, 1059.2f, 684.2f, 1040.2f)
                    quadTo(717.2f, 1021.2f, 736.2f, 988.2f)
                    quadTo(755.2f, 955.2f, 755.2f, 916.2f)
                    quadTo(755.2f, 877.2f, 736.2f, 844.2f)
                    quadTo(717.2f, 811.2f, 684.2f, 792.2f)
                    quadTo(651.2f, 773.2f, 611.2f, 773.2f)
                    quadTo(572.2f, 773.2f, 539.2f, 792.2f)
                    quadTo(506.2f, 811.2f, 487.2f, 844.2f)
                    quadTo(468.2f, 877.2f, 468.2f, 916.2f)
                    close()
                }
            }
        }.build()

        // Returns the cached Regular vector, which is also what MiuixIcons.Blocklist yields.
        return _blocklistRegular!!
    }

/**
 * Cache for the Medium vector, filled on the first read of MiuixIcons.Medium.Blocklist.
 */
private var _blocklistMedium: ImageVector? = null

/**
 * Same build-once pattern as the other weights; only the name, viewport and coordinates differ.
 */
public val MiuixIcons.Medium.Blocklist: ImageVector
    get() {
        if (_blocklistMedium != null) {
            return _blocklistMedium!!
        }
        // 1301.9-unit viewport. Strokes of about 101 units (bottom band y 170.7 to 272.1) come to
        // roughly 1.86dp at 24dp.
        _blocklistMedium = ImageVector.Builder(name = "Blocklist.Medium", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1301.9f, viewportHeight = 1301.9f).apply {
            // Flip offset 1301.9 equals this variant's viewport height.
            group(
                scaleY = -1.0f,
                translationY = 1301.9f
            ) {
                // Same subpath order and winding as the lighter weights.
                path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, pathFillType = PathFillType.NonZero) {
                    // Band outline. The tips reach x about 725, and the outer edge peaks at y
                    // 605.2.
                    moveTo(691.6f, 209.7f)
                    lineTo(671.8f, 252.4f)
                    quadTo(666.7f, 263.8f, 659.4f, 268.0f)
                    quadTo(652.1f, 272.1f, 637.2f, 272.1f)
                    horizontalLineTo(234.5f)
                    quadTo(219.6f, 272.1f, 215.3f, 276.4f)
                    quadTo(211f, 280.6f, 211f, 296.1f)
                    verticalLineTo(327.9f)
                    verticalLineTo(338.1f)
                    quadTo(211f, 354.8f, 212f, 367.3f)
                    quadTo(213f, 379.8f, 216.6f, 388.8f)
                    quadTo(223.8f, 410.5f, 240f, 423.1f)
                    quadTo(247.8f, 429.1f, 257.3f, 434.3f)
                    quadTo(266.7f, 439.5f, 279.7f, 445.1f)
                    lineTo(290.7f, 448.9f)
                    quadTo(431.4f, 503f, 586.4f, 504.7f)
                    quadTo(624.1f, 504.7f, 656.4f, 502.9f)
                    quadTo(678.1f, 500.9f, 689.5f, 517.8f)
                    lineTo(713.8f, 557.4f)
                    quadTo(725.2f, 575.5f, 715.6f, 588.8f)
                    quadTo(706f, 602.2f, 685.9f, 603.2f)
                    quadTo(655f, 605.2f, 599.4f, 605.2f)
                    quadTo(514.8f, 604f, 428.5f, 589f)
                    quadTo(342.2f, 574f, 260.4f, 545.6f)
                    quadTo(224.4f, 533.6f, 205.7f, 525f)
                    quadTo(187f, 516.4f, 169.4f, 502.4f)
                    quadTo(155.5f, 488.8f, 141f, 469.5f)
                    quadTo(126.5f, 450.1f, 120.1f, 432.9f)
                    quadTo(112.1f, 411.7f, 110.3f, 388.1f)
                    quadTo(108.5f, 364.4f, 108.5f, 317.9f)
                    verticalLineTo(308.8f)
                    quadTo(108.5f, 268.3f, 110f, 250.4f)
                    quadTo(111.5f, 232.6f, 117.7f, 219.4f)
                    quadTo(131.3f, 194f, 157.2f, 180.8f)
                    quadTo(170.4f, 173.7f, 188.3f, 172.2f)
                    quadTo(206.1f, 170.7f, 246.7f, 170.7f)
                    horizontalLineTo(661.5f)
                    quadTo(683.2f, 170.7f, 691.1f, 182.6f)
                    quadTo(699f, 194.6f, 691.6f, 209.7f)
                    close()
                    // Clockwise cut-out in the disc centred near (964.7, 368.9), radius about
                    // 228.7. Its left edge at 830.4 leaves a ring about 94 units thick.
                    moveTo(830.4f, 368.9f)
                    quadTo(830.4f, 398.4f, 842.5f, 424.3f)
                    lineTo(1020.1f, 245.7f)
                    quadTo(1007.7f, 239.8f, 993.5f, 236.9f)
                    quadTo(979.3f, 234f, 964.7f, 234f)
                    quadTo(928f, 234f, 897.1f, 252f)
                    quadTo(866.2f, 269.9f, 848.3f, 301f)
                    quadTo(830.4f, 332f, 830.4f, 368.9f)
                    close()
                    // Counter-clockwise disc outline.
                    moveTo(1193.4f, 369f)
                    quadTo(1193.4f, 431.1f, 1162.3f, 483.5f)
                    quadTo(1131.2f, 535.9f, 1079.1f, 566.5f)
                    quadTo(1027.1f, 597f, 964.8f, 597f)
                    quadTo(902.6f, 597f, 849.9f, 566.4f)
                    quadTo(797.2f, 535.8f, 766.4f, 483.4f)
                    quadTo(735.6f, 431f, 735.6f, 368.8f)
                    quadTo(735.6f, 306.7f, 766.4f, 254.3f)
                    quadTo(797.2f, 202f, 849.8f, 171.4f)
                    quadTo(902.4f, 140.8f, 964.6f, 140.8f)
                    quadTo(1026.9f, 140.8f, 1079.3f, 171.4f)
                    quadTo(1131.7f, 202f, 1162.6f, 254.4f)
                    quadTo(1193.4f, 306.8f, 1193.4f, 369f)
                    close()
                    // Second cut-out. Chords near x + y = 1267 and 1399 are 132/√2 ≈ 94 units
                    // apart.
                    moveTo(964.7f, 502.8f)
                    quadTo(1001.6f, 502.8f, 1032.7f, 484.8f)
                    quadTo(1063.7f, 466.9f, 1081.7f, 435.8f)
                    quadTo(1099.6f, 404.8f, 1099.6f, 368.9f)
                    quadTo(1099.6f, 339f, 1086.6f, 312.6f)
                    lineTo(909.4f, 490.7f)
                    quadTo(931.3f, 502.8f, 964.7f, 502.8f)
                    close()
                    // Ring outer circle, centre about (621, 922), radius about 239.
                    moveTo(860f, 922.2f)
                    quadTo(860f, 986.2f, 827.8f, 1041.5f)
                    quadTo(795.6f, 1096.8f, 740.2f, 1129f)
                    quadTo(684.8f, 1161.1f, 620.6f, 1161.1f)
                    quadTo(556.4f, 1161.1f, 501.5f, 1129f)
                    quadTo(446.7f, 1096.9f, 414.6f, 1041.5f)
                    quadTo(382.5f, 986f, 382.5f, 921.8f)
                    quadTo(382.5f, 857.6f, 414.6f, 802.7f)
                    quadTo(446.7f, 747.8f, 501.7f, 715.8f)
                    quadTo(556.6f, 683.7f, 620.8f, 683.7f)
                    quadTo(685.1f, 683.7f, 740.4f, 715.9f)
                    quadTo(795.8f, 748.1f, 827.9f, 803.1f)
                    quadTo(860f, 858.1f, 860f, 922.2f)
                    close()
                    // Clockwise inner circle, radius about 136.5, so the ring is about 102 units
                    // thick.
                    moveTo(484.8f, 922f)
                    quadTo(484.8f, 959.1f, 502.9f, 990.4f)
                    quadTo(521f, 1021.6f, 552.4f, 1039.7f)
                    quadTo(583.8f, 1057.8f, 620.9f, 1057.8f)
                    quadTo(659f, 1057.8f, 690.3f, 1039.8f)
                    quadTo(721.6f, 1021.7f, 739.6f, 990.3f)
                    quadTo(757.7f, 958.9f, 757.7f, 921.8f)
                    quadTo(757.7f, 884.7f, 739.5f, 853.4f)
                    quadTo(721.4f, 822f, 689.9f, 804f)
                    quadTo(658.4f, 786f, 620.8f, 786f)
                    quadTo(584.1f, 786f, 552.6f, 804f)
                    quadTo(521.1f, 822.1f, 502.9f, 853.5f)
                    quadTo(484.8f, 884.9f, 484.8f, 922f)
                    close()
                }
            }
        }.build()

        // Returns the cached Medium vector.
        return _blocklistMedium!!
    }

/**
 * Cache for the Demibold vector, the heaviest weight here.
 */
private var _blocklistDemibold: ImageVector? = null

/**
 * Build-once getter; later reads return the instance stored in _blocklistDemibold.
 */
public val MiuixIcons.Demibold.Blocklist: ImageVector
    get() {
        if (_blocklistDemibold != null) {
            return _blocklistDemibold!!
        }
        // Largest viewport, 1312.8 units. The 113-unit strokes (bottom band y 168.9 to 281.9) come
        // to about 2.07dp at 24dp.
        _blocklistDemibold = ImageVector.Builder(name = "Blocklist.Demibold", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 1312.8f, viewportHeight = 1312.8f).apply {
            // Flip offset 1312.8 matches the viewport height, so y' = 1312.8 − y.
            group(
                scaleY = -1.0f,
                translationY = 1312.8f
            ) {
                // Same five subpaths. Heavier weight moves the inner edges inward and the outer
                // edges outward.
                path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, pathFillType = PathFillType.NonZero) {
                    // Band outline. The tips reach x about 729, and the outer edge peaks at y
                    // 612.9.
                    moveTo(695.4f, 212.9f)
                    lineTo(674.4f, 258.9f)
                    quadTo(668.4f, 271.9f, 659.9f, 276.9f)
                    quadTo(651.4f, 281.9f, 634.4f, 281.9f)
                    horizontalLineTo(242.4f)
                    quadTo(230.4f, 281.9f, 226.9f, 285.3f)
                    quadTo(223.4f, 288.6f, 223.4f, 300.9f)
                    verticalLineTo(331.9f)
                    verticalLineTo(341.5f)
                    quadTo(223.4f, 357.3f, 224.4f, 369.1f)
                    quadTo(225.4f, 380.9f, 228.7f, 389.2f)
                    quadTo(235.4f, 409.2f, 250.4f, 420.9f)
                    quadTo(257.4f, 426.9f, 266.4f, 431.9f)
                    quadTo(275.4f, 436.9f, 288.4f, 442.3f)
                    lineTo(299.4f, 445.9f)
                    quadTo(434.4f, 497.9f, 582.4f, 500.9f)
                    quadTo(625.4f, 500.9f, 652.4f, 499.9f)
                    quadTo(677.2f, 497.9f, 690.4f, 516.9f)
                    lineTo(716.4f, 558.9f)
                    quadTo(729.4f, 579.9f, 719.4f, 594.9f)
                    quadTo(709.4f, 609.9f, 686.4f, 610.9f)
                    quadTo(653.4f, 612.9f, 597.4f, 612.9f)
                    quadTo(517.4f, 610.9f, 431.9f, 595.9f)
                    quadTo(346.4f, 580.9f, 265.4f, 552.9f)
                    quadTo(229.4f, 540.9f, 209.9f, 531.9f)
                    quadTo(190.4f, 522.9f, 172.4f, 508.9f)
                    quadTo(157.8f, 494.9f, 142.6f, 474.9f)
                    quadTo(127.4f, 454.9f, 121.4f, 436.9f)
                    quadTo(113.4f, 414.9f, 111.4f, 390.4f)
                    quadTo(109.4f, 365.9f, 109.4f, 321.9f)
                    verticalLineTo(312.7f)
                    quadTo(109.4f, 271.9f, 110.9f, 253.4f)
                    quadTo(112.4f, 234.9f, 119.4f, 220.9f)
                    quadTo(133.4f, 193.9f, 161.4f, 179.9f)
                    quadTo(175.4f, 171.9f, 193.9f, 170.4f)
                    quadTo(212.4f, 168.9f, 253.4f, 168.9f)
                    horizontalLineTo(662.4f)
                    quadTo(687.4f, 168.9f, 695.9f, 181.9f)
                    quadTo(704.4f, 194.9f, 695.4f, 212.9f)
                    close()
                    // Clockwise cut-out in the disc centred (971.4, 372.9), radius 232. Its left
                    // edge at 840.4 leaves a ring of 131 inside, 101 units thick.
                    moveTo(840.4f, 372.9f)
                    quadTo(840.4f, 399.9f, 850.4f, 422.9f)
                    lineTo(1021.4f, 250.9f)
                    quadTo(1009.4f, 245.9f, 996.9f, 243.4f)
                    quadTo(984.3f, 240.9f, 971.4f, 240.9f)
                    quadTo(935.6f, 240.9f, 905.4f, 258.5f)
                    quadTo(875.3f, 276f, 857.8f, 306.4f)
                    quadTo(840.4f, 336.8f, 840.4f, 372.9f)
                    close()
                    // Counter-clockwise disc outline enclosing both cut-outs.
                    moveTo(1203.4f, 373f)
                    quadTo(1203.4f, 435.9f, 1171.8f, 489f)
                    quadTo(1140.3f, 542.1f, 1087.5f, 573f)
                    quadTo(1034.7f, 603.9f, 971.5f, 603.9f)
                    quadTo(908.4f, 603.9f, 854.9f, 572.9f)
                    quadTo(801.4f, 541.9f, 770.4f, 488.8f)
                    quadTo(739.4f, 435.7f, 739.4f, 372.8f)
                    quadTo(739.4f, 309.9f, 770.4f, 256.9f)
                    quadTo(801.4f, 203.9f, 854.7f, 172.9f)
                    quadTo(908.1f, 141.9f, 971.2f, 141.9f)
                    quadTo(1034.4f, 141.9f, 1087.4f, 172.9f)
                    quadTo(1140.4f, 203.9f, 1171.9f, 257f)
                    quadTo(1203.4f, 310.1f, 1203.4f, 373f)
                    close()
                    // Second cut-out. Chords near x + y = 1273 and 1414 are 141/√2 ≈ 100 units
                    // apart, forming the bar.
                    moveTo(971.4f, 503.9f)
                    quadTo(1007.5f, 503.9f, 1037.9f, 486.3f)
                    quadTo(1068.3f, 468.8f, 1085.8f, 438.4f)
                    quadTo(1103.4f, 408f, 1103.4f, 372.9f)
                    quadTo(1103.4f, 345.8f, 1092.4f, 321.9f)
                    lineTo(921.4f, 493.9f)
                    quadTo(941.2f, 503.9f, 971.4f, 503.9f)
                    close()
                    // Ring outer circle, centre about (627.9, 926), radius about 244.5.
                    moveTo(872.4f, 926.4f)
                    quadTo(872.4f, 991.9f, 839.4f, 1048.4f)
                    quadTo(806.4f, 1104.9f, 749.7f, 1137.9f)
                    quadTo(692.9f, 1170.9f, 627.2f, 1170.9f)
                    quadTo(561.4f, 1170.9f, 505.2f, 1138f)
                    quadTo(449.1f, 1105.1f, 416.2f, 1048.3f)
                    quadTo(383.4f, 991.5f, 383.4f, 925.7f)
                    quadTo(383.4f, 859.9f, 416.3f, 803.7f)
                    quadTo(449.2f, 747.6f, 505.5f, 714.7f)
                    quadTo(561.8f, 681.9f, 627.6f, 681.9f)
                    quadTo(693.4f, 681.9f, 750.1f, 714.9f)
                    quadTo(806.7f, 748f, 839.6f, 804.4f)
                    quadTo(872.4f, 860.9f, 872.4f, 926.4f)
                    close()
                    // Clockwise inner circle, radius about 131.5. The ring is about 113 units
                    // thick, matching the band.
                    moveTo(496.4f, 926.1f)
                    quadTo(496.4f, 961.9f, 513.9f, 991.9f)
                    quadTo(531.4f, 1021.9f, 561.7f, 1039.4f)
                    quadTo(591.9f, 1056.9f, 627.7f, 1056.9f)
                    quadTo(664.4f, 1056.9f, 694.5f, 1039.5f)
                    quadTo(724.7f, 1022f, 742f, 991.8f)
                    quadTo(759.4f, 961.5f, 759.4f, 925.7f)
                    quadTo(759.4f, 889.9f, 741.9f, 859.8f)
                    quadTo(724.3f, 829.6f, 693.9f, 812.3f)
                    quadTo(663.4f, 794.9f, 627.5f, 794.9f)
                    quadTo(592.4f, 794.9f, 561.9f, 812.3f)
                    quadTo(531.5f, 829.8f, 513.9f, 860f)
                    quadTo(496.4f, 890.3f, 496.4f, 926.1f)
                    close()
                }
            }
        }.build()

        // Returns the cached Demibold vector.
        return _blocklistDemibold!!
    }
