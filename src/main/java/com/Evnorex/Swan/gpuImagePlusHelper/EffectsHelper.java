package com.Evnorex.Swan.gpuImagePlusHelper;

import com.Evnorex.Swan.R;

/**
 * The camera filters, by category (basic, classic, color), as names, configs for
 * CameraGLSurfaceView.setFilterWithConfig and thumbnails; the frames, one for each grid size from
 * 1 to 4 photos; and the watermarks.
 */
public class EffectsHelper {
    public static final int BASIC = 0;
    public static final int CLASSIC = 1;
    public static final int COLOR = 2;

    public static final String[][] filterNames = {
            {"Mono", "Bright", "Contrast"},
            {"Sepia", "Vintage", "Fade"},
            {"Cool", "Warm"}};
    public static final String[][] filterConfigs = {
            {"@adjust saturation 0", "@adjust brightness 0.25", "@adjust contrast 1.6"},
            {"@adjust saturation 0 @adjust rgb 1.2 1.0 0.8", "@adjust exposure -0.3 @adjust saturation 0.6", "@adjust contrast 0.7 @adjust brightness 0.1"},
            {"@adjust rgb 0.85 1.0 1.2", "@adjust rgb 1.2 1.0 0.85"}};
    public static final int[][] filterThumbs = {
            {R.drawable.filter_basic1, R.drawable.filter_basic2, R.drawable.filter_basic3},
            {R.drawable.filter_classic1, R.drawable.filter_classic2, R.drawable.filter_classic3},
            {R.drawable.filter_color1, R.drawable.filter_color2}};

    public static final int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4};

    public static final int[] watermarks = {R.drawable.watermark1, R.drawable.watermark2, R.drawable.watermark3};
}
